package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * Collects the owner's player state, maps it to resistance data and, for every distinct value,
 * launches a resistance update on the resistance controller with the owner's target resistance.
 */
internal class FlowCollectLambda4(
    private val owner: TrainingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state: MutableStateFlow<PlayerState> = owner.uiState

        val mappingFlow = MappingFlow(state)
        val mapped = NonNullMappedFlow(mappingFlow)
        val callback = SettingsCallbackFunction(owner, 0)
        // Consecutive values whose callback keys are equal collapse into one, so a repeated state
        // does not relaunch the resistance update.
        val distinct = mapped.distinctUntilChangedBy(callback)
        // A StateFlow never completes, so this suspends until the surrounding scope is cancelled.
        distinct.collect(ValueCollector(owner))
    }

    /**
     * Cold flow that maps PlayerState to ResistanceData and forwards it to the collector.
     */
    private class MappingFlow(
        private val source: MutableStateFlow<PlayerState>
    ) : Flow<ResistanceData> {
        override suspend fun collect(collector: FlowCollector<ResistanceData>) {
            source.collect(MappingCollector(collector))
        }

        /**
         * Maps PlayerState to ResistanceData and forwards it.
         */
        private class MappingCollector(
            private val delegate: FlowCollector<ResistanceData>
        ) : FlowCollector<PlayerState> {
            override suspend fun emit(value: PlayerState) {
                val resistanceData = value.resistance
                delegate.emit(resistanceData)
            }
        }
    }

    /**
     * Terminal collector; the emitted value itself is not used, only the owner's current target resistance.
     */
    private class ValueCollector(
        private val owner: TrainingViewModel
    ) : FlowCollector<ResistanceData> {
        override suspend fun emit(value: ResistanceData) {
            val controller = owner.resistanceController
            val level = owner.targetResistance
            // The update runs in the controller's own scope, so emit returns without waiting and
            // cancelling this collector does not cancel it.
            controller.scope.launch(block = ResistanceLevelLambda(controller, level))
        }
    }
}
