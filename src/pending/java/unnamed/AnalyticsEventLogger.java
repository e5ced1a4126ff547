/*
 * Turns an analytics event into a JSON breadcrumb and hands it to a breadcrumb logger. The logger
 * can be given to the constructor or set later through setCrashlyticsLogger(). Until a logger is
 * present, events are dropped.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEventLogger implements AnalyticsEventReceiver, BreadcrumbSource {
    public Object logger;

    public AnalyticsEventLogger(Object logger) {
        this.logger = logger;
    }

    /**
     * Builds an object with two keys: "name" holds str, and "parameters" holds a nested object
     * with one entry per bundle key. For example, a bundle {a=1} with name "x" becomes name "x"
     * and parameters {"a":1}.
     */
    public static String buildEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void logEvent(Bundle bundle, String str) {
        BreadcrumbLogger breadcrumbLogger = (BreadcrumbLogger) this.logger;
        // A null logger drops the event. A JSONException during building is caught and ignored,
        // which also drops the event.
        if (breadcrumbLogger != null) {
            try {
                // The "$A$:" prefix is placed in front of the JSON text in every breadcrumb this
                // class writes.
                breadcrumbLogger.log("$A$:" + buildEventJson(bundle, str));
            } catch (JSONException unused) {
            }
        }
    }

    @Override
    public void setCrashlyticsLogger(BreadcrumbLogger breadcrumbLogger) {
        this.logger = breadcrumbLogger;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Leaves the logger null, so logEvent() does nothing until setCrashlyticsLogger() is called.
     */
    public AnalyticsEventLogger() {
    }
}
