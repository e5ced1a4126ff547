package unnamed

/**
 * Maps each ApplicationSettings emission to its hasEverTrained flag; repeated values still pass
 * through.
 */
internal class BooleanFlowMapper(private val source: Flow4<ApplicationSettings>) : Flow4<Boolean> {
    override suspend fun collect(collector: FlowCollector3<Boolean>) {
        source.collect(BooleanFlowCollector(collector))
    }

}
