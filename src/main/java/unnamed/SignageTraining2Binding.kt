/*
 * inflate builds the binding from layout fragment_signage_training2, cast-checking the root as a
 * ConstraintLayout and looking up each of the seven child views by id; getRoot hands that root to
 * whoever shows the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.jalrilia.training.R

/**
 * The views of the classic play activity's signage screen (layout fragment_signage_training2) that
 * its fragment and listeners read: the time trained, the equipment's target level and its up and
 * down buttons.
 */
class SignageTraining2Binding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val hoursText: TextView,
    @JvmField val minutesText: TextView,
    @JvmField val secondsText: TextView,
    @JvmField val targetLevelLabel: TextView,
    @JvmField val levelControls: LinearLayout,
    @JvmField val increaseButton: ImageButton,
    @JvmField val decreaseButton: ImageButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        /**
         * Lets Java callers write SignageTraining2Binding.inflate without the Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SignageTraining2Binding {
            // Inflated unattached so the root view itself is returned, while parent still supplies
            // layout params; attaching is done next.
            val view: View = inflater.inflate(R.layout.fragment_signage_training2, parent, false)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            // Each !! throws NullPointerException when the layout lacks that id, and the root cast
            // throws when it is not a ConstraintLayout.
            return SignageTraining2Binding(
                view as ConstraintLayout, view.findViewById<TextView>(R.id.signage_hours_text)!!, view.findViewById<TextView>(R.id.signage_minutes_text)!!,
                view.findViewById<TextView>(R.id.signage_seconds_text)!!, view.findViewById<TextView>(R.id.signage_target_level_label)!!,
                view.findViewById<LinearLayout>(R.id.signage_level_controls)!!, view.findViewById<ImageButton>(R.id.signage_increase_button)!!,
                view.findViewById<ImageButton>(R.id.signage_decrease_button)!!
            )
        }
    }
}
