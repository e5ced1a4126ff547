/*
 * Runnable that puts a speed reading on the fragment's signage panel, built from the localized
 * speed label, the value and the current unit label, using the fragment's dark-mode setting.
 */
package unnamed

import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment

class SignageTrainingUpdater(
    private val fragment: WorkoutTrainingFragment,
    private val value: Float
) : Runnable {
    override fun run() {
        val fragmentInstance = fragment
        // Returns early when the fragment is detached, because getString needs an attached
        // context.
        if (!fragmentInstance.isAdded) {
            return
        }
        val signageFragment: SignageTrainingFragment = fragmentInstance.signageTrainingFragment
        signageFragment.setMessage(
            fragmentInstance.getString(R.string.sp_speed) + ":" + "    " +
                    value + " " + MetricFormatter.speedUnitLabel(
                        MetricFormatter.unitType
                    ),
            fragmentInstance.darkMode
        )
    }
}
