// Stand-in for the camera library's config that names the option h.
package androidx.camera.core.impl;

public interface r_2 extends V_2 {
    c_2 h = new c_2("camerax.core.option.h");
}
