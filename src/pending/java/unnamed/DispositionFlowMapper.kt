package unnamed

import com.jalrilia.training.JalriliaSport

class DispositionFlowMapper(val source: ValueFlow<DashboardSettingsState>) :
  ValueFlow<Map<JalriliaSport, List<SettingsDisposition>>> {
  
  override suspend fun collect(collector: ValueEmitter<Map<JalriliaSport, List<SettingsDisposition>>>) {
    // Each collection of the source gets its own collector, so the downstream emitter is bound
    // once per collect call.
    source.collect(DispositionMapCollector<Any?>(collector))
  }
}
