/*
 * Runnable that runs one of two deferred actions chosen by kind. Kind 0 logs the current page name
 * through a crash reporter's logger; any other kind passes a request's URI to a listener's
 * handler. target and argument are cast according to kind, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                CrashReporter crashReporter = (CrashReporter) obj2;
                String str = (String) obj;
                CrashReportController crashReportController = crashReporter.reportManager;
                try {
                    crashReportController.logger.sink.log("Current page ", str);
                    return;
                } catch (IllegalArgumentException e) {
                    // With a null context the exception is always swallowed.
                    Context context = crashReportController.context;
                    // Rethrow only in debuggable builds
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    return;
                }
            default:
                PendingWorker worker = (PendingWorker) obj2;
                PendingRequest request = (PendingRequest) obj;
                RequestDispatcher.Listener listener = worker.listener;
                Uri uri = request.uri;
                // The handler is reached through the listener's outer instance.
                listener.this$0.handler.handle(uri);
                return;
        }
    }
}
