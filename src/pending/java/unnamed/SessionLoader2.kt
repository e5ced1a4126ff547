/*
 * Keeps the view model's data blocks in line with the selected settings entry of the current
 * sport. It combines the UI state with the stored sessions per sport and picks the entry flagged
 * as selected, dropping repeats and nulls. Each new entry goes to a collector that stores it on
 * the view model and turns its blocks into display items.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class SessionLoader2(
    private val viewModel: TrainingViewModel2
) {

    /**
     * Suspends until the combined flow completes.
     */
    suspend fun run() {
        val selectedSportFlow = viewModel.uiState
        val sessionsBySportFlow = viewModel.settingsStore.sessionsBySport

        combine(
            selectedSportFlow,
            sessionsBySportFlow
        ) { playerState: PlayerState3, map: Map<JalriliaSport, List<SettingsDisposition>> ->
            // Selected entry of the current sport, if any
            val activity = playerState.sport ?: return@combine null
            val settings = map[activity] ?: return@combine null
            // If several entries are flagged, the first in list order wins.
            settings.find { it.isSelected }
        }.distinctUntilChanged()
            .filterNotNull()
            .collect(SportMetricsCollector(viewModel))
    }

    private class SportMetricsCollector(
        private val viewModel: TrainingViewModel2
    ) : FlowCollector<SettingsDisposition> {
        override suspend fun emit(value: SettingsDisposition) {
            val selection = value
            viewModel.dataBinding = selection
            val blocks = selection.blocks

            // A block missing either its type or its size yields null and is filtered out, so the
            // result may be shorter than blocks.
            val newItems = blocks.map { config ->
                val id = config.type
                if (id == null) {
                    null
                } else {
                    val size = config.size
                    if (size == null) {
                        null
                    } else {
                        // SPEED, PACE, BPM, POWER and CADENCE each pair the live value with its
                        // average; any other type gets a single entry built with 0.0f.
                        val infoSlotsSettings = when (id) {
                            DataBlockItem.SPEED -> listOf(
                                MetricEntry(DataBlockItem.SPEED),
                                MetricEntry(DataBlockItem.AVERAGE_SPEED)
                            )

                            DataBlockItem.PACE -> listOf(
                                MetricEntry(DataBlockItem.PACE),
                                MetricEntry(DataBlockItem.AVERAGE_PACE)
                            )

                            DataBlockItem.BPM -> listOf(
                                MetricEntry(DataBlockItem.BPM),
                                MetricEntry(DataBlockItem.AVERAGE_BPM)
                            )

                            DataBlockItem.POWER -> listOf(
                                MetricEntry(DataBlockItem.POWER),
                                MetricEntry(DataBlockItem.AVERAGE_POWER)
                            )

                            DataBlockItem.CADENCE -> listOf(
                                MetricEntry(DataBlockItem.CADENCE),
                                MetricEntry(DataBlockItem.AVERAGE_CADENCE)
                            )

                            else -> listOf(
                                MetricEntry(id, 0.0f)
                            )
                        }
                        // BIG maps to Large and SMALL to Small; both carry the same metric list.
                        when (size) {
                            JalriliaTrainingMetricsSize.BIG -> SettingsDataBlockItem.Large(metrics = infoSlotsSettings)
                            JalriliaTrainingMetricsSize.SMALL -> SettingsDataBlockItem.Small(metrics = infoSlotsSettings)
                        }
                    }
                }
            }.filterNotNull()
            // The update runs in a new coroutine in the view model's scope, so emit returns
            // without waiting for it, and the view model may briefly hold the new selection with
            // the old blocks.
            viewModel.viewModelScope.launch {
                viewModel.updateDataBlocks(newItems)
            }
        }
    }
}
