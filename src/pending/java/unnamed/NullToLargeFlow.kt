package unnamed

class NullToLargeFlow(private val upstream: Flow4<VisibilityMode2?>) : Flow4<VisibilityMode2> {

    override suspend fun collect(collector: FlowCollector3<VisibilityMode2>) {
        upstream.collect(NullToLargeCollector(collector))
    }

    class NullToLargeCollector(private val downstream: FlowCollector3<VisibilityMode2>) : FlowCollector3<VisibilityMode2?> {
        override suspend fun emit(value: VisibilityMode2?) {
            // A null upstream value is emitted as LARGE, so downstream never receives null.
            @Suppress("NAME_SHADOWING") val value = value ?: VisibilityMode2.LARGE

            downstream.emit(value)
        }
    }
}
