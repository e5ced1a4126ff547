/*
 * Maps each preferences snapshot from upstream to whether the rewind-shown key is set, emitting
 * one Boolean per snapshot.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow(val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(BooleanFlowCollector(downstream))
    }

    class BooleanFlowCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key becomes false, so downstream never receives null.
            downstream.emit(value[RewindPreferences.KEY_ALREADY_SHOW_REWIND] ?: false)
        }
    }
}
