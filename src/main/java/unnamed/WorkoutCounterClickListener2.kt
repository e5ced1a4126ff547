/*
 * Click handler that lowers the fragment's difficulty offset by one mode step, refreshes result
 * points and target, and shows the new offset.
 */
package unnamed

import android.view.View
import com.jalrilia.training.R

class WorkoutCounterClickListener2(val fragment: WorkoutTrainingFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.minReached) {
            fragment.difficultyOffset -= fragment.workoutMode.step
            fragment.rebuildResultPoints()
            fragment.decreaseTarget()
            fragment.binding.cadenceText.text = fragment.difficultyOffset.toString()
            // Stepping down means the upper bound no longer holds, so the flag is cleared and the
            // third button's tint reset to white.
            if (fragment.maxReached) {
                fragment.maxReached = false
                fragment.binding.thirdButton.setColorFilter(
                    fragment.resources.getColor(R.color.white)
                )
            }
        }
    }
}
