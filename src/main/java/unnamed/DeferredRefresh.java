/*
 * Runnable whose run() calls refresh() on the stored target.
 */
package unnamed;

public final class DeferredRefresh implements Runnable {
   public final Refreshable target;

   public DeferredRefresh(Refreshable target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.refresh();
   }
}
