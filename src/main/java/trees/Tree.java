/*
 * The constructor copies the given set into a fresh HashSet behind an unmodifiable view, so later
 * changes to the caller's set are not seen. Each plus copies everything again, so building a tree
 * item by item costs time that grows with size. Equal items collapse, as in any set.
 */
package trees;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An immutable set: plus gives a new tree and leaves this one as it was.
 */
public final class Tree implements Iterable<Object> {
    public final Set<Object> items;

    public Tree(Set<Object> items) {
        this.items = Collections.unmodifiableSet(new HashSet<>(items));
    }

    public Tree plus(Object item) {
        Set<Object> more = new HashSet<>(items);
        more.add(item);
        return new Tree(more);
    }

    @Override
    public TreeIterator iterator() {
        return new TreeIterator(items.iterator());
    }
}
