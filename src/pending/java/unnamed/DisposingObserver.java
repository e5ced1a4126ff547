/*
 * Completion hook that disposes the held subscription once the observed job completes, whatever
 * the cause, and reports that it does not handle cancelling.
 */
package unnamed;

public final class DisposingObserver extends CompletionNode {
   public final DisposableResource subscription;

   public DisposingObserver(DisposableResource subscription) {
      this.subscription = subscription;
   }

   @Override
   public final boolean handlesCancelling() {
      return false;
   }

   @Override
   public final void onCompletion(Throwable cause) {
      this.subscription.dispose();
   }
}
