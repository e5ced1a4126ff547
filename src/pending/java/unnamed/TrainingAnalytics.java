package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TrainingAnalytics {

    /**
     * Log lines take the form "[name] message", e.g. "[x] started".
     */
    public static final void logDebug(NamedSet namedSet, String message) {
        Logger.Forest forest = Logger.FOREST;
        forest.tag("NewTrainingAnalytics");
        forest.debug(Strings.concat("[", namedSet.getName(), "] ", message));
    }

    public static final void logInfo(NamedSet namedSet, String message) {
        Logger.Forest forest = Logger.FOREST;
        forest.tag("NewTrainingAnalytics");
        forest.info(Strings.concat("[", namedSet.getName(), "] ", message));
    }

    public static final void sendWithProperties(AnalyticsTracker analyticsTracker, Context context, NamedSet namedSet, DeviceInfo deviceInfo, Set<AnalyticsParam> set) {
        // content_type comes first and the caller's params follow; the LinkedHashSet keeps that
        // order.
        LinkedHashSet params = SetOps.plus(SetUtils.setOf(new AnalyticsParam("content_type", deviceInfo.mode)), (Iterable) set);
        namedSet.getClass();
        // Replaces the params already on the passed set before it is tracked.
        namedSet.params = params;
        analyticsTracker.track(context, namedSet);
    }

    public static final void trackValueChange(AnalyticsTracker analyticsTracker, Context context, DeviceInfo deviceInfo, boolean value, NamedSet namedSet) {
        analyticsTracker.getClass();
        context.getClass();
        deviceInfo.getClass();
        namedSet.getClass();
        sendWithProperties(analyticsTracker, context, namedSet, deviceInfo, SetUtils.setOf(new AnalyticsParam("value", value)));
        NamedSet valueChanged = UiEvent.VALUE_CHANGED;
        // Logged under UiEvent.VALUE_LOGGED, not the set passed in, e.g. "mode=m, value=true".
        logInfo(UiEvent.VALUE_LOGGED, "mode=" + deviceInfo.mode + ", value=" + value);
    }
}
