/*
 * Turns an inner flow of score lists into a Unit flow, publishing each list to the view model's
 * state.
 */
package unnamed

import com.jalrilia.AsyncState.SuccessState

class CommentListFlow(
    private val inner: FlowBuilder,
    private val viewModel: SessionViewModel
) : ValueFlow<Unit> {
    override suspend fun collect(emit: ValueEmitter<Unit>) {
        inner.collect(ListEmitter(emit, viewModel))
    }

    class ListEmitter(
        private val emit: ValueEmitter<Unit>,
        private val viewModel: SessionViewModel
    ) : ValueEmitter<List<OnboardingScore>?> {
        override suspend fun emit(value: List<OnboardingScore>?) {
            // State is set before emitting, so collectors reacting to the Unit see the new list,
            // including null.
            viewModel.state.value = SuccessState(value)
            emit.emit(Unit)
        }
    }
}
