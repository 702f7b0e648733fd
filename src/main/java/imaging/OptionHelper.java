/*
 * Every helper calls E() afresh on each call, so nothing is cached and a config whose E() changes
 * is seen at once. Results, nulls included, pass back untouched, and a null config throws
 * NullPointerException before anything is asked. The two getValue overloads differ only in whether
 * a fallback value is passed through to M0 or the call goes to S.
 */
package imaging;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.V_2;
import androidx.camera.core.impl.c_2;

import java.util.Set;

import wrappers.Wrapper;

/**
 * Answers each option question from the config that the readable config's E() gives.
 */
public final class OptionHelper {
    private OptionHelper() {
    }

    public static Set listOptions(V_2 config) {
        return config.E().X();
    }

    public static void findOptions(V_2 config, Wrapper wrapper) {
        config.E().e0(wrapper);
    }

    public static Set getPriorities(V_2 config, c_2 option) {
        return config.E().q0(option);
    }

    public static boolean containsOption(V_2 config, c_2 option) {
        return config.E().k(option);
    }

    public static Object getValueWithPriority(V_2 config, c_2 option, H_2 priority) {
        return config.E().s(option, priority);
    }

    public static H_2 getPriority(V_2 config, c_2 option) {
        return config.E().K0(option);
    }

    /**
     * valueIfMissing is handed on as is; this helper never checks for a missing option itself.
     */
    public static Object getValue(V_2 config, c_2 option, Object valueIfMissing) {
        return config.E().M0(option, valueIfMissing);
    }

    public static Object getValue(V_2 config, c_2 option) {
        return config.E().S(option);
    }
}
