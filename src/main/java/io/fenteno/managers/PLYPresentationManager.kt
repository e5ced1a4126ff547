/*
 * Fetches a presentation from the server through PLYManager.network, registers it in
 * PresentationRegistry, prepares the view controller for a new one and records display and close
 * facts in PLYUserDataStorage. sessionStarted and sessionClosed share the volatile
 * sessionPresentation: a start stores it and a close clears it. A repeated start of the same
 * presentation records nothing more, and a close without an open session records nothing.
 * sendResultCallback takes the outcome the view controller gathered and hands it to the app.
 */
package io.fenteno.managers

import android.content.res.Configuration
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.PLYPresentationState
import io.fenteno.internal.presentation.PresentationRegistry
import io.fenteno.internal.util.DateUtils
import io.fenteno.models.PLYError
import io.fenteno.models.Presentation
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.network.dto.toDomain
import io.fenteno.storage.userData.PLYEventFacts
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.presentation.PLYPresentationViewController

/**
 * Presentations: fetched from the SDK's server (or taken from those already fetched for a flow
 * step), their sessions, and what the app is told when one closes.
 */
internal object PLYPresentationManager {
    /**
     * The presentation whose session is open, compared by identity; null when none is open or
     * after a close.
     */
    @Volatile
    private var sessionPresentation: PLYPresentationBase.Loaded? = null

    fun isDarkModeEnabled(): Boolean {
        // With no context known yet, the answer is light mode.
        val context = PLYManager.safeContext ?: return false
        // Infix `and` binds tighter than `==`, so only the night bits of uiMode are compared;
        // UI_MODE_NIGHT_NO or UNDEFINED gives false.
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * A flow's next step already fetched is taken from the registry; anything else is asked of
     * the server. The presentation is registered under its request id.
     */
    suspend fun getPresentation(
        request: PLYPresentationRequest,
        displayMode: PLYPresentationDisplayMode = PLYPresentationDisplayMode.DEFAULT,
        isClosable: Boolean = true,
    ): Presentation {
        // Configures the SDK first when it has not been, so the request below runs on a configured
        // SDK.
        if (!PLYManager.isConfigured()) PLYManager.configure()
        // The map keeps null entries as they are; presentation_id falls back to the screen id when
        // no presentation id is given.
        val response = PLYManager.network {
            PLYManager.apiService.getPresentation(
                mapOf(
                    "placement_id" to request.placementId,
                    "presentation_id" to (request.presentationId ?: request.screenId),
                    "content_id" to request.contentId,
                    "flow_id" to request.flow?.id,
                    "flow_step_id" to request.flow?.stepId,
                    "flow_action_id" to request.flowActionId,
                )
            )
        }
        val body = response.body()
        // A failed status and a successful body without a presentation both throw PLYError.Network
        // with the HTTP code and the error body. For example, a 200 whose body lacks a
        // presentation throws Network(200, null).
        if (!response.isSuccessful || body?.presentation == null) {
            throw PLYError.Network(response.code(), response.errorBody()?.string())
        }
        val presentation = body.presentation.toDomain()
        // Runs only after a successful response and conversion, so a thrown error registers
        // nothing.
        PresentationRegistry.register(presentation)
        // Names the first non-null of placement id, presentation id and flow action id.
        PLYLogger.d("Presentation ${presentation.vendorId} fetched for ${request.placementId ?: request.presentationId ?: request.flowActionId}")
        return presentation
    }

    /**
     * Overload under the parameter name the flow's prefetch uses.
     */
    suspend fun getPresentation(request: PLYPresentationRequest, mode: PLYPresentationDisplayMode): Presentation =
        getPresentation(request = request, displayMode = mode, isClosable = true)

    /**
     * The last outcome is dropped first, so a stale one can't reach this presentation's callback.
     * The request is then left for the view to pick up. A null callback leaves the flow manager's
     * close callback as it was.
     */
    fun configureNewPresentation(request: PLYPresentationRequest, isClosable: Boolean, callback: ((PLYPresentationOutcome) -> Unit)?) {
        PLYPresentationViewController.clearOutcome()
        PLYPresentationViewController.pendingRequest = request
        callback?.let { io.fenteno.views.flows.PLYFlowManager.setCloseCallback(it) }
    }

    /**
     * A presentation shown: the user's screen, placement and campaign facts are updated.
     */
    fun sessionStarted(presentation: PLYPresentationBase.Loaded) {
        // A second start for the same presentation returns here, so its facts are not counted
        // twice.
        if (sessionPresentation === presentation) return
        sessionPresentation = presentation
        PLYSessionManager.lastDisplayedPresentation = presentation
        val facts = PLYEventFacts(
            displayed = true,
            internalPresentationId = presentation.internalId,
            internalPlacementId = presentation.internalPlacementId,
            internalAbTestId = presentation.internalAbTestId,
            internalAbTestVariantId = presentation.internalAbTestVariantId,
            internalCampaignId = presentation.internalCampaignId,
        )
        PLYUserDataStorage.onPresentationDisplayed(facts, DateUtils.getCurrentDate())
        // Campaign facts are recorded only for a presentation that carries a campaign id.
        if (facts.internalCampaignId != null) PLYUserDataStorage.onCampaignDisplayed(facts, DateUtils.getCurrentDate())
    }

    fun sessionClosed() {
        // Clearing before recording makes a second close return at this line.
        val presentation = sessionPresentation ?: return
        sessionPresentation = null
        PLYUserDataStorage.onPresentationClosed(
            PLYEventFacts(
                displayed = false,
                internalPresentationId = presentation.internalId,
                internalPlacementId = presentation.internalPlacementId,
            ),
            DateUtils.getCurrentDate(),
        )
    }

    /**
     * Tells the app how the presentation ended: the close callback, the presentation's own
     * onDismissed and its state.
     */
    fun sendResultCallback(callback: ((PLYPresentationOutcome) -> Unit)?, presentation: PLYPresentationBase.Loaded?) {
        // The gathered outcome is copied with the given presentation attached, null included.
        val outcome = PLYPresentationViewController.takeOutcome().copy(presentation = presentation)
        callback?.invoke(outcome)
        // onDismissed is skipped when it is the very same function as callback, so a display that
        // passed onDismissed as its callback is told once, not twice.
        presentation?.onDismissed?.takeIf { it !== callback }?.invoke(outcome)
        // The Dismissed state is emitted after both callbacks have run.
        presentation?.emitState(PLYPresentationState.Dismissed(outcome))
    }
}
