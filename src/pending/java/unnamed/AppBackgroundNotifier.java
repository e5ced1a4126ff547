/*
 * Runnable that asks the connected measurement service to reset analytics data for the stored app
 * info; when no service is connected it logs a notice instead of calling.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

public final class AppBackgroundNotifier implements Runnable {
   public final zzr appInfo;
   public final MeasurementSession connector;

   public AppBackgroundNotifier(MeasurementSession connector, zzr appInfo) {
      this.appInfo = appInfo;
      this.connector = connector;
   }

   @Override
   public final void run() {
      MeasurementSession session = this.connector;
      AppComponent component = session.appComponent;
      MeasurementServiceInterface service = session.service;
      if (service == null) {
         Logger5 logger = component.logger;
         // The logger is checked for initialization before each use, in both failure paths.
         AppComponent.ensureInitialized(logger);
         logger.noticeLog.log("Failed to send app backgrounded");
      } else {
         try {
            service.resetAnalyticsData(this.appInfo);
            // Runs only after a successful call; a RemoteException skips it and logs the error
            // instead.
            session.onServiceCall();
         } catch (RemoteException e) {
            Logger5 logger = component.logger;
            AppComponent.ensureInitialized(logger);
            logger.errorLog.logWithValue(e, "Failed to send app backgrounded to the service");
            return;
         }
      }
   }
}
