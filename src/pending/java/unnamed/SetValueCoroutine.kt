package unnamed

import kotlinx.coroutines.CoroutineScope
import com.jalrilia.AsyncState

internal class SetValueCoroutine(
    private val currentIntDeltaState: upe<AsyncState>,
    private val rawLengthValueFlow: IntValueState,
    private val intValueState: upe<Int>,
    private val additionalValueState: upe<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The int states are touched only through ifNotEmpty on the current delta value.
        AsyncState.ifNotEmpty(
            currentIntDeltaState.value,
            IntStatesLambda(rawLengthValueFlow, intValueState, additionalValueState, 1),
        )
    }
}
