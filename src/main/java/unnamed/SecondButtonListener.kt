package unnamed

import android.view.View

/**
 * The workout screen's second button: lowers the current interval's target by one step of the mode
 * (the fourth button raises it); shown while the global difficulty buttons are not.
 */
class SecondButtonListener(private val fragment: WorkoutTrainingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.decreaseTarget()
    }
}
