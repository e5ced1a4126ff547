/*
 * Runnable that passes an int value to the controller's listener, picking the callback from a
 * command byte.
 */
package unnamed;

public final class ByteCommandRunnable implements Runnable {
  public final byte command;
  public final TreadmillController controller;
  public final int value;

  public ByteCommandRunnable(byte command, TreadmillController controller, int value) {
    super();
    this.command = command;
    this.controller = controller;
    this.value = value;
  }

  @Override
  public void run() {
    final int value = this.value;
    final TreadmillController controller = this.controller;
    final byte command = this.command;
    // Bytes are signed, so -47, -46 and -45 are 0xD1, 0xD2 and 0xD3, matching onCommandD1 to
    // onCommandD3; any other byte, or a null listener, does nothing.
    if (command == -47) {
      // The listener is read from the controller when run executes, not when the task is built.
      DelegatingTreadmillListener listener = controller.listener;
      if (listener != null) {
        listener.onCommandD1(value);
        return;
      }
    } else if (command == -46) {
      DelegatingTreadmillListener listener2 = controller.listener;
      if (listener2 != null) {
        listener2.onCommandD2(value);
        return;
      }
    } else if (command == -45) {
      DelegatingTreadmillListener listener3 = controller.listener;
      if (listener3 != null) {
        listener3.onCommandD3(value);
      }
    }
  }
}
