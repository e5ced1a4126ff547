package unnamed;

public final class DeferredDispatchTask implements Runnable {
   public final CompositionWrapper task;
   public final LifecycleOwner2 dispatcher;

   public DeferredDispatchTask(CompositionWrapper task, LifecycleOwner2 dispatcher) {
      this.task = task;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      CompositionWrapper task = this.task;
      // Does nothing if the task was disposed before this ran. The lifecycle field is set before
      // the observer is added.
      if (!task.disposed) {
         (task.lifecycle = this.dispatcher).addObserver(task);
      }
   }
}
