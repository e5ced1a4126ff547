/*
 * Runnable that reports a batch upload status through the service held by a MeasurementSession.
 * When run it reads the session's service; with no service it logs an error and discards the data,
 * otherwise it sends the record and result through registerConditionalListener and then calls
 * afterServiceCall on the session. A RemoteException is logged together with a value taken from
 * the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzr;

public final class BatchStatusUpdateTask implements Runnable
{
    public final MeasurementSession uploader;

    public final zzr batchRecord;

    public final zzag result;

    public BatchStatusUpdateTask(MeasurementSession uploader, zzr batchRecord, zzag result)
    {
        this.uploader = uploader;
        this.batchRecord = batchRecord;
        this.result = result;
    }

    @Override
    public final void run()
    {
        zzr zzr2;
        MeasurementSession measurementSession;
        zzag zzag2;
        MeasurementServiceInterface service;
        AppComponent app;
        Logger5 logger;

        zzr2 = this.batchRecord;
        zzag2 = this.result;
        measurementSession = this.uploader;

        service = measurementSession.service;
        app = measurementSession.app;

        if (service == null)
        {
            logger = app.logger;
            // The logger is checked for initialization before it is used.
            AppComponent.checkInitialized(logger);

            logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");

            return;
        }

        try
        {
            service.registerConditionalListener(zzr2, zzag2);

            // Reached only when the remote call returned without throwing.
            measurementSession.afterServiceCall();
        }
        catch (RemoteException remoteException)
        {
            logger = app.logger;
            AppComponent.checkInitialized(logger);

            logger.error.logWithArgs(zzag2.b, remoteException, "[sgtm] Failed to update batch upload status, rowId, exception");
        }
    }
}
