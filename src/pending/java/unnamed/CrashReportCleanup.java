/*
 * Continuation that branches on a Boolean result about data collection. On false it deletes files
 * in filesDir matching CrashReportController.aeFileFilter, empties the reports, priority and
 * native report directories, calls d(null) on reportsHandledSource and returns mdm.e(null). On
 * true it calls d(null) on the arbiter's e field and chains ReportSendingContinuation onto the
 * stored task, using the controller's common worker.
 */
package unnamed;

import android.util.Log;

import java.io.File;

public final class CrashReportCleanup implements y0m {
    public final CrashReportController controller;
    public final adm task;

    public CrashReportCleanup(CrashReportController controller, adm task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final adm then(Object result) throws Exception {
        Boolean collectionEnabled = (Boolean) result;
        boolean booleanValue = collectionEnabled.booleanValue();
        CrashReportController controller = this.controller;
        if (!booleanValue) {
            Log.isLoggable("FirebaseCrashlytics", 2);
            AuthStore TombstoneDiagnostics = controller.fileStore;
            DotAeFileFilter CollectPartialsFileFilter = CrashReportController.aeFileFilter;
            // Each delete's boolean result is ignored, so a file that cannot be removed stays and
            // the loop goes on.
            for (File file : AuthStore.toList(TombstoneDiagnostics.filesDir.listFiles(CollectPartialsFileFilter))) {
                file.delete();
            }

            AuthStore TombstoneEventStorage = controller.reportingCoordinator.persistence.fileStore;
            EventStore.deleteFiles(AuthStore.toList(TombstoneEventStorage.reportsDir.listFiles()));
            EventStore.deleteFiles(AuthStore.toList(TombstoneEventStorage.priorityReportsDir.listFiles()));
            EventStore.deleteFiles(AuthStore.toList(TombstoneEventStorage.nativeReportsDir.listFiles()));
            controller.reportsHandledSource.d(null);
            return mdm.e(null);
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        boolean booleanValue2 = collectionEnabled.booleanValue();
        j86 DataTransportCrashlyticsReportSender = controller.dataCollectionArbiter;
        if (booleanValue2) {
            DataTransportCrashlyticsReportSender.e.d(null);
            WorkerExecutor CrashlyticsWorkers = controller.workers.commonWorker;
            ReportSendingContinuation continuation = new ReportSendingContinuation(this);
            // The continuation and the worker executor go to this.task's onSuccessTask, and the
            // task that returns is this method's result.
            return this.task.onSuccessTask(CrashlyticsWorkers, continuation);
        } else {
            DataTransportCrashlyticsReportSender.getClass();
            CoroutineErrors.reportError("An invalid data collection token was used.");
            return null;
        }
    }
}
