/*
 * Loads a prepared presentation at most once and caches the loaded result on it. The prepared's
 * fetchMutex serializes callers, so a caller that waits on the lock finds the cached result and
 * does not fetch again. On a cache miss the code emits Loading, fetches with the FETCH_CONTROLLER
 * display method, converts the result, copies the prepared's callbacks onto it, caches it and
 * emits the loaded state.
 */
package io.fenteno.managers.presentation

import io.fenteno.common.toPLYError
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationState
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.models.presentation.PresentationDisplayMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal object PLYPresentationPreloader {
    /**
     * Mutates and returns the same loaded instance. It runs on cache hits as well as misses, so
     * callbacks or colors changed on the prepared after the first load are still applied.
     */
    private fun PLYPresentationBase.Prepared.refreshCallbacks(loaded: PLYPresentationBase.Loaded): PLYPresentationBase.Loaded {
        loaded.onPresented = onPresented
        loaded.onCloseRequested = onCloseRequested
        loaded.onDismissed = onDismissed
        loaded.userBackgroundColor = userBackgroundColor
        loaded.userProgressColor = userProgressColor
        loaded.displayCloseButton = displayCloseButton
        loaded.displayBackButton = displayBackButton
        return loaded
    }

    suspend fun fetchAndLoad(prepared: PLYPresentationBase.Prepared): PLYPresentationBase.Loaded =
        prepared.fetchMutex.withLock {
            prepared.cachedLoaded?.let {
                // Already loaded: re-emit the loaded state and return the cached presentation.
                prepared.emitLoadedIfNotAdvanced()
                it.emitLoadedIfNotAdvanced()
                return@withLock prepared.refreshCallbacks(it)
            }

            // Loading is only emitted on a cache miss, never for a cached result.
            prepared.emitState(PLYPresentationState.Loading)

            val presentation = try {
                // Colors are sent as eight-digit uppercase hex of their Int value. For example, an
                // Int of 0xFF112233 becomes "#FF112233". Null colors stay null.
                PLYPresentationManager.getPresentation(
                    request = PLYPresentationRequest(
                        placementId = prepared.placementId,
                        screenId = prepared.screenId,
                        contentId = prepared.contentId,
                        userBackgroundColor = prepared.userBackgroundColor?.let { String.format("#%08X", it.toInt()) },
                        userProgressColor = prepared.userProgressColor?.let { String.format("#%08X", it.toInt()) },
                    ).copy(
                        presentationDisplayMethod = PresentationDisplayMethod.FETCH_CONTROLLER,
                    ),
                    displayMode = PLYPresentationDisplayMode.DEFAULT,
                    isClosable = true,
                )
            } catch (c: CancellationException) {
                // Cancellation is re-thrown without setting the Error state.
                throw c
            } catch (t: Throwable) {
                // Emit the error state before re-throwing a non-cancel failure.
                prepared.emitState(PLYPresentationState.Error(t.toPLYError()))
                throw t
            }

            val loaded = presentation.toPublic()
            // Stores the request id on the loaded object, because toPublic() does not carry it
            // over here.
            loaded.cachedRequestId = presentation.requestId

            prepared.refreshCallbacks(loaded).also { refreshed ->
                prepared.cachedLoaded = refreshed
                // Loaded is emitted on both objects only after cachedLoaded is set, so an observer
                // reacting to it already sees the cached result.
                prepared.emitLoadedIfNotAdvanced()
                refreshed.emitLoadedIfNotAdvanced()
            }
        }
}
