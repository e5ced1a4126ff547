/*
 * Deferred operation that, when computed, passes its stored request to the owner's backend and
 * returns whatever that handler returns.
 */
package unnamed;

public final class ExecutionTask implements NetworkClient.Operation {
   public final TaskHost owner;
   public final TaskRequest request;

   public ExecutionTask(TaskHost owner, TaskRequest request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final Object compute() {
      TaskRequest request = this.request;
      return this.owner.backend.handle(request);
   }
}
