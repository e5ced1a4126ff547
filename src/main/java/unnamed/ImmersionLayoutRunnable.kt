package unnamed

import android.view.View
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.ScreenModeFragment
import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * Lays the play screen out for immersion mode or back (run on the UI thread, PlayFragment's
 * updateUiLayout): in immersion the map and the ghosts' header go, the charts and resistance
 * panels collapse and the button that leaves immersion shows; then the D-pad focus is mapped again.
 */
class ImmersionLayoutRunnable(private val fragment: PlayFragment, private val enabled: Boolean) : Runnable {
    override fun run() {
        val root = fragment.view ?: return
        fragment.isImmersionModeEnabled = enabled
        val hidden = if (enabled) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.play_view_f)?.visibility = hidden
        root.findViewById<View>(R.id.play_header)?.visibility = hidden
        root.findViewById<View>(R.id.play_immersion_button)?.visibility = if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            fragment.chartFragment.onFragmentStateChanged(ScreenModeFragment.PanelState.COLLAPSED)
            fragment.resistanceFragment.onFragmentStateChanged(ScreenModeFragment.PanelState.COLLAPSED)
        }
        fragment.setFocusMapping()
    }
}
