/*
 * Converts each TrainingSettingsStore it receives into a map from sport to SettingsDataDisposition
 * lists and emits it downstream, one output per input. Stored names for the disposition type,
 * metric type and block size are looked up as enum constants, blocks keep their order, and each
 * disposition keeps its isSelected flag.
 */
package unnamed

import com.jalrilia.screen.indoor.settings.data.model.DashboardDataBlock
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataDisposition
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

class DispositionMapCollector<T>(val downstream: FlowCollector<Map<JalriliaSport, List<SettingsDataDisposition>>>) :
  FlowCollector<TrainingSettingsStore> {
  
  override suspend fun emit(value: TrainingSettingsStore) {
    val dispositionsBySport: Map<JalriliaSport, List<DashboardDataDisposition>>? = value.dashboardDataSettings.dispositionsBySport
    // A store with no per-sport dispositions still emits, as an empty map, so downstream gets one
    // value for every store.
    val mapped = if (dispositionsBySport != null) {
      dispositionsBySport.map { (sport, dispositions) ->
        Pair(sport, dispositions.map { disposition ->
          SettingsDataDisposition(
            runCatching { DispositionItem.valueOf(disposition.dashboardBlocksDispositionTypeName ?: throw IllegalArgumentException()) }
              .getOrElse { AppLogger.logger.error("Error when trying to retrieve MediaFormat from \"${disposition.dashboardBlocksDispositionTypeName}\"."); null },
            disposition.blocks.map { block: DashboardDataBlock ->
              SettingsDataBlock(
                runCatching { DataBlockItem.valueOf(block.metricTypeName ?: throw IllegalArgumentException()) }
                  .getOrElse { AppLogger.logger.error("Error when trying to retrieve MediaFormat from \"${block.metricTypeName}\"."); null },
                runCatching { IconSize.valueOf(block.valuesDispositionBlockSizeName ?: throw IllegalArgumentException()) }
                  .getOrElse { AppLogger.logger.error("Error when trying to retrieve MediaFormat from \"${block.valuesDispositionBlockSizeName}\"."); null }
              )
            },
            disposition.isSelected
          )
        })
      }.toMap()
    } else {
      emptyMap()
    }
    
    downstream.emit(mapped)
  }
}
