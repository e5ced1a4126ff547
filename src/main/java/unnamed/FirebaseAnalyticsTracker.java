/*
 * Sends app telemetry to Firebase. Exceptions go to Crashlytics. Screen views and named events go
 * to Firebase Analytics as bundles built from AnalyticsParam pairs. Log messages go to the local
 * AppLogger and then to the Crashlytics log. Debug notes about skipped screens or events are
 * written under the FirebaseManagerLog tag.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrilia.training.analytics.ScreenTag;

import java.io.IOException;
import java.util.Set;

import kotlin.Pair;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker2 {
    /**
     * INSTANCE and instance point to the same shared object.
     */
    public static final FirebaseAnalyticsTracker INSTANCE = new FirebaseAnalyticsTracker();
    public static final FirebaseAnalyticsTracker instance = INSTANCE;

    /**
     * Records the throwable locally and as a non-fatal Crashlytics report; a null throwable fails
     * at getClass before either happens.
     */
    @Override
    public final void logException(Throwable throwable) {
        throwable.getClass();
        AppLogger.INSTANCE.exception(throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Logs screen_view with the tag label as both screen_name and screen_class, plus every tag
     * param. An UNKNOWN tag or an empty label is only noted in the debug log.
     */
    @Override
    public final void logScreenView(Context context, ScreenTag screenTag) {
        context.getClass();
        screenTag.getClass();
        String fakeScreenName = screenTag.getLabel();
        if (screenTag != ScreenTag.Companion.getUNKNOWN() && fakeScreenName.length() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", fakeScreenName);
            bundle.putString("screen_class", fakeScreenName);
            // Each param is merged through its own one-entry bundle, so a later param with the
            // same key replaces an earlier one.
            for (AnalyticsParam param : screenTag.params) {
                bundle.putAll(BundleKt.bundleOf(new Pair<>(param.getKey(), param.getValue())));
            }
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
            return;
        }
        AppLogger logger = AppLogger.INSTANCE;
        logger.setTag("FirebaseManagerLog");
        logger.debug("Screen tag is empty or unknown");
    }

    /**
     * Maps level ordinals 0 to 4 onto verbose, debug, info, warn and error. Any other ordinal ends
     * in Unreachable.fail and returns before the Crashlytics log.
     */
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
        // Crash reports keep the message, with the time since they started.
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * Logs a named Firebase event with its params. A null context returns silently, an empty name
     * is only noted in the debug log, and an IOException is logged as an exception.
     */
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
                AppLogger logger = AppLogger.INSTANCE;
                logger.setTag("FirebaseManagerLog");
                logger.debug("Set event : " + namedSet.getName() + " with params : \n" + namedSet.params);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                String name = namedSet.getName();
                Set<AnalyticsParam> params = namedSet.params;
                params.getClass();
                Bundle bundle = new Bundle();
                for (AnalyticsParam param : params) {
                    bundle.putAll(BundleKt.bundleOf(new Pair<>(param.getKey(), param.getValue())));
                }
                firebaseAnalytics.logEvent(name, bundle);
            } else {
                AppLogger logger2 = AppLogger.INSTANCE;
                logger2.setTag("FirebaseManagerLog");
                logger2.debug("Event tag is empty");
            }
        } catch (IOException e) {
            AppLogger logger3 = AppLogger.INSTANCE;
            logger3.setTag("FirebaseManagerLog");
            logger3.exception(e);
        }
    }
}
