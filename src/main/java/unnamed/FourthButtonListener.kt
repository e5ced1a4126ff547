package unnamed

import android.view.View

/**
 * The workout screen's fourth button: raises the current interval's target by one step of the mode
 * (the second button lowers it).
 */
class FourthButtonListener(private val fragment: WorkoutTrainingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.increaseTarget()
    }
}
