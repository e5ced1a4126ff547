package unnamed

import android.view.View

/**
 * The workout screen's sixth button: shows the current target's buttons (second and fourth) in place of
 * the global difficulty buttons (IndexedClickListener kind 1 shows those).
 */
class SixthButtonListener(private val fragment: WorkoutTrainingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setSpeedControlsVisible(false)
    }
}
