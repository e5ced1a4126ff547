package unnamed

// Passes on only sizes that are specified and not empty.
internal class SizeFilterCollector(private val collector: FlowCollector3<FloatSize>) : FlowCollector3<FloatSize> {
    override suspend fun emit(value: FloatSize) {
        val packed = value.packedValue
        // Both checks work on the packed Long. A size failing either one is dropped silently.
        if (packed != 9205357640488583168L && !FloatSize.isEmpty(packed)) {
            collector.emit(value)
        }
    }
}
