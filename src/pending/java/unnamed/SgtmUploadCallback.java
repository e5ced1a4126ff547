/*
 * Handles the end of a sgtm upload on the worker thread. It sorts the outcome into SUCCESS,
 * BACKOFF or FAILURE. It logs the result and hands a status update with the status code, row id
 * and uploadRow.g to the measurement session through runWhenConnected. Finally it stores the
 * status in the shared AtomicReference and wakes any thread waiting on that reference's monitor.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmUploadCallback implements SgtmUploadListener {
    public final SgtmService appService;
    public final AtomicReference statusRef;
    public final zzpa uploadRow;

    public SgtmUploadCallback(SgtmService sgtmUploader, AtomicReference atomicUploadStatus, zzpa uploadRow) {
        this.appService = sgtmUploader;
        this.statusRef = atomicUploadStatus;
        this.uploadRow = uploadRow;
    }

    @Override
    public final void onUploadComplete(String url, int responseCode, Throwable error, byte[] body, Map headers) {
        SgtmService service = this.appService;
        // This must run on the worker thread; the session check further down repeats it.
        service.assertOnWorkerThread();
        zzpa uploadRow = this.uploadRow;
        UploadStatus eventType;
        // Success needs both an accepted code and no error. For example, 204 with a null error
        // gives SUCCESS, while 200 with an exception is treated as a failure.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null) {
            Logger5 successLogger = service.container.logger;
            AppComponent.ensureInitialized(successLogger);
            successLogger.verbose.logWithValue(uploadRow.b, "[sgtm] Upload succeeded for row_id");
            eventType = UploadStatus.SUCCESS;
        } else {
            Logger5 failureLogger = service.container.logger;
            AppComponent.ensureInitialized(failureLogger);
            failureLogger.warning.logWithArgs("[sgtm] Upload failed for row_id. response, exception", uploadRow.b, responseCode, error);
            // response codes listed in the flag lead to a backoff instead of a failure
            List<String> backoffCodes = Arrays.asList(((String) ExperimentFlags.backoffResponseCodes.get(null)).split(","));
            // The match is exact: a flag entry " 503", with a space, does not match responseCode
            // 503, because split does not trim.
            if (backoffCodes.contains(String.valueOf(responseCode))) {
                eventType = UploadStatus.BACKOFF;
            } else {
                eventType = UploadStatus.FAILURE;
            }
        }
        AtomicReference statusRef = this.statusRef;
        MeasurementSession session = service.container.measurementSession();
        long rowId = uploadRow.b;
        zzag statusUpdate = new zzag(eventType.code, rowId, uploadRow.g);
        session.assertOnWorkerThread();
        // Both checks come before the app metadata is built.
        session.assertInitialized();
        zzr appMetadata = session.buildAppMetadata(true);
        session.runWhenConnected(new BatchStatusUpdateTask(session, appMetadata, statusUpdate));
        Logger5 logger = service.container.logger;
        AppComponent.ensureInitialized(logger);
        logger.verbose.logWithValues(rowId, eventType, "[sgtm] Updated status for row_id");
        // notifyAll needs the monitor, and setting the value inside the same block means a woken
        // waiter sees the new status.
        synchronized (statusRef) {
            statusRef.set(eventType);
            statusRef.notifyAll();
        }
    }
}
