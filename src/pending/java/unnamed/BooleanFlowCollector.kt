/*
 * collectSettings hands the settings store's flow to a view-model collector, and
 * BooleanFlowCollector forwards only the hasEverTrained flag of each settings value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TrainingViewModel2.collectSettings() {
    settingsStore.flow.collect(BooleanStateCollector(this))
}

internal class BooleanFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ApplicationSettings> {
    override suspend fun emit(value: ApplicationSettings) {
        collector.emit(value.hasEverTrained)
    }
}
