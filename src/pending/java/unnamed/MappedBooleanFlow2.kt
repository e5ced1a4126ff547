package unnamed

/**
 * Emits the simulation-enabled flag for every upstream value, including repeated ones.
 */
class MappedBooleanFlow2(
    private val upstream: Flow6<TrainingSettingsStore>
) : Flow6<Boolean> {

    override suspend fun collect(collector: FlowCollector3<Boolean>) {
        upstream.collect(MappedBooleanFlow2.MappedBooleanCollector(collector))
    }

    class MappedBooleanCollector(
        private val downstream: FlowCollector3<Boolean>
    ) : FlowCollector3<TrainingSettingsStore> {

        override suspend fun emit(value: TrainingSettingsStore) {
            downstream.emit(value.simulationSettings.isEnabled())
        }
    }
}
