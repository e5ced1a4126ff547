/*
 * When run, marks the trainer's connection as failed if it has not connected by then; a connected
 * trainer is left untouched.
 */
package unnamed;

public final class DeferredDismissRunnable implements Runnable {
    public final BluetoothTrainer trainer;

    public DeferredDismissRunnable(BluetoothTrainer trainer) {
        this.trainer = trainer;
    }

    @Override
    public final void run() {
        BluetoothTrainer trainer = this.trainer;
        if (!trainer.connected) {
            trainer.markConnectFailed();
        }
    }
}
