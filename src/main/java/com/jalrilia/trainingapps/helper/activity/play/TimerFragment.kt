/*
 * Inflates the timer layout, resolves each required child view by id into a TimerBinding, and on
 * the TV flavor adjusts focus navigation and focus styling of its two image buttons. onCreateView
 * stores the binding that onViewCreated later reads, so the two must run in that order. If any
 * required view is missing, the failure is reported with the view's resource name and no view is
 * returned, so the fragment shows nothing and onViewCreated has no binding to use.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jalrilia.equipment.Equipment2
import com.jalrilia.JalriliaApplication
import com.jalrilia.training.R
import unnamed.AppFlavor
import unnamed.ButtonFocusStyles
import unnamed.CastGuard
import unnamed.DeviceManager2
import unnamed.TimerBinding
import unnamed.ViewFinder

class TimerFragment : Fragment() {
    /**
     * Stays null until onCreateView finds every required view, and stays null when one is missing,
     * in which case onViewCreated returns at once.
     */
    var binding: TimerBinding? = null
    var layoutId: Int = 2131232033

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws ClassCastException in any other host activity, so this fragment can only
        // be attached to a TrainingActivity.
        requireActivity() as TrainingActivity
        val view = inflater.cloneInContext(context).inflate(R.layout.fragment_timer, null, false)
        // Id of the view looked up last, reported when it is missing
        var missingId = R.id.timer_layout
        // Each lookup first records its id in missingId and then leaves the block with null if the
        // view is absent, so after a null result missingId names the first missing view.
        // timer_layout and timer_texts are only checked for presence and are not kept.
        val timerBinding = run {
            ViewFinder.findView(R.id.timer_layout, view) as ConstraintLayout? ?: return@run null
            missingId = R.id.timer_texts
            ViewFinder.findView(R.id.timer_texts, view) as LinearLayout? ?: return@run null
            missingId = R.id.timer_action_pause
            val actionPause = ViewFinder.findView(R.id.timer_action_pause, view) as ImageButton? ?: return@run null
            missingId = R.id.timer_progress
            val progressBar = ViewFinder.findView(R.id.timer_progress, view) as ProgressBar? ?: return@run null
            missingId = R.id.timer_action_button
            val actionButton = ViewFinder.findView(R.id.timer_action_button, view) as ImageButton? ?: return@run null
            missingId = R.id.timer_icon
            val icon = ViewFinder.findView(R.id.timer_icon, view) as ImageView? ?: return@run null
            missingId = R.id.timer_primary_text
            val firstLabel = ViewFinder.findView(R.id.timer_primary_text, view) as TextView? ?: return@run null
            missingId = R.id.timer_secondary_text
            val secondLabel = ViewFinder.findView(R.id.timer_secondary_text, view) as TextView? ?: return@run null
            missingId = R.id.timer_tertiary_text
            val thirdLabel = ViewFinder.findView(R.id.timer_tertiary_text, view) as TextView? ?: return@run null
            missingId = R.id.timer_quaternary_text
            val fourthLabel = ViewFinder.findView(R.id.timer_quaternary_text, view) as TextView? ?: return@run null
            missingId = R.id.timer_quinary_text
            val fifthLabel = ViewFinder.findView(R.id.timer_quinary_text, view) as TextView? ?: return@run null
            // The inflated root is cast to FrameLayout, so the layout's root element must be a
            // FrameLayout or this throws.
            TimerBinding(
                view as FrameLayout, actionPause, progressBar, actionButton,
                icon, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel
            )
        }
        if (timerBinding == null) {
            // The error names the missing view by its resource name, taken from missingId.
            CastGuard.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }
        binding = timerBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = binding ?: return
        // Null when the application context is not a JalriliaApplication; then no TV adjustments
        // are made.
        val appConfig = (context?.applicationContext as? JalriliaApplication)?.getAppConfig()

        appConfig?.let {
            if (it.flavor == AppFlavor.JALRILIA_TV) {
                // When the layout has no chart view, the null lookup counts as not visible, so
                // focus falls back to consommation.
                val chartEmpty = bind.rootView.findViewById<View>(R.id.chart)
                val defaultId = if (chartEmpty?.visibility == View.VISIBLE) {
                    R.id.chart
                } else {
                    R.id.consommation
                }
                val actionPause = bind.actionPause
                // Right and down focus from the pause button is redirected only when the primary
                // equipment is interactive; otherwise Android's default focus search applies.
                if (DeviceManager2.getInstance().primaryEquipment?.interactivityType ==
                    Equipment2.InteractivityType.INTERACTIVE
                ) {
                    actionPause.nextFocusRightId = defaultId
                    actionPause.nextFocusDownId = defaultId
                }
                // Both buttons get the focus style on TV whatever the equipment's interactivity.
                ButtonFocusStyles.applyImageButtonFocus(actionPause)
                ButtonFocusStyles.applyImageButtonFocus(bind.actionButton)
            }
        }
    }
}
