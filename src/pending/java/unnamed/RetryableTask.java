/*
 * Base task that records wall-clock and elapsed start times, then runs execute unless the owner is
 * stopped. A stopped owner, or an exception from execute, leads to onFinished; after a successful
 * execute, run returns without calling onFinished.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class RetryableTask implements Runnable {
   public final MeasurementOwner owner;
   public final boolean reportErrors;
   public final long startElapsedTime;
   public final long startWallTime;

   public RetryableTask(MeasurementOwner owner, boolean reportErrors) {
      this.owner = owner;
      this.startWallTime = System.currentTimeMillis();
      this.startElapsedTime = SystemClock.elapsedRealtime();
      this.reportErrors = reportErrors;
   }

   public void onFinished() {
   }

   @Override
   public final void run() {
      MeasurementOwner owner = this.owner;
      if (owner.stopped) {
         this.onFinished();
         return;
      }
      try {
         this.execute();
         return;
      } catch (Exception e) {
         // The second argument is always false here; reportErrors supplies the third.
         owner.reportError(e, false, this.reportErrors);
         this.onFinished();
         return;
      }
   }

   public abstract void execute() throws RemoteException;
}
