/*
 * Wraps a crash reporter and fetches the shared holder from the app's component lookup.
 */
package unnamed;

public final class CrashlyticsHolder {
    public final CrashReporter registrar;

    public CrashlyticsHolder(CrashReporter crashReporter) {
        this.registrar = crashReporter;
    }

    public static CrashlyticsHolder getInstance() {
        CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) AppInfoProvider.getInstance().get(CrashlyticsHolder.class);
        // When the component is absent the problem is reported and null returned, so callers must
        // check for null.
        if (crashlyticsHolder != null) {
            return crashlyticsHolder;
        }
        CastGuard.report("FirebaseCrashlytics component is not present.");
        return null;
    }
}
