package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps one AtomicReference per key, created on the first request.
 */
public final class ReferenceCache {
    public final Map references = new HashMap();

    public final AtomicReference getOrCreateReference(String str) {
        synchronized (this) {
            if (!this.references.containsKey(str)) {
                this.references.put(str, new AtomicReference());
            }
            // The same key always returns the same reference instance; the read is under the lock
            // too, so another key's put cannot resize the map under it.
            return (AtomicReference) this.references.get(str);
        }
    }
}
