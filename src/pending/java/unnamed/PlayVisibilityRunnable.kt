/*
 * Switches the play screen between a dimmed, hidden-controls layout and a fully shown one, chosen
 * by the visible flag. One pass changes the alpha of the extra, resistance, chart, timer and
 * dashboard child fragments, the player bar, the player buttons and the pause button, with
 * coaching mode treated apart. Both paths end by storing the new state on the fragment and
 * rebuilding its focus mapping. Each requireView call throws if that child's view does not exist
 * yet, so run needs all child views created.
 */
package unnamed

import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.fragment.PlayFragment

class PlayVisibilityRunnable(
    @JvmField val fragment: PlayFragment,
    @JvmField val visible: Boolean
) : Runnable {

    override fun run() {
        // When visible is true the first branch below dims the panels.
        val isHidden = visible

        // Resistance buttons are focusable only while panels are dimmed; the show branch sets this
        // to false a second time.
        fragment.resistanceFragment.setButtonsFocusable(isHidden)

        // The extra panel may be null, unlike the other children, hence the safe calls.
        val extra = fragment.extraFragment

        if (isHidden) {
            // hide controls
            extra?.requireView()?.alpha = 0f
            fragment.resistanceFragment.let {
                it.requireView().alpha = 0f
            }
            fragment.chartFragment.requireView().let {
                it.alpha = 0f
                it.findViewById<ImageButton>(R.id.btnChartExpand).isFocusable = false
            }
            fragment.timerFragment.requireView().alpha = 0.5f
            fragment.dashboardFragment.requireView().alpha = 0.5f

            // Coaching mode removes the player bar from layout; other modes keep it in place at
            // zero alpha and half-fade the charts button.
            when (fragment.activityMode) {
                ActivityMode.COACHING -> fragment.view?.findViewById<ConstraintLayout>(R.id.playerBar)?.isVisible =
                    false

                else -> {
                    fragment.view?.findViewById<ImageButton>(R.id.btnShowChartsPanel)?.alpha = 0.5f
                    fragment.view?.findViewById<ConstraintLayout>(R.id.playerBar)?.alpha = 0f
                    fragment.view?.findViewById<ConstraintLayout>(R.id.playerBtn)?.alpha = 0f
                }
            }
            (fragment.requireActivity() as TrainingActivity).let {
                // While dimmed, the pause button shows unless play settings ask to hide it; the
                // show branch always hides it.
                fragment.view?.findViewById<ImageButton>(R.id.ps_pause)
                    ?.isVisible = !fragment.playSettings().hidePauseButton
            }
        } else {
            // show controls
            extra?.requireView()?.alpha = 1f

            fragment.resistanceFragment.let {
                it.requireView().alpha = 1f
                it.setButtonsFocusable(false)
            }
            fragment.chartFragment.requireView().let {
                it.alpha = 1f
                it.findViewById<ImageButton>(R.id.btnChartExpand).isFocusable = true
            }
            fragment.timerFragment.requireView().alpha = 1f
            fragment.dashboardFragment.requireView().alpha = 1f

            // Restores the bar coaching mode hid; in coaching mode its alpha is left as it was.
            fragment.view?.findViewById<ConstraintLayout>(R.id.playerBar)?.isVisible = true

            when (fragment.activityMode) {
                ActivityMode.COACHING -> {}
                else -> {
                    fragment.view?.findViewById<ConstraintLayout>(R.id.playerBar)?.alpha = 1f
                    fragment.view?.findViewById<ConstraintLayout>(R.id.playerBtn)?.alpha = 0.7f
                    fragment.view?.findViewById<ImageButton>(R.id.btnShowChartsPanel)?.alpha = 1f
                }
            }
            (fragment.requireActivity() as TrainingActivity).let {
                fragment.view?.findViewById<ImageButton>(R.id.ps_pause)
                    ?.isVisible = false
            }
        }

        // Stored before setFocusMapping so the new mapping reflects the final focusability.
        fragment.isChartHidden = isHidden
        fragment.setFocusMapping()
    }
}
