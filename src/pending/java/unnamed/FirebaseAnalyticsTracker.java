package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalrilia.training.analytics.ScreenTag;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Sends exceptions, messages, screen views and events to the app logger, Crashlytics and Firebase
 * Analytics.
 */
public final class FirebaseAnalyticsTracker implements AnalyticsTracker2 {
    public static final FirebaseAnalyticsTracker INSTANCE = new FirebaseAnalyticsTracker();

    @Override
    public final void logException(Throwable throwable) {
        throwable.getClass();
        AppLogger.INSTANCE.exception(throwable);
        CrashlyticsLibPrivate crashlyticsLibPrivate = CrashlyticsHolder.getInstance().core;
        Map map = Collections.EMPTY_MAP;
        crashlyticsLibPrivate.workers.commonWorker.submit(new LogExceptionTask(crashlyticsLibPrivate, throwable));
    }

    @Override
    public final void logScreenView(Context context, ScreenTag screenTag) {
        context.getClass();
        screenTag.getClass();
        String fakeScreenName = screenTag.fakeScreenName;
        if (screenTag != ScreenTag.unknown && fakeScreenName.length() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", fakeScreenName);
            bundle.putString("screen_class", fakeScreenName);
            // Bundle.putAll overwrites earlier values for the same key, so the last param wins.
            for (AnalyticsParam param : screenTag.equipmentBitgymConfiguration) {
                bundle.putAll(ParamBundles.toBundle(param));
            }
            AnalyticsSdkClient client = FirebaseAnalytics.getInstance(context).a;
            client.getClass();
            client.execute(new LogEventCall(client, null, "screen_view", bundle, false));
            return;
        }
        AppLogger.Logger3 logger = AppLogger.INSTANCE;
        logger.setTag("FirebaseManagerLog");
        logger.debug("Screen tag is empty or unknown");
    }

    @Override
    public final void logMessage(String message, LogLevel logLevel) {
        switch (logLevel.ordinal()) {
            case 0:
                AppLogger.INSTANCE.verbose(message);
                break;
            case 1:
                AppLogger.INSTANCE.debug(message);
                break;
            case 2:
                AppLogger.INSTANCE.info(message);
                break;
            case 3:
                AppLogger.INSTANCE.warn(message);
                break;
            case 4:
                AppLogger.INSTANCE.error(message);
                break;
            default:
                Unreachable.fail();
                return;
        }
        CrashlyticsLibPrivate crashlyticsLibPrivate = CrashlyticsHolder.getInstance().core;
        // Time since Crashlytics core start. For example, a start at 1000 ms and now 4500 ms gives
        // 3500.
        long elapsed = System.currentTimeMillis() - crashlyticsLibPrivate.startTimeMillis;
        crashlyticsLibPrivate.workers.commonWorker.submit(new LogMessageTask(crashlyticsLibPrivate, elapsed, message));
    }

    @Override
    public final void logEvent(Context context, NamedSet namedSet) {
        namedSet.getClass();
        if (context == null) {
            return;
        }
        try {
            // keeps the IOException handler below reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            if (namedSet.getName().length() > 0) {
                AppLogger.Logger3 logger = AppLogger.INSTANCE;
                logger.setTag("FirebaseManagerLog");
                logger.debug("Set event : " + namedSet.getName() + " with params : \n" + namedSet.params);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                String name = namedSet.getName();
                Set<AnalyticsParam> params = namedSet.params;
                params.getClass();
                Bundle bundle = new Bundle();
                for (AnalyticsParam param : params) {
                    bundle.putAll(ParamBundles.toBundle(param));
                }
                AnalyticsSdkClient client = firebaseAnalytics.a;
                client.getClass();
                client.execute(new LogEventCall(client, null, name, bundle, false));
            } else {
                AppLogger.Logger3 logger2 = AppLogger.INSTANCE;
                logger2.setTag("FirebaseManagerLog");
                logger2.debug("Event tag is empty");
            }
        } catch (IOException e) {
            AppLogger.Logger3 logger3 = AppLogger.INSTANCE;
            logger3.setTag("FirebaseManagerLog");
            logger3.exception(e);
        }
    }
}
