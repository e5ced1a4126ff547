/*
 * Runnable that sets the fragment's target level label to the equipment's target level followed by
 * the signed step in parentheses when the step is nonzero: step 2 adds "(+2)", step -2 adds
 * "(-2)", and step 0 adds nothing.
 */
package unnamed

import com.jalrilia.equipment.Equipment2

class TargetLevelLabelUpdater2(
    private val fragment: SignageTrainingFragment2,
    private val equipment: Equipment2,
    private val targetStep: Int
) : Runnable {

    override fun run() {
        fragment.binding.targetLevelLabel.text = StringBuilder().apply {
            append(equipment.mTargetLevel)
            when {
                targetStep > 0 -> {
                    append("(+${targetStep})")
                }
                targetStep < 0 -> {
                    append("(${targetStep})")
                }
            }
        }.toString()
    }
}
