/*
 * Runs performWork repeatedly while the worker stays busy, has at least one service and has
 * retryCount equal to 0b0010001. Any other retryCount ends the thread, and with no services it
 * loops without calling performWork.
 */
package unnamed;

public abstract class PollingThread extends Thread {

    public BleConnectionManager worker;

    public abstract void performWork();

    @Override
    public void run() {
        var stack = worker;
        while (stack.busy) {
            var services = stack.services;
            var size = services == null ? 0 : services.size();
            if (size > 0) {
                var currentState = stack.retryCount;
                if (currentState != 0b0010001) {
                    break;
                }
                performWork();
            }
        }
    }
}
