/*
 * Publishes each user object as a success state on the details view model, then emits Unit
 * downstream as a signal for each item.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

class MappingCollector(
    val downstream: FlowCollector<Unit>,
    val tor: TrainingDetailsViewModel
) : FlowCollector<UserObjectWrapper<ApiUserObject>> {

    override suspend fun emit(value: UserObjectWrapper<ApiUserObject>) {
        tor.detailsState.value = AsyncState.SuccessState(value)
        downstream.emit(Unit)
    }
}
