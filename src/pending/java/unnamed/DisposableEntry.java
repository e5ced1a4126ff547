/*
 * Subscription handle whose dispose removes the action it was built with from the holder's actions
 * collection.
 */
package unnamed;

public final class DisposableEntry implements ActionSubscription {
   public final ActionHolder holder;
   public final Object action;

   public DisposableEntry(ActionHolder holder, Object action) {
      this.holder = holder;
      this.action = action;
   }

   @Override
   public final void dispose() {
      this.holder.actions.remove(this.action);
   }
}
