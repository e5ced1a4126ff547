/*
 * When run, records the given Lifecycle on the wrapper and then adds the wrapper to it as an
 * observer. The field is set before addObserver, so it is in place for any event the registration
 * delivers. Nothing happens if the wrapper is already disposed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class DeferredDispatchTask implements Runnable {
   public final CompositionWrapper task;
   public final Lifecycle dispatcher;

   public DeferredDispatchTask(CompositionWrapper task, Lifecycle dispatcher) {
      this.task = task;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      CompositionWrapper task = this.task;
      if (!task.disposed) {
         (task.lifecycle = this.dispatcher).addObserver(task);
      }
   }
}
