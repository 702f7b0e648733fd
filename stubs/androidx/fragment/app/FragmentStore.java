// Stand-in for the fragment library's store of active fragments, found by who.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment v(String who) {
        return active.get(who);
    }
}
