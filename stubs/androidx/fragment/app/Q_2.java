// Stand-in for the fragment library's fragment manager: pending permission requests and fragments.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class Q_2 {
    public final ArrayDeque<M> E_3 = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
}
