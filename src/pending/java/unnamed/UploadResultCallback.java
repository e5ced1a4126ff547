/*
 * Handles the result of one batch upload for an app. A success marks the batch done and may resume
 * pending uploads, while a failure marks it failed and schedules a retry. On every path the
 * finally block clears the in-progress flag and ends the upload on UploadManager.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class UploadResultCallback implements UploadCallback {
    public final String appId;
    public final ResponseMetadata metadata;
    public final UploadManager service;

    public UploadResultCallback(UploadManager service, String appId, ResponseMetadata metadata) {
        this.appId = appId;
        this.metadata = metadata;
        this.service = service;
    }

    @Override
    public final void onUploadComplete(String str, int i, Throwable th, byte[] bArr, Map map) {
        String appId = this.appId;
        ResponseMetadata metadata = this.metadata;
        // The batch id comes from the metadata captured at construction and picks the batch that
        // every branch marks.
        long batchId = metadata.batchId;
        service.getExecutor().execute();
        service.checkReady();
        // A missing body is treated as empty, so the later decode and substring never see null.
        if (bArr == null) {
            bArr = new byte[0];
        }
        try {
            // Status 200 or 204 is the only success, and only when no throwable comes with it;
            // both a 500 and a 200 carrying an error end in markFailed.
            if (i == 200 || i == 204) {
                if (!(th == null)) {
                    String response = new String(bArr, StandardCharsets.UTF_8);
                    String snippet = response.substring(0, Math.min(32, response.length()));
                    service.getLogger().warn.log("Network upload failed. Will retry later. appId, status, error", appId, i, th == null ? snippet : th);
                    BatchStore failedStore = service.database;
                    UploadManager.checkInitialized(failedStore);
                    failedStore.markFailed(batchId);
                    service.scheduleRetry();
                    return;
                }

                BatchStore doneStore = service.database;
                UploadManager.checkInitialized(doneStore);
                doneStore.markDone(batchId);
                service.getLogger().info.report(appId, (Object) i, "Successfully uploaded batch from upload queue. appId, status");
                // When the resume flag is on, the queue has pending work and batches are stored
                // for this app, the batches are reset and the method returns without scheduling a
                // retry.
                if (service.getFlags().isEnabled(null, ExperimentFlags.RESUME_PENDING_UPLOADS)) {
                    UploadQueue queue = service.queue;
                    UploadManager.checkInitialized(queue);
                    if (queue.hasPending()) {
                        BatchStore pendingStore = service.database;
                        UploadManager.checkInitialized(pendingStore);
                        if (pendingStore.hasBatches(appId)) {
                            service.resetBatches(appId);
                            return;
                        }
                    }
                }
                service.scheduleRetry();
            } else {
                String response = new String(bArr, StandardCharsets.UTF_8);
                // At most the first 32 characters of the body are logged: a 100-character body
                // gives 32, while a 10-character body gives all 10.
                String snippet = response.substring(0, Math.min(32, response.length()));
                service.getLogger().warn.log("Network upload failed. Will retry later. appId, status, error", appId, i, th == null ? snippet : th);
                BatchStore failedStore = service.database;
                UploadManager.checkInitialized(failedStore);
                failedStore.markFailed(batchId);
                service.scheduleRetry();
            }
        } finally {
            // Runs on every exit, including early returns and exceptions, so uploadInProgress is
            // cleared and endUpload is called on every path.
            service.uploadInProgress = false;
            service.endUpload();
        }
    }
}
