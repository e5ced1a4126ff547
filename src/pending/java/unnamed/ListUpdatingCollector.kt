/*
 * Turns each upstream value into a success state for the view model's images, then emits one Unit
 * downstream.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.FlowCollector

class ListUpdatingCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val viewModel: TrainingViewModel3,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a List fails here with ClassCastException.
        val list = value as List<*>
        val viewState = viewModel.imagesState
        viewState.set(
            null,
            AsyncState.SuccessState(list as List<LensScalableImage>)
        )
        // The state is set before emit, so downstream sees the new images.
        collector.emit(Unit)
    }
}
