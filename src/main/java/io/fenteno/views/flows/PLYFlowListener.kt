package io.fenteno.views.flows

import android.content.Context
import io.fenteno.ext.PLYCustomScreen
import io.fenteno.ext.presentation.PLYPresentationBase.Loaded
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.models.PLYTransition

/**
 * Listener interface for flow navigation events.
 *
 * Receives navigation requests, screen loading and lifecycle events
 * from the screens of a flow.
 */
internal interface PLYFlowListener {
    /**
     * Called when a presentation is ready and loaded.
     *
     * @param presentation The loaded presentation that is ready for display
     */
    fun onPresentationReady(presentation: Loaded)

    /**
     * Called when a custom screen is loaded and ready for display.
     *
     * @param containerViewId ID of the container view
     * @param customScreen Custom screen provided for the presentation, or null if none was provided
     * @param presentation Loaded presentation containing custom screen data
     */
    fun onCustomScreenLoaded(
        containerViewId: Int,
        customScreen: PLYCustomScreen?,
        presentation: Loaded
    )

    /**
     * Called when the next step in the flow is requested.
     *
     * @param actionId Identifies which action triggered this navigation
     * @param transition Optional transition animation type
     */
    fun onNextStepRequest(actionId: String, isConditional: Boolean, transition: PLYTransition?)

    /**
     * Called when closing the flow or a presentation is requested.
     *
     * @param all If true, close all screens in the flow; if false, close only the current screen
     */
    fun onCloseRequested(all: Boolean)

    /**
     * Called when a presentation request is triggered from action handling.
     *
     * @param context Android context needed for view creation
     * @param request Request information about which presentation to load
     * @return Presentation view ready for display, or null
     */
    suspend fun onPresentationRequest(
        context: Context,
        request: PLYPresentationRequest?,
    ): PLYPresentationView?
}
