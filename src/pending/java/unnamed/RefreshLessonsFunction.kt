/*
 * Turns sound on for every audio card on the training screen by rewriting the view model's mutable
 * state. When no card holds an AudioState, nothing changes.
 */
package unnamed

class RefreshLessonsFunction(
    private val viewModel: TrainingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.let { mutableState ->
            mutableState.value.let { currentState ->
                currentState.categoriesOnScreen
                    .firstNotNullOfOrNull { (it.data as? AudioState) }
                    ?.let { audioState ->
                        currentState
                            .categoriesOnScreen
                            .map { trainingCardInfo ->
                                if (trainingCardInfo.data is AudioState) {
                                    trainingCardInfo.copy(
                                        data = audioState.copy(isSoundEnabled = true)
                                    )
                                } else {
                                    trainingCardInfo
                                }
                            }
                            .let {
                                // One assignment swaps in the whole list, so observers see a
                                // single update.
                                mutableState.value = currentState.copy(
                                    categoriesOnScreen = it
                                )
                            }
                    }
            }
        }
    }
}
