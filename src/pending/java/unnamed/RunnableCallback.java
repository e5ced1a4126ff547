/*
 * Bridges an event listener to a task. Each call, whatever its arguments, posts a Runnable that
 * runs task through TaskScheduler.
 */
package unnamed;

public final class RunnableCallback implements EventBus2.Listener {
   public final PendingTask task;

   public RunnableCallback(PendingTask task) {
      this.task = task;
   }

   @Override
   public final void call(Object... args) {
      TaskScheduler.post(new Runnable() {
         @Override
         public final void run() {
            RunnableCallback.this.task.run();
         }
      });
   }
}
