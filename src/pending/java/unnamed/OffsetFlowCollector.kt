/*
 * Collects the model's offsets flow, shifting offsetState's x by each value.
 */
package unnamed

class OffsetFlowCollector(
    private val model: ChartState,
    private val offsetState: MutableState<PackedPoint?>,
) {
    suspend fun collectOffsets() {
        model.offsets.collect(OffsetAccumulator(offsetState))
    }
}
