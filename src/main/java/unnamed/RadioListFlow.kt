/*
 * Wraps a TrainingSettingsStore flow so that collecting it yields one radio list per store,
 * through RadioListCollector.
 */
package unnamed

import com.jalrilia.screen.core.ui.model.Radio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RadioListFlow(private val upstream: Flow<TrainingSettingsStore>) :
    Flow<List<Radio>> {
    override suspend fun collect(collector: FlowCollector<List<Radio>>) {
        upstream.collect(RadioListCollector(collector))
    }
}
