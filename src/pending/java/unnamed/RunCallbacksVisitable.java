/*
 * Visitable whose accept hands itself to the visitor's runCallbacks.
 */
package unnamed;

public final class RunCallbacksVisitable extends Visitable {
   public RunCallbacksVisitable() {
      super();
   }

   @Override
   public final void accept(CallbackVisitor visitor) {
      visitor.runCallbacks(this);
   }
}
