/*
 * Runnable that records one sighting of an ad id in a VisibleAdsTracker, stamped with the time
 * captured at construction. The tracker is refreshed first, then the ad's count is either
 * incremented or started. While 100 or more distinct ads are held, a new ad is only logged instead
 * of being added.
 */
package unnamed;

public final class AdVisibilityTracker implements Runnable {
    public final String adId;
    public final long timestamp;
    public final VisibleAdsTracker tracker;

    public AdVisibilityTracker(VisibleAdsTracker visibleAdsTracker, String adId, long timestamp) {
        this.adId = adId;
        this.timestamp = timestamp;
        this.tracker = visibleAdsTracker;
    }

    @Override
    public final void run() {
        VisibleAdsTracker visibleAdsTracker = this.tracker;
        visibleAdsTracker.refresh();
        String adId = this.adId;
        Preconditions2.requireNonNull(adId);
        MapLike visible = visibleAdsTracker.visible;
        // Emptiness is checked before this sighting is added, so the first ad after an empty state
        // sets the tracker's firstTimestamp.
        boolean wasEmpty = visible.isEmpty();
        long time = this.timestamp;
        if (wasEmpty) {
            visibleAdsTracker.firstTimestamp = time;
        }
        // An ad already present only has its count raised; its stored first-seen time stays
        // untouched.
        Integer visibleCount = (Integer) visible.get(adId);
        if (visibleCount != null) {
            visible.put(adId, visibleCount.intValue() + 1);
            return;
        }
        // Caps tracking at 100 distinct ads; the 101st new id is logged and dropped.
        if (visible.count >= 100) {
            Logger5 logger = visibleAdsTracker.host.logger;
            AppComponent.requireNotNull(logger);
            logger.writer.log("Too many ads visible");
        } else {
            // A new ad starts at count 1 and records this run's time as its own timestamp.
            visible.put(adId, 1);
            visibleAdsTracker.timestamps.put(adId, time);
        }
    }
}
