package unnamed

class MappedCollector<T>(
    private val downstream: FlowCollector3<T>,
    private val transform: suspend (Any?) -> T
) : FlowCollector3<Any?> {

    override suspend fun emit(value: Any?) {
        // The transform finishes before emit, so results keep upstream order.
        val result = transform(value)
        downstream.emit(result)
    }
}
