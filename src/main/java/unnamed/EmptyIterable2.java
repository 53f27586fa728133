/*
 * Every iterator call returns the same shared EmptyIterator.INSTANCE rather than a new object.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable2 implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return EmptyIterator.INSTANCE;
    }
}
