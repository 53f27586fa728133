/*
 * Runnable that defers a call to the tracker's release, passing the timestamp captured at
 * construction.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final AdTracker tracker;
    public final long timestamp;

    public ReleaseTask(AdTracker tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        tracker.release(timestamp);
    }
}
