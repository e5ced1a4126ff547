/*
 * Runs when a deferred report source becomes available: it registers an event forwarder with that
 * source and, on success, wires a fresh event logger and analytics listener into the
 * CrashCollector. Loggers the collector gathered before then are added to the new logger so they
 * carry over.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class CrashReportListener implements DeferredProvider.Listener {
    public final CrashCollector crashlytics;

    public CrashReportListener(CrashCollector crashCollector) {
        this.crashlytics = crashCollector;
    }

    @Override
    public final void onChanged(LazyStore provider) {
        CrashCollector crashCollector = this.crashlytics;
        Log.isLoggable("FirebaseCrashlytics", 3);
        ReportSource reportSource = (ReportSource) provider.get();
        AnalyticsEventLogger2 analyticsEventLogger2 = new AnalyticsEventLogger2(reportSource);
        CrashlyticsEventForwarder crashlyticsEventForwarder = new CrashlyticsEventForwarder();
        BillingLogger f = reportSource.registerListener("", crashlyticsEventForwarder);
        if (f == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            // If the first registration key gives no handle, the same forwarder is registered
            // again under "crash".
            f = reportSource.registerListener("crash", crashlyticsEventForwarder);
        }
        // When both registrations return null, nothing is wired and the collector keeps its prior
        // logger and listener.
        if (f != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            AnalyticsEventLogger eventLogger = new AnalyticsEventLogger();
            AnalyticsListener analyticsListener = new AnalyticsListener(analyticsEventLogger2);
            // Holding the collector's lock makes copying the pending loggers and swapping the
            // fields one step for other code that locks on the same collector.
            synchronized (crashCollector) {
                // Hand the loggers collected so far over to the new event logger
                for (CrashlyticsLogger logger : (ArrayList<CrashlyticsLogger>) crashCollector.pendingLoggers) {
                    eventLogger.addHandler(logger);
                }
                crashlyticsEventForwarder.fallbackListener = eventLogger;
                crashlyticsEventForwarder.eventListener = analyticsListener;
                crashCollector.eventLogger = eventLogger;
                crashCollector.listener = analyticsListener;
            }
            return;
        }
    }
}
