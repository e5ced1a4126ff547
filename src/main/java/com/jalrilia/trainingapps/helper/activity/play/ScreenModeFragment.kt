package com.jalrilia.trainingapps.helper.activity.play

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the classic training screen's side panels (the charts and the resistance controls):
 * which panel it is, the view it shows and whether the panel is extended. Written from its
 * subclasses (ChartsFragment, ResistanceFragment, and the maps on BasePlayFragment): no file holds it.
 */
abstract class ScreenModeFragment(val mode: Mode) : Fragment() {
    enum class Mode { CHART, RESISTANCE, MAP }

    enum class PanelState { COLLAPSED, EXTENDED }

    /** The panel's view, set by the subclass when it inflates it. */
    var rootView: View? = null

    var panelState: PanelState = PanelState.COLLAPSED
        private set

    fun requireRootView(): View =
        rootView ?: throw IllegalStateException("Fragment $this has no root view")

    /** The panel was extended or collapsed; subclasses move their views after it. */
    open fun onFragmentStateChanged(state: PanelState) {
        panelState = state
    }
}
