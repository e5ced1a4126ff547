/*
 * Routes view actions from a shared event flow into UI state. A background-drawable action passes
 * its drawable to the view model's setCount and its drawTopGradient flag into the visible state. A
 * reset sets the hidden state to true, and any other action is only logged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.runtime.MutableState

internal class CollectSharedFlowJob(
    private val eventFlow: MutableSharedFlow<ViewAction>,
    private val viewModel: IntValueState,
    private val visibleState: MutableState<Boolean>,
    private val hiddenState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the flow is collected; if collection ever ends, the error below
     * throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        eventFlow.collect({ event ->
            AppLogger.debug("**********ddd*** event received $event")
            when (event) {
                is ViewAction.OnChangeBackgroundDrawable -> run {
                    viewModel.setCount(event.drawable)
                    visibleState.value = event.drawTopGradient
                }

                is ViewAction.OnReset -> run {
                    // Reset only raises the hidden flag; nothing in this job sets it back to
                    // false.
                    hiddenState.value = true
                }

                else -> {
                    AppLogger.tag("ScreenManager")
                    AppLogger.debug("$event event received")
                }
            }
        })
        error("SharedFlow never completes, this call should never return.")
    }
}
