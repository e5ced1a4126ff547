/*
 * Builds a two-line message giving the target speed with its unit and the current incline, then
 * shows it on the fragment's signage view using the fragment's dark-mode flag.
 */
package unnamed

import com.jalrilia.training.R

class SignageTrainingUpdateTask(
    fragment: WorkoutTrainingFragment?
) : Runnable {
    val fragment: WorkoutTrainingFragment?

    init {
        this.fragment = fragment
    }

    public override fun run() {
        // A detached fragment is skipped because getString needs an attached context.
        if (!fragment!!.isAdded) {
            return
        } else {
            fragment!!.signageTrainingFragment.setMessage(
                (fragment!!.getString(R.string.workout_signage_speed) + ": ") + fragment!!.intervalTarget + " " + MetricFormatter.speedUnitLabel(fragment!!.playManager.playData.unitConfig.speedUnit) + " \n " + fragment!!.getString(
                    R.string.workout_signage_incline
                ) + ": " + fragment!!.currentResistance, fragment!!.darkMode
            )
            return
        }
    }
}
