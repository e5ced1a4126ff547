/*
 * Timer task that clears the fragment's resistance-timer flag and then posts a
 * SignageTrainingUpdater carrying the stored value to the UI thread.
 */
package unnamed;

import android.app.Activity;

import java.util.TimerTask;

public final class ProgressUpdateTask2 extends TimerTask {
    public final WorkoutTrainingFragment fragment;
    public final float fitResolution;

    public ProgressUpdateTask2(WorkoutTrainingFragment workoutTrainingFragment, float f) {
        super();
        this.fragment = workoutTrainingFragment;
        this.fitResolution = f;
    }

    @Override
    public final void run() {
        WorkoutTrainingFragment fragment = this.fragment;
        // Cleared even when the fragment has detached and nothing gets posted.
        fragment.resistanceTimerActive = false;
        try {
            Activity activityObj = fragment.getActivity();
            if (activityObj != null) {
                activityObj.runOnUiThread(new SignageTrainingUpdater(fragment, this.fitResolution));
            }
        } catch (Exception e) {
            // Logging here keeps an exception from ending the Timer's thread and its later tasks.
            AppLogger.instance.error(e, "update progress timer error");
        }
    }
}
