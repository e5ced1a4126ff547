/*
 * Routes logged events by package name. A non-empty name posts a DelayedEventLogger on the host
 * scheduler to handle the event later. A null or empty name only logs a warning with the event
 * name, and the event itself is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsEventListener implements EventLogger2 {

    public final AppMeasurementService host;

    public AnalyticsEventListener(AppMeasurementService appMeasurementService) {
        this.host = appMeasurementService;
    }

    @Override
    public void logEvent(String packageName, String eventName, Bundle params) {
        boolean empty = TextUtils.isEmpty(packageName);
        AppMeasurementService host = this.host;
        if (!empty) {
            host.getScheduler().post(new DelayedEventLogger(this, packageName, eventName, params));
            return;
        }
        AppComponent appComponent = host.appComponent;
        if (appComponent != null) {
            Logger5 logger = appComponent.logger;
            // The logger must be initialized before it is used.
            AppComponent.checkInitialized(logger);
            logger.warnings.log(eventName, "AppId not known when logging event");
        }
    }
}
