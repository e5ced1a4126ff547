package unnamed

/**
 * One collector instance serves every emission for this view model.
 */
class TrainingLoopCollector(
    private val viewModel: TrainingViewModel2
) {

    // Feeds every training update into the player state; the flow never completes on its own
    suspend operator fun invoke() {

        viewModel.trainingManager.trainingState.flow.collect(TrainingStateCollector(viewModel))
    }
}
