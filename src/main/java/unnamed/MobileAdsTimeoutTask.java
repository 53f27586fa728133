/*
 * Timeout handler for an adapter initializer. Unless the initializer has already completed, it
 * records a failed MobileAds status carrying the elapsed time, reports "timeout" to the tracker
 * and the status listener, and fails the result future with an exception.
 */
package unnamed;

public final class MobileAdsTimeoutTask implements Runnable
{
    public final AdapterInitializer initializer;
    
    @Override
    public final void run() {
        // Holding the initializer's lock stops the completed check and the failure updates from
        // interleaving with other code that synchronizes on the same initializer.
        synchronized (this.initializer) {
            if (!this.initializer.completed) {
                final AdapterInitializer initializer = this.initializer;
                // Elapsed time since startTime on the shared clock, narrowed to int.
                final int elapsed = (int)(AppServices.INSTANCE.clock.now() - initializer.startTime);
                initializer.statuses.put("com.google.android.gms.ads.MobileAds", new AdapterState("com.google.android.gms.ads.MobileAds", false, elapsed, "Timeout."));
                this.initializer.tracker.record("com.google.android.gms.ads.MobileAds", "timeout");
                this.initializer.statusListener.onStatus(new StatusEvent("com.google.android.gms.ads.MobileAds", "timeout"));
                this.initializer.result.setException(new Exception());
            }
        }
    }

    public MobileAdsTimeoutTask(final AdapterInitializer initializer) {
        this.initializer = initializer;
    }
}
