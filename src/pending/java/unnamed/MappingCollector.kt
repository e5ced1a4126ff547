package unnamed

import com.jalrilia.AsyncState

class MappingCollector(
    val downstream: FlowCollector3<Unit>,
    val tor: TrainingDetailsViewModel
) : FlowCollector3<UserObjectWrapper<ApiUserObject>> {

    override suspend fun emit(value: UserObjectWrapper<ApiUserObject>) {
        // State is set before emitting downstream, so downstream already sees it.
        tor.detailsState.value = AsyncState.SuccessState(value)
        downstream.emit(Unit)
    }
}
