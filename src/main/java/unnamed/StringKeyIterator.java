/*
 * Read-only iterator over the live key set of a KeyedStore's map, returning each key cast to
 * String. Remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final KeyedStore owner;
    public final Iterator keys;

    public StringKeyIterator(KeyedStore owner) {
        this.owner = owner;
        this.keys = owner.map.keySet().iterator();
    }

    @Override
    public final String next() {
        // A key that is not a String fails here with ClassCastException.
        return (String) keys.next();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
