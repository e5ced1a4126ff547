/*
 * On each click, unless the maximum is reached, raises the host's difficulty offset by the workout
 * mode step, rebuilds points and target, and shows the new offset. If the minimum flag was set, it
 * clears it and tints the first button purple.
 */
package unnamed

import android.view.View
import com.jalrilia.training.R

class WorkoutCounterClickListener(private val host: WorkoutTrainingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (host.maxReached) return
        host.difficultyOffset = host.difficultyOffset + host.workoutMode.step
        host.rebuildResultPoints()
        host.increaseTarget()
        host.binding.cadenceText.text = host.difficultyOffset.toString()
        if (host.minReached) {
            host.minReached = false
            host.binding.firstButton.setColorFilter(host.resources.getColor(R.color.purple))
        }
    }
}
