package unnamed

internal class BooleanFlowCollector(private val collector: FlowCollector3<Boolean>) : FlowCollector3<ApplicationSettings> {
    override suspend fun emit(value: ApplicationSettings) {
        // Every settings value yields one emission, so equal flags in a row are emitted again.
        collector.emit(value.hasEverTrained)
    }
}
