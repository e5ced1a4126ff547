/*
 * Stops the scanner's scan when run, but only if it is still scanning.
 */
package unnamed;

public final class TaskRunnable5 implements Runnable {
    public final BleScanner instance;

    public TaskRunnable5(BleScanner instance) {
        this.instance = instance;
    }

    @Override
    public final void run() {
        if (instance.scanning) {
            instance.stopScan();
        }
    }
}
