/*
 * A section that loads the record for the held key from the store's backend each time get is
 * called, and returns it.
 */
package unnamed;

public final class ValueProvider implements SyncGuard.Section {
    public final StoreHolder store;
    public final RecordKey key;

    @Override
    public Object get() {
        final StoreHolder holder = this.store;
        return holder.backend.load(key);
    }

    public ValueProvider(StoreHolder store, RecordKey key) {
        this.store = store;
        this.key = key;
    }
}
