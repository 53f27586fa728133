/*
 * An abstract wrapper over sun.misc.Unsafe. The final methods pass int, long and object field
 * access and offset queries straight to Unsafe. Subclasses supply the byte, boolean, float and
 * double accessors and the raw-address reads and copies. Offsets must come from objectFieldOffset,
 * or from arrayBaseOffset plus index times arrayIndexScale. For example, if an int array reports a
 * scale of 4, element 3 lies at the base offset plus 12.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor {
    public final Unsafe unsafe;

    /**
     * Offset of the first element within an array of the given class.
     */
    public final int arrayBaseOffset(Class clazz) {
        return this.unsafe.arrayBaseOffset(clazz);
    }

    /**
     * Byte step between consecutive elements of an array of the given class.
     */
    public final int arrayIndexScale(Class clazz) {
        return this.unsafe.arrayIndexScale(clazz);
    }

    /**
     * Reads one byte at an absolute memory address, not at an object offset.
     */
    public abstract byte getByte(long address);

    /**
     * Copies length bytes starting at the address into target, beginning at targetIndex.
     */
    public abstract void copyMemory(long address, byte[] target, long targetIndex, long length);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean getBoolean(Object target, long offset);

    /**
     * No bounds or type checks are made, so target and offset must match an int field or element.
     */
    public final int getInt(Object target, long offset) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    /**
     * Gives the field's offset for use with the get and put methods on instances of its class.
     */
    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final Object getObject(Object target, long offset) {
        return this.unsafe.getObject(target, offset);
    }

    public final void putObject(Object target, long offset, Object value) {
        this.unsafe.putObject(target, offset, value);
    }
}
