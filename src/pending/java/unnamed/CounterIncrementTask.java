/*
 * Runnable that raises the target device's sampleCount by one on each run, up to 12.
 */
package unnamed;

public final class CounterIncrementTask implements Runnable {

    public final SensorPollingDevice target;
    
    public CounterIncrementTask(SensorPollingDevice device) {
        this.target = device;
    }
    
    @Override
    public final void run() {
        SensorPollingDevice device = this.target;
        int counter = device.sampleCount;

        // The counter stops at 12
        if (counter >= 12) {
            // At 12 or above the count is left as it is, so a count of 11 becomes 12 and then
            // stays there.
            return;
        }

        device.sampleCount = counter + 1;
    }
}
