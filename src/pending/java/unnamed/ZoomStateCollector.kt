/*
 * Turns each emitted zoom percentage into a scale factor, for example 150 becomes 1.5f; a null
 * value falls back to ZOOM_100.
 */
package unnamed

class ZoomStateCollector(private val viewModel: EquipmentViewModel): FlowCollector3<ZoomLevel?> {

    override suspend fun emit(value: ZoomLevel?) {
        val newScale = value?.let { it.percent / 100f }
            ?: ZoomLevel.ZOOM_100.percent / 100f

        viewModel.zoomLevel.update { newScale }
    }
}
