/*
 * Adapts a downstream collector so that each TrainingSettingsStore it receives is reduced to its
 * dashboard dispositions-by-sport map, which may be null, and forwarded.
 */
package unnamed

import com.jalrilia.screen.indoor.settings.data.model.DashboardDataDisposition
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

class DashboardDispositionCollector(
    private val downstream: FlowCollector<Map<JalriliaSport, List<DashboardDataDisposition>>?>,
) : FlowCollector<TrainingSettingsStore> {
    override suspend fun emit(value: TrainingSettingsStore) {
        val v = value.dashboardDataSettings.dispositionsBySport
        downstream.emit(v)
    }
}
