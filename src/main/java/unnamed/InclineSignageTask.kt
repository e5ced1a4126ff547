package unnamed

import java.util.TimerTask

/**
 * The speed-and-incline mode's signage update, run a second after a target change when the app does not
 * set the machine's speed (ProgressUpdateTask2's for the speed mode): clears the screen's pending flag,
 * then shows the target incline and speed on the signage from the UI thread.
 */
class InclineSignageTask(private val fragment: WorkoutTrainingFragment) : TimerTask() {
    override fun run() {
        // Cleared first, so a later change can schedule the next update even when this one fails.
        fragment.resistanceTimerActive = false
        try {
            fragment.activity?.runOnUiThread(SignageTrainingUpdateTask(fragment))
        } catch (e: Exception) {
            AppLogger.exception(e, "update progress timer error")
        }
    }
}
