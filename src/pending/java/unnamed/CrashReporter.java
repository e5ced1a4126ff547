/*
 * Holds the collaborators of crash reporting and runs its start-up pass. The constructor stores
 * the services and records the start time. reportManager and sentinel are not set by the
 * constructor and must be assigned before reportCrash is called. reportCrash brackets its work
 * with a marker file: it creates the file first and deletes it in a finally block. In between, it
 * registers a log forwarder, saves metadata, finalizes earlier sessions and submits reports.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class CrashReporter {
    public final Context context;
    public final DataCollectionSettings dataCollection;
    public final IdManager idManager;
    public final CrashlyticsDeferredLogger fileStore;
    public final SynchronizedListenerAdapter logger;
    public final AnalyticsSource analytics;
    public final AuthStore directoryHolder;
    public final CrashSettings settings;
    public final SessionStore sessionStore;
    public final WorkerThreads crashConfig;
    /**
     * Wall-clock time of construction.
     */
    public final long startTimeMillis;
    public CrashReportController reportManager;
    public MarkerFile sentinel;
    public MarkerFile sentinelBackup;
    public final ConcurrentCounters eventBuffer;

    /**
     * checkNotDeleted runs before the application context is read, so a deleted app fails during
     * construction.
     */
    public CrashReporter(AppInfoProvider builder, IdManager idManager, CrashlyticsDeferredLogger fileStore, DataCollectionSettings dataCollection, SynchronizedListenerAdapter logger, AnalyticsSource analytics, AuthStore directoryHolder, CrashSettings settings, SessionStore sessionStore, WorkerThreads crashConfig) {
        this.dataCollection = dataCollection;
        builder.checkNotDeleted();
        this.context = builder.applicationContext;
        this.idManager = idManager;
        this.fileStore = fileStore;
        this.logger = logger;
        this.analytics = analytics;
        this.directoryHolder = directoryHolder;
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.crashConfig = crashConfig;
        this.startTimeMillis = System.currentTimeMillis();
        this.eventBuffer = new ConcurrentCounters();
    }

    /**
     * Must run with sentinel set: a null sentinel throws at its getClass check, outside any try,
     * so no marker is created.
     */
    public final void reportCrash(CrashContext crashContext) {
        WorkerThreads.checkBackgroundThread();
        WorkerThreads.checkBackgroundThread();
        this.sentinel.getClass();
        // The marker file exists while the work below is in progress
        try {
            AuthStore authStore = this.sentinel.store;
            String fileName = this.sentinel.name;
            authStore.getClass();
            // A failed file creation is ignored and the report work still runs.
            new File(authStore.filesDir, fileName).createNewFile();
        } catch (IOException unused) {
        }
        Log.isLoggable("FirebaseCrashlytics", 2);
        try {
            this.logger.register(new LogForwarder(this));
            this.reportManager.saveMetadata();
            if (!crashContext.getSettings().featureFlags.collectReports) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                // This exception is caught by the outer catch below. Disabled collection therefore
                // skips finalization and submission but still deletes the marker.
                throw new RuntimeException("Collection of crash reports disabled in Crashlytics settings.");
            }
            CrashReportController crashReportController = this.reportManager;
            crashReportController.getClass();
            WorkerThreads.checkBackgroundThread();
            CrashHandler crashHandler = crashReportController.crashHandler;
            // Sessions are finalized only when no handler exists or it is not currently handling
            // an exception. While a crash is being handled, finalization is left alone and only
            // submission runs.
            if (crashHandler == null || !crashHandler.handlingException.get()) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                try {
                    crashReportController.finalizeSessions(true, crashContext, true);
                    Log.isLoggable("FirebaseCrashlytics", 2);
                } catch (Exception unused) {
                    // A failed finalization does not stop report submission
                }
            }
            // Submission waits on the task from the current settings reference.
            this.reportManager.submitReports(crashContext.settingsReference.get().task);
        } catch (Exception unused) {
            // Failures only skip the remaining start-up work
        } finally {
            // The finally block deletes the marker on every path that reached the try, including
            // disabled collection and thrown errors.
            WorkerThreads.checkBackgroundThread();
            try {
                MarkerFile marker = this.sentinel;
                AuthStore authStore = marker.store;
                String fileName = marker.name;
                authStore.getClass();
                new File(authStore.filesDir, fileName).delete();
            } catch (Exception unused) {
            }
        }
    }
}
