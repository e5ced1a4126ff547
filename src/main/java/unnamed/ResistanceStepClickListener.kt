package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.ResistanceFragment

/** A resistance step button: the increase button raises the resistance one step, the other lowers it. */
class ResistanceStepClickListener(private val button: View, private val fragment: ResistanceFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.changeResistance(if (button === fragment.binding.controls.increaseButton) 1f else -1f)
    }
}
