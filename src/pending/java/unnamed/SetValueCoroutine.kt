/*
 * Runs as a coroutine body that reads the current AsyncState once and hands it to
 * AsyncState.ifNotEmpty with an IntStatesLambda built over the three int states and the constant
 * 1.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.jalrilia.AsyncState

internal class SetValueCoroutine(
    private val currentIntDeltaState: MutableState<AsyncState>,
    private val rawLengthValueFlow: IntValueState,
    private val intValueState: MutableState<Int>,
    private val additionalValueState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the state is read at invocation time, so later changes are not
     * seen by this run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The int states are touched only through ifNotEmpty on the current delta value.
        AsyncState.ifNotEmpty(
            currentIntDeltaState.value,
            IntStatesLambda(rawLengthValueFlow, intValueState, additionalValueState, 1),
        )
    }
}
