/*
 * On each change, takes the EventHandler2 held by the store and hands it the crash event sender;
 * the isLoggable result at the end is discarded.
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsInitListener implements ReleaseListenerSource.Listener {
    public final CrashEventSender crashlyticsController;

    public CrashlyticsInitListener(CrashEventSender crashlyticsController) {
        this.crashlyticsController = crashlyticsController;
    }

    @Override
    public final void onChanged(LazyStore lazyStore) {
        ((EventHandler2) lazyStore.get()).onEvent(this.crashlyticsController);
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
