/*
 * Runnable that refreshes a ride fragment's progress display for a new target value. For home
 * trainers, or for bikes with a nonzero equipment target, it first sets the bar's maximum to that
 * target. It then animates the bar from its current progress to the new value. The value label
 * reads in watts under that same condition and in bpm otherwise. The title is picked by whether a
 * target exists and whether the equipment is a treadmill.
 */
package unnamed

import android.animation.ObjectAnimator
import com.jalrilia.equipment.Equipment

internal class ProgressAnimationTask(
    private val owner: RideSignageFragment,
    private val progress: Int
) : Runnable {
    override fun run() {
        val equipment = owner.equipment

        if (equipment.type == Equipment.EquipmentType2.TYPE_HOME_TRAINER ||
            (equipment.type == Equipment.EquipmentType2.TYPE_BIKE && EquipmentManager.getInstance().getTargetValue() != 0)
        ) {
            owner.binding.progressBar.setMax(EquipmentManager.getInstance().getTargetValue())
        }

        val currentProgress = owner.binding.progressBar.getProgress()
        // ObjectAnimator drives the bar through its progress property, starting from the bar's
        // current value so the change is animated rather than abrupt.
        val animator = ObjectAnimator.ofInt(owner.binding.progressBar, "progress", currentProgress, progress)
        animator.start()

        // Repeats the maximum-setting condition, so the watts label appears exactly when the bar
        // was rescaled to the target.
        val formattedValue = if (equipment.type == Equipment.EquipmentType2.TYPE_HOME_TRAINER ||
            (equipment.type == Equipment.EquipmentType2.TYPE_BIKE && EquipmentManager.getInstance().getTargetValue() != 0)
        ) {
            owner.getResources().getString(R.string.watts, progress.toString())
        } else {
            owner.getResources().getString(R.string.bpm, progress.toString())
        }

        // A nonzero target selects the subtitle strings, and zero selects the title strings;
        // within each case, treadmills get their own wording.
        val title = if (EquipmentManager.getInstance().getTargetValue() != 0) {
            if (equipment.type == Equipment.EquipmentType2.TYPE_TREADMILL)
                owner.getResources().getString(R.string.training_starting_treadmill_subtitle, progress.toString())
            else
                owner.getResources().getString(R.string.training_starting_subtitle, progress.toString())
        } else {
            if (equipment.type == Equipment.EquipmentType2.TYPE_TREADMILL)
                owner.getResources().getString(R.string.training_starting_title, progress.toString())
            else
                owner.getResources().getString(R.string.training_starting_default_title, progress.toString())
        }

        owner.binding.valueText.text = formattedValue
        owner.trainingTitle = title
    }
}
