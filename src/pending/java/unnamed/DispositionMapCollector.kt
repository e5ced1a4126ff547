package unnamed

import com.jalrilia.screen.indoor.settings.data.model.DashboardDataBlock
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataDisposition
import com.jalrilia.training.JalriliaSport

class DispositionMapCollector<T>(val downstream: ValueEmitter<Map<JalriliaSport, List<SettingsDisposition>>>) :
  ValueEmitter<DashboardSettingsState> {
  
  override suspend fun emit(value: DashboardSettingsState) {
    // A null read yields an empty map downstream, never null.
    val dispositionsBySport: Map<JalriliaSport, List<DashboardDataDisposition>>? = value.dispositionSetting.read()
    val mapped = if (dispositionsBySport != null) {
      // Unknown or null type, block or size names become null fields and the error is logged, so
      // one bad entry never drops its disposition or block.
      dispositionsBySport.map { (sport, dispositions) ->
        Pair(sport, dispositions.map { disposition ->
          SettingsDisposition(
            runCatching { DispositionItem.valueOf(disposition.typeName ?: throw IllegalArgumentException()) }
              .getOrElse { AppLogger.logger.error("Error when trying to retrieve MediaFormat from \"${disposition.typeName}\"."); null },
            disposition.blocks.map { block: DashboardDataBlock ->
              SettingsDataBlock(
                runCatching { DataBlockItem.valueOf(block.typeName ?: throw IllegalArgumentException()) }
                  .getOrElse { AppLogger.logger.error("Error when trying to retrieve MediaFormat from \"${block.typeName}\"."); null },
                runCatching { IconSize.valueOf(block.sizeName ?: throw IllegalArgumentException()) }
                  .getOrElse { AppLogger.logger.error("Error when trying to retrieve MediaFormat from \"${block.sizeName}\"."); null }
              )
            },
            disposition.isSelected
          )
        })
      }.toMap()
    } else {
      emptyMap()
    }
    
    // Emits once for every settings state received, including unchanged ones.
    downstream.emit(mapped)
  }
}
