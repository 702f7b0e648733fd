// Stand-in for the camera library's option priority, highest first.
package androidx.camera.core.impl;

/**
 * The library's priority enum also has ALWAYS_OVERRIDE, ranked above REQUIRED; this one has just
 * two.
 */
public enum H_2 {
    REQUIRED,
    OPTIONAL
}
