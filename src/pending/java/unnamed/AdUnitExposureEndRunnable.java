/*
 * Ends one exposure of an ad unit on the shared tracker. It lowers the unit's open count, and at
 * zero logs how long that unit was exposed. When no units remain open, it logs the total ad
 * exposure time and clears the overall start time.
 */
package unnamed;

public final class AdUnitExposureEndRunnable implements Runnable {
    public final String adUnitId;
    public final long endTime;
    public final AdExposureTracker tracker;

    public AdUnitExposureEndRunnable(AdExposureTracker tracker, String adUnitId, long endTime) {
        this.adUnitId = adUnitId;
        this.endTime = endTime;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        tracker.verifyState();
        String str = this.adUnitId;
        Preconditions2.checkNotEmpty(str);
        Integer num = (Integer) tracker.adUnitExposureCounts.get(str);
        AppComponent appMeasurementSdk = tracker.component;
        if (num != null) {
            Logger5 logger = appMeasurementSdk.logger;
            AppComponent.checkInitialized(appMeasurementSdk.screenTracker);
            TaggedTimestamp timestamp = appMeasurementSdk.screenTracker.snapshot(false);
            // Example: a count of 2 becomes 1 and is stored back below; a count of 1 becomes 0 and
            // closes the unit's exposure.
            int intValue = num.intValue() - 1;
            if (intValue == 0) {
                tracker.adUnitExposureCounts.remove(str);
                Long l = (Long) tracker.adUnitExposureStartTimes.get(str);
                if (l == null) {
                    AppComponent.checkLoggerInitialized(logger);
                    logger.errorChannel.log("First ad unit exposure time was never set");
                } else {
                    long endTime = this.endTime;
                    // Duration is the end time given at construction minus the unit's first start
                    // time, e.g. 5000 - 2000 = 3000.
                    long longValue = endTime - l.longValue();
                    tracker.adUnitExposureStartTimes.remove(str);
                    tracker.logAdUnitExposure(str, longValue, timestamp);
                }
                // The overall exposure is logged only when the last open unit closes, measured
                // from adExposureStartTime.
                if (tracker.adUnitExposureCounts.isEmpty()) {
                    long exposureStart = tracker.adExposureStartTime;
                    // Zero marks an unset start; it is set back to zero after logging so that the
                    // next exposure starts fresh.
                    if (exposureStart == 0) {
                        AppComponent.checkLoggerInitialized(logger);
                        logger.errorChannel.log("First ad exposure time was never set");
                        return;
                    }
                    tracker.logAdExposure(this.endTime - exposureStart, timestamp);
                    tracker.adExposureStartTime = 0L;
                    return;
                }
                return;
            }
            tracker.adUnitExposureCounts.put(str, Integer.valueOf(intValue));
            return;
        }
        // No stored count means the id was never opened or was already closed, so the call is
        // logged and no state changes.
        Logger5 logger2 = appMeasurementSdk.logger;
        AppComponent.checkLoggerInitialized(logger2);
        logger2.errorChannel.logWithValue(str, "Call to endAdUnitExposure for unknown ad unit id");
    }
}
