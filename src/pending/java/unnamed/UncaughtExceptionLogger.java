/*
 * Records an uncaught exception by submitting a ReportTask to the controller's background task
 * runner and waiting for it, holding the controller's lock the whole time.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public final class UncaughtExceptionLogger {
    public final CrashReportController controller;

    public UncaughtExceptionLogger(CrashReportController crashReportController) {
        this.controller = crashReportController;
    }

    public final void logUncaught(CrashContext crashContext, Thread thread, Throwable throwable) {
        CrashReportController crashReportController = this.controller;
        synchronized (crashReportController) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // The timestamp is taken before submission, so the report carries the moment of
            // handling rather than the moment the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            adm task = crashReportController.backgroundWorker.taskRunner.submitTask(new ReportTask(crashReportController, currentTimeMillis, throwable, thread, crashContext));
            try {
                // Exceptions from waiting are swallowed, so this step never propagates a failure
                // to the caller.
                TaskAwaiter.await(task);
            } catch (Exception ignored) {
            }
        }
    }
}
