/*
 * Whenever it receives a measurement state that is not active while the enabled flag is true, it
 * launches a coroutine in the given scope that constructs StateObserverCoroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnabledStateObserver(
    private val scope: CoroutineScope,
    private val enabledState: ObservableValue<Boolean>,
    private val repository: StateRepository,
    private val callback: Fill.SolidColorFill,
) : (MeasurementState) -> Unit {
    override fun invoke(state: MeasurementState) {
        if (!state.isActive() && enabledState.value) {
            scope.launch {
                StateObserverCoroutine(repository, callback)
            }
        }
    }
}
