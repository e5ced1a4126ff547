/*
 * Maps an upstream flow of TrainingSettingsStore to a flow of per-sport dashboard disposition
 * maps. Each collect call subscribes upstream again through a new DashboardDispositionCollector
 * that wraps the caller's collector.
 */
package unnamed

import com.jalrilia.screen.indoor.settings.data.model.DashboardDataDisposition
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardDispositionFlow(
    private val upstream: Flow<TrainingSettingsStore>,
) : Flow<Map<JalriliaSport, List<DashboardDataDisposition>>?> {
    override suspend fun collect(collector: FlowCollector<Map<JalriliaSport, List<DashboardDataDisposition>>?>) {
        upstream.collect(DashboardDispositionCollector(collector))
    }
}
