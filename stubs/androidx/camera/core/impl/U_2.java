// Stand-in for the camera library's image reader listener: the reader calls it when an image is ready.
package androidx.camera.core.impl;

public interface U_2 {
    void onImageAvailable(g0_2 reader);
}
