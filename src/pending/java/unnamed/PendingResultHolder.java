/*
 * On finalization, passes the held pending result's e field to BasePendingResult.g, then runs the
 * superclass finalizer.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHolder {
   public final BasePendingResult pendingResult;

   public PendingResultHolder(BasePendingResult pendingResult) {
      this.pendingResult = pendingResult;
   }

   @Override
   public final void finalize() throws Throwable {
      BasePendingResult.g(this.pendingResult.e);
      super.finalize();
   }
}
