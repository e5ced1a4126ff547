/*
 * When run, checks that the owner's worker is initialized, hands it the stored delay, and then
 * clears the owner's pending reference.
 */
package unnamed;

public final class DelayedTaskRunnable implements Runnable {
   public final long delayMillis;
   public final ScheduledTaskHost owner;

   public DelayedTaskRunnable(ScheduledTaskHost owner, long delayMillis) {
      this.delayMillis = delayMillis;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ScheduledTaskHost host = this.owner;
      DelayedWorker worker = host.component.worker;
      AppComponent.checkInitialized(worker);
      worker.onDelay(this.delayMillis);
      host.pending = null;
   }
}
