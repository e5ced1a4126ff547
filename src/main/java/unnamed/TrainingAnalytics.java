/*
 * Logs and tracks training events through a NamedSet. The three log methods tag AppLogger and
 * prefix each message with the set's name. sendWithProperties stores a parameter set on the
 * NamedSet and hands the set to the tracker. trackValueChange sends one value parameter and then
 * logs it.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TrainingAnalytics {

    /**
     * With a set named "x" and the message "started", the logged text is "[x] started".
     */
    public static final void logDebug(NamedSet namedSet, String message) {
        AppLogger.tag("NewTrainingAnalytics");
        AppLogger.debug("[" + namedSet.getName() + "] " + message);
    }

    /** Written (TrainingViewModel2 calls it): a warning, in the same form. */
    public static final void logWarning(NamedSet namedSet, String message) {
        AppLogger.tag("NewTrainingAnalytics");
        AppLogger.warn("[" + namedSet.getName() + "] " + message);
    }

    public static final void logInfo(NamedSet namedSet, String message) {
        AppLogger.tag("NewTrainingAnalytics");
        AppLogger.info("[" + namedSet.getName() + "] " + message);
    }

    public static final void sendWithProperties(AnalyticsTracker2 analyticsTracker, Context context, NamedSet namedSet, TrainingMode deviceInfo, Set<AnalyticsParam> set) {
        // LinkedHashSet keeps insertion order, so content_type comes before the caller's
        // parameters.
        LinkedHashSet<AnalyticsParam> params = new LinkedHashSet<>();
        params.add(new AnalyticsParam("content_type", deviceInfo.value));
        params.addAll(set);
        namedSet.getClass();
        // Assigning params replaces whatever the set held, so the NamedSet passed in stays changed
        // after this call.
        namedSet.params = params;
        analyticsTracker.logEvent(context, namedSet);
    }

    public static final void trackValueChange(AnalyticsTracker2 analyticsTracker, Context context, TrainingMode deviceInfo, boolean value, NamedSet namedSet) {
        // These getClass calls throw NullPointerException on a null argument before anything is
        // sent.
        analyticsTracker.getClass();
        context.getClass();
        deviceInfo.getClass();
        namedSet.getClass();
        sendWithProperties(analyticsTracker, context, namedSet, deviceInfo, java.util.Collections.singleton(new AnalyticsParam("value", value)));
        // Logged under the set passed in, e.g. "mode=m, value=true".
        logInfo(namedSet, "mode=" + deviceInfo.value + ", value=" + value);
    }
}
