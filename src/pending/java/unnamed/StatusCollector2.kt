/*
 * Mirrors the equipment session status into the view model's readiness flag, then logs once the
 * flow ends.
 */
package unnamed

class StatusCollector(private val viewModel: TrainingViewModel) {
    suspend fun collect() {
        viewModel.equipmentSession.statusFlow().source.collect(StateUpdater(viewModel))
        Logger.flowEnded()
    }
}
