package unnamed

import com.jalrilia.AsyncState

class ListUpdatingCollector<T>(
    private val collector: FlowCollector3<Unit>,
    private val viewModel: TrainingViewModel3,
) : FlowCollector3<T> {
    /**
     * The images state is set before Unit is emitted, so downstream sees the new list. A value
     * that is not a List throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        val list = value as List<*>
        val viewState = viewModel.imagesState
        viewState.set(
            null,
            AsyncState.SuccessState(list as List<LensScalableImage>)
        )
        collector.emit(Unit)
    }
}
