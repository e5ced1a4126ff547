/*
 * Turns a flow of TrainingSettingsStore into a flow of per-sport disposition maps, collecting
 * source through a new DispositionMapCollector on each collect.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispositionFlowMapper(val source: Flow<TrainingSettingsStore>) :
  Flow<Map<JalriliaSport, List<SettingsDataDisposition>>> {
  
  override suspend fun collect(collector: FlowCollector<Map<JalriliaSport, List<SettingsDataDisposition>>>) {
    source.collect(DispositionMapCollector<Any?>(collector))
  }
}
