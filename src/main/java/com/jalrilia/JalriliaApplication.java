/*
 * Sets up process-wide logging and Adjust attribution when the Android application is created.
 * Subclasses supply the configuration object and the Adjust token through the two abstract
 * getters. onCreate picks a Timber tree from the config's debugLogging flag. It then either
 * disables Adjust, or starts it with an environment and log level chosen from the package's
 * debuggable flag and hooks activity pause and resume into it through AdjustLifecycleCallbacks.
 */
package com.jalrilia;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import unnamed.BaseContext;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public abstract class JalriliaApplication extends Application {
    public abstract BaseContext getAppConfig();
    
    public abstract String getAdjustToken();
    
    public void onBeforeInit() {}
    
    public void onAfterInit() {}
    
    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate has already run, and a subclass's getAppConfig must return a non-null
        // object by now or this dereference throws.
        if (getAppConfig().debugLogging) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new SilentLogTree());
        }
    
        // FLAG_DEBUGGABLE comes from the installed package, not from debugLogging, so the two can
        // disagree. A debuggable build with debugLogging false logs nothing through Timber yet
        // reports to the Adjust sandbox with verbose Adjust logs.
        boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // getAdjustToken is called twice, here and when the config is built, so an override should
        // return the same value on both calls.
        if (getAdjustToken() == null) {
            Adjust.setEnabled(false);
            Timber.d("Adjust Token not provided");
        } else {
            String environment = isDebug ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
            AdjustConfig config = new AdjustConfig(this, getAdjustToken(), environment);
            config.setLogLevel(isDebug ? LogLevel.VERBOSE : LogLevel.SUPRESS);
            Adjust.onCreate(config);
            // The callbacks are registered only in this branch, so Adjust.onPause and
            // Adjust.onResume run only after Adjust.onCreate has been given a config.
            registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        }
    }
    
    public String adjustToken;
    public String baseUrl;
    public String appVersion;
    public String userAgent;
    public String defaultLocale;
    public String deviceId;
    public int[] excludedIds = new int[0];
    public int[] includedIds = new int[0];
    public String[] tags = new String[0];
    
    // Log tree that discards every message.
    public static final class SilentLogTree extends Timber.Tree {
        @Override
        protected final void log(int priority, String tag, String message, Throwable t) {
            // Priority, tag and throwable are ignored; the only effect is the null check on
            // message, which throws if Timber ever passes null.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
    
    /**
     * Only the pause and resume callbacks call into Adjust. The others just pass their arguments
     * to Intrinsics.checkNotNullParameter.
     */
    public final static class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        
        @Override
        public final void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        
        @Override
        public final void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Adjust.onPause();
        }
        
        @Override
        public final void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Adjust.onResume();
        }
        
        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
        }
        
        @Override
        public final void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        
        @Override
        public final void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }
}
