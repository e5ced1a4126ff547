/*
 * Starts the screen once: while counter is zero, it launches StartScreenLambda in the view model's
 * scope and emits ScreenEvent.Start on the given scope. This code only reads the counter and never
 * changes it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOnceLambda(
    private val counter: Ref.IntRef,
    private val viewModel: ScreenViewModel,
    private val scope: CoroutineScope,
    private val events: EventFlow<ScreenEvent>,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Only done while the counter is still zero.
        if (counter.element == 0) {
            viewModel.viewModelScope.launch(block = StartScreenLambda(viewModel, null))
            // The two launches are independent coroutines, so the order in which they run is not
            // fixed.
            scope.launch {
                events.emit(ScreenEvent.Start)
            }
        }
    }
}
