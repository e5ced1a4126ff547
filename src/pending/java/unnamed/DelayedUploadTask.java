/*
 * Task that, when run through InactivityTask, logs a message and starts an upload on the
 * scheduler's store.
 */
package unnamed;

public final class DelayedUploadTask extends InactivityTask {
    public final UploadScheduler uploader;

    public DelayedUploadTask(UploadScheduler uploader, ServiceContext intervalSeconds) {
        this.uploader = uploader;
        super(intervalSeconds);
    }

    @Override // unnamed.InactivityTask
    public final void execute() {
        UploadScheduler uploader = this.uploader;
        // ensureReady runs before the service log is read, and checkInitialized is called on that
        // log before use.
        uploader.ensureReady();
        DiagnosticLog log = uploader.service.log;
        AppComponent.checkInitialized(log);
        log.verbose.log("Starting upload from DelayedRunnable");
        uploader.store.startUpload();
    }
}
