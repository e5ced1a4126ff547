/*
 * Runnable that sends an incline value through the controller's client, if the controller has one.
 * The float is truncated to an int and sent only when it lies between the client's minimum and
 * maximum incline, inclusive; after sending, the client's state is set.
 */
package unnamed;

public final class ValueDispatchTask implements Runnable {
    public final FtmsController controller;
    public final float value;

    public ValueDispatchTask(FtmsController ftmsController, float f) {
        this.controller = ftmsController;
        this.value = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The client is read when run executes, so a client that is null at that moment makes the
        // task do nothing.
        FtmsClient ftmsClient = this.controller.client;
        if (ftmsClient != null) {
            // The cast truncates toward zero: 4.9 becomes 4 and -1.5 becomes -1, so the range
            // check applies to the truncated value.
            int i = (int) this.value;
            Integer numValueOf = Integer.valueOf(i);
            if (i >= ftmsClient.minIncline.intValue() && i <= ftmsClient.maxIncline.intValue() && i >= ftmsClient.minIncline.intValue() && i <= ftmsClient.maxIncline.intValue()) {
                // The value is appended after the fixed prefix as %02X: 10 gives 0A and 255 gives
                // FF, while a negative Integer formats as eight hex digits.
                ftmsClient.sendCommand("551101".concat(String.format("%02X", numValueOf)));
                ftmsClient.setState(FtmsClient.CommandState.SETTGINCLINEed);
            }
        }
    }
}
