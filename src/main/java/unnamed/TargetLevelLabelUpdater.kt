/*
 * Runnable that writes the equipment's target level into the fragment's level-or-watt label,
 * followed by the offset in brackets when it is nonzero.
 */
package unnamed

import com.jalrilia.equipment.Equipment2
import com.jalrilia.trainingapps.helper.activity.play.ResistanceFragment

class TargetLevelLabelUpdater(
    val fragment: ResistanceFragment,
    val equipment: Equipment2,
    val levelOffset: Int
) : Runnable {
    override fun run() {
        fragment.binding.controls.levelOrWattText.text = buildString {
            // For example, level 7 with offset 3 shows "7(+3)", offset -2 shows "7(-2)" because
            // the minus sign comes from the number, and offset 0 shows "7".
            append(equipment.mTargetLevel.toInt())

            if (levelOffset != 0) {
                if (levelOffset > 0) {
                    append("(+${levelOffset})")
                } else if (levelOffset < 0) {
                    append("(${levelOffset})")
                }
            }
        }
    }
}
