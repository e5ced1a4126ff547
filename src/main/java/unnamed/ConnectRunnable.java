/*
 * Runnable that calls connect() on the stored trainer every time run() executes.
 */
package unnamed;

public final class ConnectRunnable implements Runnable {
  public final BluetoothTrainer trainer;

  public ConnectRunnable(BluetoothTrainer trainer) {
    this.trainer = trainer;
  }

  @Override
  public final void run() {
    trainer.connect();
  }
}
