/*
 * Collects each emitted value by clearing the shared loading flag, then setting the view model's
 * status to a success state wrapping that value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

class SuccessCollector(
    val loading: MutableState<Boolean>,
    val viewModel: CreateAccountViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loading.value = false
        viewModel.statusState.value = AsyncState.SuccessState(value)
    }
}
