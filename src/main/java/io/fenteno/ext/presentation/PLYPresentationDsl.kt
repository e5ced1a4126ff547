package io.fenteno.ext.presentation

import android.content.Context
import io.fenteno.common.fentenoScope
import io.fenteno.common.toPLYError
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.presentation.PLYPresentationPreloader
import io.fenteno.models.PLYError
import io.fenteno.views.presentation.models.PLYTransition
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/* Job forwarding the terminal states of the last displayed `Loaded` onto its `Prepared`
 * handle. Only one mirror is kept: starting a new one cancels the previous one. */
@Volatile var stateMirrorJob: Job? = null

/* DSL factory: configures a `PLYPresentationBase.Builder` with [block] and builds the
 * `Prepared` handle. */
fun PLYPresentationBase(block: PLYPresentationBase.Builder.() -> Unit): PLYPresentationBase.Prepared =
    PLYPresentationBase.builder().apply(block).build()

private fun onMirrorJobCompleted(job: Job, t: Throwable?) {
    // Identity check: a cancelled older mirror may complete after a newer one is registered, and
    // must not clear the newer one.
    if (stateMirrorJob === job) {
        stateMirrorJob = null
    }
}

/* Loads the presentation via the Preloader, displays it, then mirrors the terminal states
 * of the loaded handle onto this `Prepared` handle.
 *
 * On failure `Error` is emitted on both handles directly (no mirror job exists yet) and
 * the error is rethrown as a `PLYError`. Cancellation is propagated unchanged. */
suspend fun PLYPresentationBase.Prepared.display(
    context: Context,
    transition: PLYTransition? = null,
    callback: ((PLYPresentationOutcome) -> Unit)? = null,
): PLYPresentationBase.Loaded {
    if (callback != null) onDismissed = callback
    // Stays null if fetchAndLoad throws, so only this handle then receives Error.
    var base: PLYPresentationBase.Loaded? = null
    try {
        val loaded = PLYPresentationPreloader.fetchAndLoad(this)
        base = loaded
        loaded.displayInternal(context, transition)
        this.mirrorTerminalStateOf(loaded)
        return loaded
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        val error = throwable.toPLYError()
        emitState(PLYPresentationState.Error(error))
        base?.emitState(PLYPresentationState.Error(error))
        throw error
    }
}

/* Forwards `Displayed`, `Dismissed` and `Error` from [loaded] onto this handle and stops
 * once a `Dismissed` or `Error` state has been forwarded. The job clears
 * `stateMirrorJob` on completion if it is still the registered one. */
private fun PLYPresentationBase.Prepared.mirrorTerminalStateOf(loaded: PLYPresentationBase.Loaded) {
    // Only the most recently displayed Loaded is mirrored; the earlier mirror stops forwarding.
    stateMirrorJob?.cancel()
    lateinit var mirrorJob: Job
    mirrorJob = fentenoScope.launch {
        loaded.state.collect { state ->
            when (state) {
                PLYPresentationState.Idle,
                PLYPresentationState.Loading,
                PLYPresentationState.Loaded -> Unit
                PLYPresentationState.Displayed,
                is PLYPresentationState.Dismissed,
                is PLYPresentationState.Error -> emitState(state)
            }
            if (state is PLYPresentationState.Dismissed || state is PLYPresentationState.Error) {
                // Cancelling this coroutine is the only way the collect loop ends.
                cancel()
            }
        }
    }
    // Registered before the completion handler is attached, so a job that has already finished
    // still clears itself.
    stateMirrorJob = mirrorJob
    mirrorJob.invokeOnCompletion { onMirrorJobCompleted(mirrorJob, it) }
}

fun PLYPresentationBase.Prepared.preload(callback: (PLYPresentationBase.Loaded?, PLYError?) -> Unit) {
    fentenoScope.launch {
        val loaded = try {
            PLYPresentationPreloader.fetchAndLoad(this@preload)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            callback(null, throwable.toPLYError())
            return@launch
        }
        callback(loaded, null)
    }
}

/**
 * Unlike display, failures here emit no Error state and are not converted to PLYError.
 */
suspend fun PLYPresentationBase.Prepared.preload(): PLYPresentationBase.Loaded =
    PLYPresentationPreloader.fetchAndLoad(this)

/* Callback-based variant of the suspend `display`: launches on `fentenoScope`, hands the
 * loaded handle to [presentation] before displaying it, and mirrors its terminal states.
 * On failure the error is emitted on both handles, logged, and reported through
 * `onPresented` and [callback]. */
fun PLYPresentationBase.Prepared.display(
    context: Context,
    transition: PLYTransition? = null,
    presentation: ((PLYPresentationBase.Loaded) -> Unit)? = null,
    callback: (PLYPresentationOutcome) -> Unit,
) {
    onDismissed = callback
    fentenoScope.launch {
        var loaded: PLYPresentationBase.Loaded? = null
        try {
            loaded = PLYPresentationPreloader.fetchAndLoad(this@display)
            // Runs before displayInternal; an exception here is reported as a failure, and the
            // loaded handle also gets Error.
            presentation?.invoke(loaded)
            loaded.displayInternal(context, transition)
            this@display.mirrorTerminalStateOf(loaded)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            val error = throwable.toPLYError()
            emitState(PLYPresentationState.Error(error))
            loaded?.emitState(PLYPresentationState.Error(error))
            PLYLogger.e("Prepared.display(callback) failed: ${throwable.message}", throwable)
            // On failure onPresented gets a null presentation with the error.
            onPresented?.invoke(null, error)
            // The outcome keeps the loaded handle when loading succeeded but a later step failed.
            callback(PLYPresentationOutcome(presentation = loaded, purchaseResult = null, plan = null, error = error))
        }
    }
}
