// Stand-in for the camera library's lock-guarded state holder, kind 20's target.
package androidx.camera.core.impl;

public class d_2 {
    public final Object lock;

    public d_2(Object lock) {
        this.lock = lock;
    }
}
