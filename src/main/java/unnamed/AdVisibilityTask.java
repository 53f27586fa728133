/*
 * Records one ad becoming visible on an AdTracker. After the tracker's state check and the id
 * check, it updates the tracker's count map and start-time map, and keeps the timestamp as the
 * first ad time when no ad is counted yet.
 */
package unnamed;

public final class AdVisibilityTask implements Runnable {
    public final String adId;
    public final AdTracker tracker;
    public final long timestamp;

    public AdVisibilityTask(AdTracker tracker, String adId, long timestamp) {
        this.tracker = tracker;
        this.adId = adId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdTracker tracker = this.tracker;
        String adId = this.adId;
        long timestamp = this.timestamp;

        tracker.verifyState();
        ArgumentChecks.checkNotEmpty(adId);

        if (tracker.adCounts.isEmpty()) {
            tracker.firstAdTime = timestamp;
        }

        Integer count = (Integer) tracker.adCounts.get(adId);

        // An id already counted is incremented even past the cap. A new id is admitted only while
        // fewer than 100 ids are tracked; otherwise it only logs a warning and gets no count or
        // start time.
        if (count != null) {
            tracker.adCounts.put(adId, count.intValue() + 1);
        } else if (tracker.adCounts.size() >= 100) {
            tracker.host.getMonitor().warning.log("Too many ads visible");
        } else {
            tracker.adCounts.put(adId, 1);
            tracker.adStartTimes.put(adId, timestamp);
        }
    }
}
