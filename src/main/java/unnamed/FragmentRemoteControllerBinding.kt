package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.jalrilia.training.R

/**
 * The views of the classic play activity's remote display controller (layout
 * fragment_remote_controller) that its fragment and listeners read: the video's progress and its
 * value, the pause button and the equipment's level buttons.
 */
class FragmentRemoteControllerBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val valueText: TextView,
    @JvmField val pauseButton: ImageButton,
    @JvmField val ivRibbonInc: ImageButton,
    @JvmField val ivRibbonDec: ImageButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRemoteControllerBinding {
            val view: View = inflater.inflate(R.layout.fragment_remote_controller, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentRemoteControllerBinding(
                view as ConstraintLayout, view.findViewById<ProgressBar>(R.id.remote_progress_bar)!!, view.findViewById<TextView>(R.id.remote_value_text)!!,
                view.findViewById<ImageButton>(R.id.remote_pause_button)!!, view.findViewById<ImageButton>(R.id.iv_ribbon_inc)!!, view.findViewById<ImageButton>(R.id.iv_ribbon_dec)!!
            )
        }
    }
}
