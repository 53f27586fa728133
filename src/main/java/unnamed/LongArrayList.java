/*
 * Keeps long values in a primitive array that may be longer than the list, with only the first
 * size slots live, and exposes them through the list interface of its base class. Object-based
 * methods box and unbox, while getLong and addLong skip boxing. Every mutator calls checkMutable,
 * and each size change made here bumps modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends BaseList implements RandomAccess, CopyableList, Marker {
    /**
     * Shared zero-length list with isMutable cleared at class load.
     */
    public static final LongArrayList EMPTY;
    /**
     * Backing store whose length is the capacity; slots from size onward hold no elements.
     */
    public long[] elements;
    public int size;

    static {
        (EMPTY = new LongArrayList(new long[0], 0)).isMutable = false;
    }

    public LongArrayList() {
        super();
        elements = new long[10];
        size = 0;
    }

    /**
     * Adopts the array as is, without copying; size must not exceed its length.
     */
    public LongArrayList(final long[] elements, final int size) {
        super();
        this.elements = elements;
        this.size = size;
    }

    public void checkIndex(final int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    public String outOfBoundsMessage(final int index) {
        return StringFormatter.format("Index:", index, ", Size:", size);
    }

    @Override
    public final void add(final int index, final Object o) {
        // Unboxing runs before checkMutable, so a null or non-Long argument throws even on a
        // frozen list.
        final long longValue = (long)o;
        this.checkMutable();
        // An index equal to size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        if (size < this.elements.length) {
            // With spare room, the tail shifts right in place: size 3 and index 1 move slots 1..2
            // to 2..3.
            System.arraycopy(this.elements, index, this.elements, index + 1, size - index);
        }
        else {
            // When full, head and tail are copied into a larger array, leaving a gap at index.
            final long[] elements = new long[StringFormatter.grownCapacity(size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, elements, 0, index);
            System.arraycopy(this.elements, index, elements, index + 1, this.size - index);
            this.elements = elements;
        }
        this.elements[index] = longValue;
        ++this.size;
        ++super.modCount;
    }

    @Override
    public final boolean addAll(final Collection collection) {
        this.checkMutable();
        final Charset utf8 = LongUtils.UTF_8;
        Objects.requireNonNull(collection);
        final boolean isLongList = collection instanceof LongArrayList;
        final int sourceStart = 0;
        // Only another LongArrayList takes the bulk-copy path; other collections are left to the
        // base class.
        if (!isLongList) {
            return super.addAll(collection);
        }
        final LongArrayList list = (LongArrayList)collection;
        final int size = list.size;
        // An empty source reports no change and leaves modCount untouched.
        if (size == 0) {
            return false;
        }
        // Guards against int overflow: with size 2147483640 and 10 more, remaining is 7, so it
        // throws before copying.
        final int remaining = Integer.MAX_VALUE - this.size;
        if (remaining < size) {
            throw new OutOfMemoryError();
        }
        final int newSize = this.size + size;
        final long[] elements = this.elements;
        if (newSize > elements.length) {
            // Grows to exactly newSize rather than through grownCapacity.
            this.elements = Arrays.copyOf(elements, newSize);
        }
        // Adding the list to itself works, since the count was read first and the copy lands past
        // the old end.
        System.arraycopy(list.elements, sourceStart, this.elements, this.size, list.size);
        this.size = newSize;
        ++super.modCount;
        return true;
    }

    public final void addLong(final long value) {
        this.checkMutable();
        int size;
        if ((size = this.size) == this.elements.length) {
            final long[] elements = new long[StringFormatter.grownCapacity(size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, elements, 0, size);
            this.elements = elements;
        }
        this.elements[this.size++] = value;
        ++super.modCount;
    }

    @Override
    public final boolean add(final Object o) {
        this.addLong((Long)o);
        return true;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object elements) {
        if (this == elements) {
            return true;
        }
        if (!(elements instanceof LongArrayList)) {
            return super.equals(elements);
        }
        final LongArrayList list = (LongArrayList)elements;
        // Lists of different length are unequal, and spare capacity beyond size is never compared.
        if (size != list.size) {
            return false;
        }
        elements = list.elements;
        for (int i = 0; i < this.size; ++i) {
            if (this.elements[i] != ((long[])elements)[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final CopyableList copyWithCapacity(final int capacity) {
        // A capacity below size would drop elements; size 4 with capacity 10 keeps 4 values plus 6
        // zero slots.
        if (capacity >= size) {
            return new LongArrayList(Arrays.copyOf(this.elements, capacity), size);
        }
        throw new IllegalArgumentException();
    }

    public final long getLong(final int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object get(final int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        // Folds with 31 as List.hashCode does, using LongUtils.hash per element, over live slots
        // only.
        int hash = 1;
        for (int i = 0; i < size; ++i) {
            hash = hash * 31 + LongUtils.hash(elements[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(final Object o) {
        // Only Long matches: an Integer 5 is not found even when 5L is stored.
        if (!(o instanceof Long)) {
            return -1;
        }
        final long longValue = (long)o;
        for (int size = this.size, i = 0; i < size; ++i) {
            if (elements[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(final int index) {
        this.checkMutable();
        this.checkIndex(index);
        final long[] elements = this.elements;
        final long removed = elements[index];
        final int size = this.size;
        // The last element needs no shift; its stale value stays past size.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        --this.size;
        ++super.modCount;
        return removed;
    }

    @Override
    public final void removeRange(final int fromIndex, final int toIndex) {
        this.checkMutable();
        // Only the order of the bounds is checked; size 5 with range 1..3 moves slots 3..4 to
        // 1..2, leaving size 3.
        if (toIndex >= fromIndex) {
            final long[] elements = this.elements;
            System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
            this.size -= toIndex - fromIndex;
            ++super.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object set(final int index, final Object o) {
        // Unboxes before checkMutable; replacing in place does not change modCount.
        final long longValue = (long)o;
        this.checkMutable();
        this.checkIndex(index);
        final long[] elements = this.elements;
        final long previous = elements[index];
        elements[index] = longValue;
        return previous;
    }
}
