/*
 * Resizes an activity's cache in response to system memory-trim callbacks, holding the activity
 * only weakly. Levels of 40 or more clear the cache, 20 to 39 multiply its max size by a
 * configured factor and register ActivityTrimObserver, and 10 to 19 trim it to half its size. On a
 * later activity start the observer unregisters itself and divides the max size by the same
 * factor. Whenever the weak reference is found cleared, release tears everything down once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class MemoryTrimController {

    public final ActivityTrimObserver activityObserver;

    /**
     * release detaches and unregisters only when this is non-null.
     */
    public Context context;

    /**
     * Set by release so repeat calls return at once.
     */
    public boolean released;

    public final ComponentTrimCallbacks componentCallbacks;

    /**
     * Weak so the controller does not keep the activity alive; a cleared reference triggers
     * release.
     */
    public final WeakReference<ActivityMenu> activityRef;

    public MemoryTrimController(ActivityMenu component) {
        this.activityRef = new WeakReference<>(component);
        this.activityObserver = new ActivityTrimObserver(component);
        this.componentCallbacks = new ComponentTrimCallbacks();
    }


    public final class ActivityTrimObserver implements Application.ActivityLifecycleCallbacks {

        /**
         * Taken from the config options under ContextKeys.doubleKey, defaulting to 1.0; exactly
         * 1.0 turns off both the shrink and the restore.
         */
        public final double factor;

        public ActivityTrimObserver(ActivityMenu component) {
            ActivityMenu.Config cfgVal = component.config;
            ContextKey.Key<Integer> INT_KEY = ContextKeys.intKey;
            ContextKey keys = cfgVal.options.keys;
            Object factorObj = keys.values.get(ContextKeys.doubleKey);
            // A missing key falls back to 1.0; a present value that is not a Number throws
            // ClassCastException at the cast.
            if (factorObj == null) {
                factorObj = 1.0;
            }
            this.factor = ((Number) factorObj).doubleValue();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /**
         * The first activity start after a mid-level trim restores the cache limit.
         */
        @Override
        public void onActivityStarted(Activity activity) {
            detach(activity);
        }

        public void detach(Context ctx) {
            // Same factor test as in onTrimMemory, so the register and unregister paths match.
            if (this.factor != 1.0) {
                Context appContext = ctx.getApplicationContext();
                ((Application) appContext).unregisterActivityLifecycleCallbacks(this);
                MemoryTrimController mtc = MemoryTrimController.this;
                ActivityMenu activity = (ActivityMenu) mtc.activityRef.get();
                if (activity != null) {
                    TrimmableCache cache = activity.getCache();
                    if (cache != null) {
                        // Dividing undoes the earlier multiply: max 100 at factor 0.5 goes to 50
                        // and back to 100, but truncation can drift, as 101 * 0.5 gives 50, which
                        // restores to 100.
                        long max = ((Number) Double.valueOf(cache.getMaxSize() / this.factor)).longValue();
                        cache.setMaxSize(max);
                    }
                } else {
                    // The activity is gone, so the whole controller is released.
                    mtc.release();
                }
            }
        }
    }

    public final class ComponentTrimCallbacks implements ComponentCallbacks2 {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // Used only to notice a cleared activity reference; the configuration itself is
            // ignored.
            synchronized (MemoryTrimController.this) {
                ActivityMenu act = (ActivityMenu) MemoryTrimController.this.activityRef.get();
                if (act == null) {
                    MemoryTrimController.this.release();
                }
                Unit unit = Unit.INSTANCE;
            }
        }

        @Override
        public void onLowMemory() {
            // Treated as level 80, which falls in the clear-cache branch.
            onTrimMemory(80);
        }

        @Override
        public void onTrimMemory(int level) {
            // Locks the controller, the same monitor the synchronized release uses.
            synchronized (MemoryTrimController.this) {
                ActivityMenu activity = (ActivityMenu) MemoryTrimController.this.activityRef.get();
                if (activity != null) {
                    ActivityMenu.Config config = activity.config;
                    // Thresholds are tested from highest down, so each level takes one branch;
                    // below 10 nothing happens.
                    if (level >= 40) {
                        TrimmableCache cache = activity.getCache();
                        if (cache != null) {
                            cache.clear();
                        }
                    } else if (level >= 20) {
                        ActivityTrimObserver observer = MemoryTrimController.this.activityObserver;
                        Context context = config.context;
                        double factor = observer.factor;
                        // Exactly 1.0 skips both registering the observer and resizing.
                        if (factor != 1.0) {
                            Context appCtx = context.getApplicationContext();
                            ((Application) appCtx).registerActivityLifecycleCallbacks(observer);
                            MemoryTrimController mtc = MemoryTrimController.this;
                            ActivityMenu representative = (ActivityMenu) mtc.activityRef.get();
                            if (representative != null) {
                                TrimmableCache cache = representative.getCache();
                                if (cache != null) {
                                    long max = ((Number) Double.valueOf(factor * cache.getMaxSize())).longValue();
                                    cache.setMaxSize(max);
                                }
                            } else {
                                mtc.release();
                            }
                        }
                    } else if (level >= 10) {
                        TrimmableCache cache = activity.getCache();
                        if (cache != null) {
                            // Trims to half the current size, for example 30 down to 15.
                            cache.trimTo(cache.getSize() / 2);
                        }
                    }
                } else {
                    // A cleared reference at any level releases the controller.
                    MemoryTrimController.this.release();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * One-time teardown: detaches the observer and unregisters the component callbacks when
     * context is set, then clears the weak reference.
     */
    public final synchronized void release() {
        if (this.released) {
            return;
        }
        // Set before detaching because detach calls back into release when the activity is gone;
        // the flag ends that recursion.
        this.released = true;
        Context context = this.context;
        if (context != null) {
            ActivityTrimObserver obs = this.activityObserver;
            obs.detach(context);
            ComponentTrimCallbacks cbs = this.componentCallbacks;
            context.unregisterComponentCallbacks(cbs);
        }
        this.activityRef.clear();
    }
}
