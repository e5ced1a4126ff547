/*
 * Extension functions on Fenteno that obtain a presentation for a placement, each first calling
 * PLYManager.configure() when PLYManager reports it is not configured. One builds a prepared
 * presentation and hands it to display; the other fetches through PLYPresentationManager and
 * returns the public loaded form.
 */
package io.fenteno.managers.presentation

import android.content.Context
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.display
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.models.PLYError
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.presentation.models.PLYTransition
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Builds a prepared presentation that carries only the placement id, then returns whatever display
 * produces for the given transition and callback.
 */
suspend fun Fenteno.displayAsyncPresentation(
    context: Context,
    placementId: String,
    transition: PLYTransition? = null,
    callback: ((PLYPresentationOutcome) -> Unit)? = null
): PLYPresentationBase.Loaded {
    if (!PLYManager.isConfigured()) {
        PLYManager.configure()
    }
    val prepared = PLYPresentationBase {
        this.placementId(placementId)
    }
    return prepared.display(context, transition, callback)
}

/**
 * Fetches a presentation and returns it as a [PLYPresentationBase.Loaded] carrying the given request.
 */
internal suspend fun Fenteno.fetchAsyncPresentationInternal(
    request: PLYPresentationRequest,
    displayMode: PLYPresentationDisplayMode = PLYPresentationDisplayMode.DEFAULT,
): PLYPresentationBase.Loaded {
    if (!PLYManager.isConfigured()) {
        PLYManager.configure()
    }
    // A successful fetch is converted with toPublic(), its metadata is logged when present, and
    // the copy returned carries the caller's request instead of the one the manager produced.
    return try {
        PLYPresentationManager.getPresentation(
            request = request,
            displayMode = displayMode,
            isClosable = true,
        )
    } catch (t: Throwable) {
        // Rethrow cancellation instead of wrapping it in a PLYError.
        coroutineContext.ensureActive()
        // Only non-cancellation failures reach this point. A PLYError is rethrown unchanged, and
        // any other throwable is wrapped in PLYError.Unknown, with the original kept as the cause.
        PLYLogger.e("Fetch presentation failed ${t.message}", throwable = t)
        throw if (t is PLYError) t
        else PLYError.Unknown(
            IllegalStateException("Unable to retrieve presentation\n${t.message}", t)
        )
    }.toPublic().also { it.metadata?.log() }
        .copy(request = request)
}
