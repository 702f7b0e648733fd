/*
 * Copies the arguments into a growable list and returns the first quirk that is an instance of the
 * asked class, or null when none matches. List order decides when several match, and subclasses
 * match too.
 */
package recycler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds quirks and finds one by its class.
 */
public class QuirkSource {
    public final List<Object> quirks;

    public QuirkSource(Object... quirks) {
        this.quirks = new ArrayList<>(Arrays.asList(quirks));
    }

    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
