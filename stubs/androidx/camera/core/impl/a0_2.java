// Stand-in for the camera library's options bundle: it holds the options it is given. N holds none.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import wrappers.Wrapper;

public class a0_2 implements I_2 {
    public static final a0_2 N = new a0_2(Collections.emptyMap());

    private final Map<c_2, EnumMap<H_2, Object>> options;

    public a0_2(Map<c_2, EnumMap<H_2, Object>> options) {
        this.options = options;
    }

    // This stand-in has no option matchers, so the search finds nothing to report.
    @Override
    public void e0(Wrapper wrapper) {
    }

    @Override
    public Set X() {
        // Order follows the given map, whereas the library's bundle keeps its options sorted by
        // id.
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set q0(c_2 option) {
        EnumMap<H_2, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public boolean k(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public Object s(c_2 option, H_2 priority) {
        EnumMap<H_2, Object> values = options.get(option);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " at " + priority);
        }
        return values.get(priority);
    }

    @Override
    public H_2 K0(c_2 option) {
        EnumMap<H_2, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values.keySet().iterator().next();
    }

    @Override
    public Object M0(c_2 option, Object valueIfMissing) {
        return k(option) ? S(option) : valueIfMissing;
    }

    @Override
    public Object S(c_2 option) {
        return s(option, K0(option));
    }
}
