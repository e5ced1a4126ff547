/*
 * Counterpart of ProcessLifecycleActivityCallbacks: it forwards each resume to the tracker. When
 * the first activity starts after a stop has been sent, it sends ON_START and clears stopSent.
 */
package unnamed

import android.app.Activity

/**
 * Activity callbacks for [ProcessLifecycleTracker] that count starts and resumes.
 */
class ProcessLifecycleStartCallbacks(private val owner: ProcessLifecycleTracker) : ActivityLifecycleObserver() {

    override fun onActivityPostResumed(activity: Activity) {
        owner.activityResumed()
    }

    override fun onActivityPostStarted(activity: Activity) {
        if (++owner.startedCount == 1 && owner.stopSent) {
            owner.registry.handleLifecycleEvent(AppLifecycle.Event.ON_START)
            owner.stopSent = false
        }
    }
}
