/*
 * Suspends while collecting the view model's zoom-level flow, handing each value to a
 * ZoomStateCollector.
 */
package unnamed

class CollectZoomLambda(private val viewModel: EquipmentViewModel) {
    suspend operator fun invoke() {
        val zoomLevelFlow = viewModel.config.zoomLevelFlow
        zoomLevelFlow.collect(ZoomStateCollector(viewModel))
    }
}
