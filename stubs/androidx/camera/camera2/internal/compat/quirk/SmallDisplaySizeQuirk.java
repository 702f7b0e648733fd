// Stand-in for the camera library's quirk of this name: a quirk type, looked up by its class.
package androidx.camera.camera2.internal.compat.quirk;

/**
 * Unlike the library's quirk of this name, this class implements no Quirk interface.
 */
public class SmallDisplaySizeQuirk {
}
