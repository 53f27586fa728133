/*
 * Field-level operations on message objects at raw offsets, with two shared implementations
 * created once when the class loads.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final MemoryAccessor unsafeAccessor;
    public static final MemoryAccessor safeAccessor;

    public abstract void zeroField(Object message, long offset);

    public abstract void putObjectField(Object target, Object source, long offset);

    static {
        unsafeAccessor = new ListFieldCopier();
        safeAccessor = new ReflectiveFieldCopier();
    }
}
