package io.fenteno.ext.presentation

import io.fenteno.models.PLYError
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Live, read-only handle on a single loaded-presentation session.
 *
 * `state` observes the current state of the presentation; `await()` suspends until the first
 * terminal state (Dismissed or Error) that is not the one already present when the session was
 * created. An Error resumes by throwing its [PLYError].
 */
class PLYPresentationSession(val presentation: PLYPresentationBase.Loaded) {

    // Terminal state already present at construction; await() skips this exact instance.
    private val staleTerminal: PLYPresentationState? = presentation.state.value.takeIf { it.isTerminal }

    // Terminal state taken by the first await(); later awaits return it without suspending.
    private val ownTerminal = AtomicReference<PLYPresentationState?>(null)

    /**
     * Delegates to the presentation's flow, so it keeps changing after await() has returned.
     */
    val state: StateFlow<PLYPresentationState>
        get() = presentation.state

    private val PLYPresentationState.isTerminal: Boolean
        get() = this is PLYPresentationState.Dismissed || this is PLYPresentationState.Error

    /**
     * StateFlow drops a value equal to the current one and may conflate fast changes, so a new
     * terminal state equal to the stale one is not seen. Cancelling a waiting call records
     * nothing, and the next await() waits again.
     */
    suspend fun await(): PLYPresentationOutcome {
        val owned = ownTerminal.get() ?: run {
            // Only the stale instance itself (===) is skipped; any other terminal state is taken.
            val terminal = presentation.state.first { it.isTerminal && it !== staleTerminal }
            // Only one caller records the answer; a concurrent loser adopts the winner's instance.
            ownTerminal.compareAndSet(null, terminal)
            ownTerminal.get() ?: terminal
        }
        return when (owned) {
            is PLYPresentationState.Dismissed -> owned.outcome
            is PLYPresentationState.Error -> throw owned.error
            // Not expected since only terminal states are taken above; fail loudly if it happens.
            else -> throw PLYError.Unknown(
                IllegalStateException("await() resumed on a non-terminal state: $owned")
            )
        }
    }
}
