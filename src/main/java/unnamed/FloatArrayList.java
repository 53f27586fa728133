/*
 * Growable list of primitive floats held in an array plus a separate count, boxing only at the
 * List interface. Every mutator first calls ensureMutable, and the static block clears isMutable
 * on the shared EMPTY_LIST. equals and hashCode compare bits with Float.floatToIntBits, while
 * indexOf and contains use ==. So NaN equals NaN in equals but is never found by indexOf, and 0.0
 * and -0.0 differ in equals but match in indexOf.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends MutableListBase implements RandomAccess, CopyableList, ListMarker {
    public static final FloatArrayList EMPTY_LIST = new FloatArrayList(new float[0], 0);
    public float[] values;
    public int count;

    static {
        EMPTY_LIST.isMutable = false;
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    public final void addFloat(float f) {
        ensureMutable();
        int i = this.count;
        float[] fArr = this.values;
        if (i == fArr.length) {
            // When the array is full, grows it to StringFormatter.growCapacity(count, 3, 2, 1)
            // slots and copies the old values over.
            float[] fArr2 = new float[StringFormatter.growCapacity(i, 3, 2, 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            this.values = fArr2;
        }
        float[] fArr3 = this.values;
        int i2 = this.count;
        this.count = i2 + 1;
        fArr3[i2] = f;
    }

    @Override
    public final boolean add(Object item) {
        addFloat(((Float) item).floatValue());
        return true;
    }

    @Override
    public final void add(int index, Object item) {
        float floatValue = ((Float) item).floatValue();
        ensureMutable();
        if (index >= 0 && index <= this.count) {
            float[] fArr = this.values;
            int i = this.count;
            // With room left, shifts the tail one slot right in place; otherwise copies head and
            // tail into a larger array around the gap, so no second shift is needed.
            if (i < fArr.length) {
                System.arraycopy(fArr, index, fArr, index + 1, i - index);
            } else {
                float[] fArr2 = new float[StringFormatter.growCapacity(i, 3, 2, 1)];
                System.arraycopy(fArr, 0, fArr2, 0, index);
                System.arraycopy(this.values, index, fArr2, index + 1, this.count - index);
                this.values = fArr2;
            }
            this.values[index] = floatValue;
            this.count++;
            this.modCount++;
            return;
        }
        // index == count is allowed and appends; anything below 0 or above count throws.
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = EncodingUtils.CHARSET;
        Objects.requireNonNull(collection);
        // Other collections go through the superclass element by element, while another
        // FloatArrayList is copied with a single arraycopy.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.count;
        // Adding an empty FloatArrayList changes nothing and returns false.
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Rejects a combined size beyond Integer.MAX_VALUE before count plus the other count can
        // overflow.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        float[] fArr = this.values;
        // Grows to exactly the combined size rather than by the usual growth factor.
        if (i3 > fArr.length) {
            this.values = Arrays.copyOf(fArr, i3);
        }
        // The source count is read before this.count changes, so adding the list to itself copies
        // its original contents exactly once.
        System.arraycopy(floatArrayList.values, 0, this.values, this.count, floatArrayList.count);
        this.count = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The new capacity must hold every current value; the copy keeps the same count.
        if (i >= this.count) {
            return new FloatArrayList(Arrays.copyOf(this.values, i), this.count);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.count != floatArrayList.count) {
            return false;
        }
        float[] fArr = floatArrayList.values;
        for (int i = 0; i < this.count; i++) {
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    public final String outOfBoundsMessage(int i) {
        return StringFormatter.format("Index:", i, ", Size:", this.count);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Float.valueOf(this.values[index]);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            // Same 31-based scheme as List.hashCode, and Float.hashCode is floatToIntBits of the
            // value, so the results agree.
            i = (i * 31) + Float.floatToIntBits(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Float arguments, including null and Double, are never found.
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            if (this.values[i] == floatValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float[] fArr = this.values;
        float f = fArr[index];
        int i = this.count;
        // Removing the last element needs no shift.
        if (index < i - 1) {
            System.arraycopy(fArr, index + 1, fArr, index, (i - index) - 1);
        }
        this.count--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only toIndex < fromIndex is checked; the tail from toIndex moves down to fromIndex, so
        // with count 5, removeRange(1, 3) moves elements 3..4 to 1..2 and leaves count 3.
        if (toIndex >= fromIndex) {
            float[] fArr = this.values;
            System.arraycopy(fArr, toIndex, fArr, fromIndex, this.count - toIndex);
            this.count -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        checkIndex(i);
        float[] fArr = this.values;
        // A replacement, not a structural change, so modCount is left as is.
        float f = fArr[i];
        fArr[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.count;
    }

    public FloatArrayList() {
        // Starts with ten slots.
        this(new float[10], 0);
    }

    /**
     * Uses the given array without copying; i is the number of leading slots in use.
     */
    public FloatArrayList(float[] fArr, int i) {
        this.values = fArr;
        this.count = i;
    }
}
