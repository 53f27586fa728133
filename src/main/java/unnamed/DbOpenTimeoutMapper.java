/*
 * A single shared, stateless instance serves as a LocalEventStore.Function that rethrows a
 * database-open failure as a SynchronizationException.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

/**
 * Turns a timeout while opening the database into a {@link SynchronizationException}.
 */
public final class DbOpenTimeoutMapper implements LocalEventStore.Function {
    public static final DbOpenTimeoutMapper INSTANCE = new DbOpenTimeoutMapper();

    @Override
    public Object apply(Object object) {
        // apply never returns normally. Every call throws with the argument as the cause, and an
        // argument that is not a Throwable fails with ClassCastException instead.
        final Throwable cause = (Throwable)object;
        final EncodingFormat format = LocalEventStore.DEFAULT_FORMAT;
        throw new SynchronizationException("Timed out while trying to open db.", cause);
    }
}
