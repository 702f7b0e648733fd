// Stand-in for the camera library's readable config: a config that answers from the one E() gives.
package androidx.camera.core.impl;

/**
 * The library's readable config answers each lookup from E() by default; here every implementer
 * must answer them itself.
 */
public interface V_2 extends I_2 {
    I_2 E();
}
