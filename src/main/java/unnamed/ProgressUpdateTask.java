/*
 * A timer task that, on each run, clears the fragment's resistance-timer flag, may post a signage
 * update to the UI thread, and has the fragment's speaker announce the current resistance scaled
 * by the device's percentage. The fragment, preferences and context are captured at construction
 * and read on the timer's thread each time it fires. Any exception during the run is logged and
 * does not escape to the Timer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimerTask;

public final class ProgressUpdateTask extends TimerTask {
    public final WorkoutTrainingFragment fragment;
    public final Context context;
    public final SharedPreferences preferences;

    public ProgressUpdateTask(WorkoutTrainingFragment workoutTrainingFragment, SharedPreferences sharedPreferences, Context context) {
        this.fragment = workoutTrainingFragment;
        this.preferences = sharedPreferences;
        this.context = context;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        WorkoutTrainingFragment workoutTrainingFragment = this.fragment;
        DeviceManager2 trainingSession = workoutTrainingFragment.getDeviceManager();
        // The flag is reset before any other work, so it is false even if a later step throws.
        workoutTrainingFragment.resistanceTimerActive = false;
        try {
            // The signage runnable is posted only when the signage setting is off, and it is
            // posted to the UI thread because this runs on the timer's thread.
            if (!this.preferences.getBoolean("play_settings_signage", false)) {
                Activity activity = workoutTrainingFragment.getActivity();
                // With a null activity the signage post is skipped, but the announcement below
                // still runs.
                if (activity != null) {
                    activity.runOnUiThread(new SignageTrainingRunnable(workoutTrainingFragment, 1));
                }
            }
            int scalePercent = trainingSession.getScalePercent();
            ResistanceSpeaker resistanceSpeaker = workoutTrainingFragment.speechHelper;
            // Without a speaker nothing is announced.
            if (resistanceSpeaker != null) {
                // The cast applies before the multiplication: resistance 12.7 at 150 percent gives
                // (int) 12.7 = 12, then 12 * 150 / 100 = 18, whereas 0 percent announces 12
                // unscaled.
                float currentResistance = workoutTrainingFragment.currentResistance;
                // A non-zero percentage scales the current resistance
                resistanceSpeaker.announceResistance(this.context, trainingSession, scalePercent != 0 ? (int) currentResistance * scalePercent / 100 : (int) currentResistance);
            }
        } catch (Exception e) {
            AppLogger.instance.error(e, "update progress timer error");
        }
    }
}
