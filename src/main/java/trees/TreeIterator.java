/*
 * Forwards hasNext and next to the inner iterator; remove keeps Iterator's default and throws
 * UnsupportedOperationException.
 */
package trees;

import java.util.Iterator;

public final class TreeIterator implements Iterator<Object> {
    public final Iterator<Object> inner;

    public TreeIterator(Iterator<Object> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
