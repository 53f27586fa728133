/*
 * Keeps a holder's current slot value in step with results: onClear empties it, and onResult
 * stores and applies the new value, both under the holder's lock.
 */
package unnamed;

public final class ProviderSlotListener implements ResultListener
{
    public final SlotHolder holder;

    @Override
    public final void onClear() {
        synchronized (this.holder) {
            this.holder.current = null;
        }
    }

    @Override
    public final void onResult(final Object o) {
        final SlotValue value = (SlotValue)o;
        synchronized (this.holder) {
            this.holder.current = value;
            // With the sync flag on, the holder's pending setting overrides the new value's
            // enabled state before apply runs.
            if ((boolean)AdSettings.instance.flagStore.get(AdFlags.SYNC_PENDING_ENABLED)) {
                this.holder.current.config.enabled = this.holder.pending;
            }
            this.holder.current.apply();
        }
    }

    public ProviderSlotListener(final SlotHolder holder) {
        this.holder = holder;
    }
}
