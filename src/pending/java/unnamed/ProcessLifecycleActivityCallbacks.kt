/*
 * Counts activity pauses and stops for a ProcessLifecycleTracker. It shares the tracker's
 * resumedCount, startedCount, pauseSent and stopSent with ProcessLifecycleStartCallbacks, which
 * counts the matching starts and resumes.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle

/**
 * Activity callbacks for [ProcessLifecycleTracker] that count pauses and stops.
 */
class ProcessLifecycleActivityCallbacks(private val owner: ProcessLifecycleTracker) : ActivityLifecycleObserver() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Below API 29 the activity's report fragment gets the tracker's listener
        if (Build.VERSION.SDK_INT < 29) {
            // The cast throws if no fragment carries this tag, so the report fragment must already
            // be attached when this runs.
            val fragment = activity.fragmentManager
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") as LifecycleReportFragment
            fragment.processListener = owner.reportListener
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // When the last resumed activity pauses, the tracker's delayed runnable is posted 700 ms
        // later rather than run at once. The handler must already be set, or !! throws.
        if (--owner.resumedCount == 0) {
            val handler = owner.handler!!
            handler.postDelayed(owner.delayedPauseRunnable, 700L)
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Registers a counter for starts and resumes on each activity before that activity is
        // created.
        ProcessLifecycleTracker.CallbackRegistrar.register(activity, ProcessLifecycleStartCallbacks(owner))
    }

    override fun onActivityStopped(activity: Activity) {
        // ON_STOP is sent only when no activity remains started and a pause has already been sent.
        // Setting stopSent lets the start callback send ON_START again later.
        if (--owner.startedCount == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(AppLifecycle.Event.ON_STOP)
            owner.stopSent = true
        }
    }
}
