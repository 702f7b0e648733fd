// Stand-in for the camera library's config interface: options keyed by c_2, each at a priority.
package androidx.camera.core.impl;

import java.util.Set;

import wrappers.Wrapper;

public interface I_2 {
    void e0(Wrapper wrapper);

    Set X();

    Set q0(c_2 option);

    boolean k(c_2 option);

    Object s(c_2 option, H_2 priority);

    H_2 K0(c_2 option);

    Object M0(c_2 option, Object valueIfMissing);

    Object S(c_2 option);
}
