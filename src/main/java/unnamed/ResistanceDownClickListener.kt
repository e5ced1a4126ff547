package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.ResistanceFragment

/** The resistance panel's minus control: one step less resistance. */
class ResistanceDownClickListener(private val fragment: ResistanceFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.changeResistance(-1f)
    }
}
