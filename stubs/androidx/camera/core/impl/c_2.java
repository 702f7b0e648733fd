// Stand-in for the camera library's option key; keys compare by identity.
package androidx.camera.core.impl;

/**
 * The library's option keys are equal when their fields match; here two keys with one id stay
 * unequal.
 */
public final class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }
}
