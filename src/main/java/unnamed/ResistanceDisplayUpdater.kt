/*
 * Shows the fragment's slope label and writes the slope plus level offset, then the offset itself,
 * signed with a plus when positive.
 */
package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.ResistanceFragment

class ResistanceDisplayUpdater(private val fragment: ResistanceFragment) : Runnable {
    override fun run() {
        this.fragment.binding.currentSlopeText.visibility = View.VISIBLE
        val sb = StringBuilder()
        sb.append(EquipmentManager.getInstance().currentSlope + EquipmentManager.getInstance().levelOffset)
        sb.append(" ")
        // Negative offsets print their own minus and zero gets no sign; for slope 2.0 and offset
        // 1.5 the text reads "3.5 +1.5".
        if (EquipmentManager.getInstance().levelOffset > 0.0f) {
            sb.append("+")
        }
        sb.append(EquipmentManager.getInstance().levelOffset)
        this.fragment.binding.currentSlopeText.text = sb.toString()
    }
}
