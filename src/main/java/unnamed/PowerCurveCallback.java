package unnamed;

/**
 * Runs on the main thread. Only data and the two date strings are kept; the other constructor
 * arguments are dropped.
 */
public final class PowerCurveCallback implements Runnable {

    public final byte[] data;
    public final PlayerCallbacks callbacks;
    public final String monthFormatted;
    public final String yearMonthDayFormatted;
    
    public PowerCurveCallback(byte[] data, PlayerCallbacks playerCallbacks, int hourInt, int modelNumber, String monthFormatted, String yearMonthDayFormatted, int profile, int wheelDiameter) {
        this.data = data;
        this.callbacks = playerCallbacks;
    	this.monthFormatted = monthFormatted;
        this.yearMonthDayFormatted = yearMonthDayFormatted;
    }

    @Override
    public final void run() {
        // onLegacyEvent (the dates callback) is called only for packets of 9 bytes or fewer.
        // Longer packets only null-check callbacks.
        if (data.length > 9) {
            callbacks.getClass();
        } else {
            callbacks.onLegacyEvent(monthFormatted, yearMonthDayFormatted);
        }
    }
    
}
