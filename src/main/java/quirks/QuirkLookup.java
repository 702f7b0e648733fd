/*
 * Holds one shared QuirkSource whose list is mutable, so adding to INSTANCE.quirks changes every
 * later lookup in the process.
 */
package quirks;

import recycler.QuirkSource;

public final class QuirkLookup {
    /** The device's quirks; none are known for the device this runs on. */
    public static final QuirkSource INSTANCE = new QuirkSource();

    private QuirkLookup() {
    }
}
