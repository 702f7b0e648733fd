/*
 * Holds the one shared empty tree returned when no region is found.
 */
package options;

import java.util.Collections;

import trees.Tree;

public final class Defaults {
    public static final Tree EMPTY = new Tree(Collections.emptySet());

    private Defaults() {
    }
}
