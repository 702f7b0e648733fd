/*
 * Holds the strings an action was built from as a fixed-size list, plus two sounds that only the
 * five-string constructor sets.
 */
package actions;

import java.util.Arrays;
import java.util.List;

import model.Sound;

/**
 * The strings an action was made with, in the order given, and its two sounds when it has them.
 */
public class Action {
    public final List<String> values;
    public final Sound primary;
    public final Sound secondary;

    public Action(String first, String second, String third, String fourth, String fifth,
            String sixth, String seventh) {
        // Arrays.asList gives a fixed-size list over a new array, so add or remove on values
        // throws; null strings stay in place as entries.
        this.values = Arrays.asList(first, second, third, fourth, fifth, sixth, seventh);
        this.primary = null;
        this.secondary = null;
    }

    public Action(String first, String second, String third, String fourth, String fifth,
            Sound primary, Sound secondary) {
        // Only five strings here, so values.size() tells which constructor ran: a size of seven
        // always means both sounds are null.
        this.values = Arrays.asList(first, second, third, fourth, fifth);
        this.primary = primary;
        this.secondary = secondary;
    }
}
