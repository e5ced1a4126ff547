/*
 * Puts a loaded presentation on screen by one of two paths. buildView wraps it in a
 * PLYPresentationView through a bundle; displayFlow starts PLYFlowActivity with an intent. Both
 * set PLYFlowManager's close callback before the presentation shows, so whatever closes it finds
 * the callback in place.
 */
package io.fenteno.managers.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.PLYFlowActivity
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.models.PLYTransition

/**
 * Shows a loaded presentation: as a view for the app to place, or in the SDK's flow screen.
 */
internal object PLYPresentationDisplayController {
    fun buildView(
        presentation: PLYPresentationBase.Loaded,
        context: Context,
        displayMode: PLYPresentationDisplayMode,
        requestOverride: PLYPresentationRequest?,
        callback: ((PLYPresentationOutcome) -> Unit)?,
    ): PLYPresentationView {
        // A null callback leaves any close callback already set in place.
        callback?.let { PLYFlowManager.setCloseCallback(it) }
        // The request is the override, else the presentation's own, else an empty request.
        val request = requestOverride ?: presentation.request ?: PLYPresentationRequest()
        return PLYPresentationView(
            context,
            bundleOf("request" to request, "displayMode" to displayMode.name, "presentation" to presentation),
        )
    }

    /**
     * Opens the flow screen with the presentation; false when there is no context to open it
     * from.
     */
    fun displayFlow(
        presentation: PLYPresentationBase.Loaded,
        context: Context?,
        request: PLYPresentationRequest,
        transition: PLYTransition?,
    ): Boolean {
        context ?: return false
        // Unlike buildView, this always replaces the close callback with the presentation's
        // onDismissed.
        PLYFlowManager.setCloseCallback(presentation.onDismissed)
        // The copy carries the given request and leaves the caller's presentation unchanged; with
        // no transition, the presentation's displayMode is used.
        val intent = PLYFlowActivity.newIntent(context, presentation.copy(request = request), transition ?: presentation.displayMode)
        // A non-Activity context can only start an activity in a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A failed start is logged and reported as false instead of being thrown.
        return try {
            context.startActivity(intent)
            true
        } catch (t: Throwable) {
            PLYLogger.e("Unable to open the presentation ${presentation.screenId}", t)
            false
        }
    }
}
