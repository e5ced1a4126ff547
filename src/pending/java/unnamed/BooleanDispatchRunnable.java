/*
 * Captures a target and a boolean so that running it later delivers that value to the target's
 * receiver.
 */
package unnamed;

public final class BooleanDispatchRunnable implements Runnable {
   public final boolean value;
   public final BooleanNotifier.Target target;

   public BooleanDispatchRunnable(BooleanNotifier.Target target, boolean value) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      this.target.receiver.accept(this.value);
   }
}
