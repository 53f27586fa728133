/*
 * Read-only iterator over a ReadOnlyStringList's delegate.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator iterator;
    public final ReadOnlyStringList owner;

    public StringIterator(ReadOnlyStringList list) {
        this.owner = list;
        this.iterator = list.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Each element is cast to String, so a non-string element throws ClassCastException.
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused so the owner's list cannot change through this iterator.
        throw new UnsupportedOperationException();
    }
}
