/*
 * Updates the progress bar and value label of a fragment for one progress value. It may first set
 * the bar's maximum from the equipment count, then animates from the bar's current progress to the
 * new value, and finally chooses one of three label formats by training mode and equipment type.
 */
package unnamed

import android.animation.ObjectAnimator
import com.jalrilia.content.VideoCoaching
import com.jalrilia.equipment.Equipment2

class ProgressBarUpdater(
    private val progress: Int,
    private val fragment: RemoteControllerFragment,
    private val equipment: Equipment2
) : Runnable {
    override fun run() {
        val type = equipment.type
        // Home trainers take the count as the maximum even when it is zero, but bikes take it only
        // when the count is non-zero.
        if (type == Equipment2.EquipmentType2.TYPE_HOME_TRAINER || (equipment.type == Equipment2.EquipmentType2.TYPE_BIKE && EquipmentManager.instance.equipmentCount != 0)) {
            fragment.binding.progressBar.max = EquipmentManager.instance.equipmentCount
        }
        val progressBar = fragment.binding.progressBar
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress).start()

        // Treadmill text is judged by the coaching content's equipment type in coaching mode and
        // by the equipment otherwise, so a progress of 5 shows the gradient string followed by " 5
        // %".
        fragment.binding.valueText.text =
            if (fragment.trainingMode() == TrainingMode.COACHING && (fragment.currentContent() as VideoCoaching).equipmentType == "treadmill" || fragment.trainingMode() != TrainingMode.COACHING && equipment.isTreadmill) {
                fragment.requireContext().resources.getString(R.string.gradient) + " " + progress + " %"
            } else if (equipment.type == Equipment2.EquipmentType2.TYPE_HOME_TRAINER || equipment.type == Equipment2.EquipmentType2.TYPE_BIKE && EquipmentManager.instance.equipmentCount != 0) {
                String.format(fragment.requireContext().resources.getString(2132019454), progress)
            } else {
                String.format(fragment.requireContext().resources.getString(2132017574), progress)
            }
    }
}
