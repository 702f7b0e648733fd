// Stand-in for the camera library's image reader interface.
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

import imaging.ImageProxy;

public interface g0_2 {
    ImageProxy C0();

    ImageProxy acquireLatestImage();

    void J0(U_2 listener, Executor executor);

    void M();

    int s0();

    int z();

    Surface getSurface();

    int getWidth();

    int getHeight();
}
