package unnamed

import androidx.activity.BackEventCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Runs onBack with the handler's back events as a flow, if the callback is still enabled; onBack
 * must collect that flow to its end.
 */
class BackEventCollector(
    private val subscription: Subscription3,
    private val onBack: suspend (Flow<BackEventCompat>) -> Unit,
    private val handler: PredictiveBackHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (subscription.isEnabled) {
            var completed = false
            onBack(handler.backEvents.consumeAsFlow().onCompletion { completed = true })
            check(completed) { "You must collect the progress flow" }
        }
    }
}
