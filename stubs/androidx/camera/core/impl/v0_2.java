// Stand-in for the camera library's tag bundle; b is the empty one.
package androidx.camera.core.impl;

public final class v0_2 {
    public static final v0_2 b = new v0_2();
}
