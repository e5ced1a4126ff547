/*
 * Stores horizontal and vertical padding in a Preferences DataStore and reads it back as
 * ApplicationPaddingState. Writes go through updatePadding. Reads go through paddingFlow, which
 * turns every Preferences snapshot into a state using this instance's two keys.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

data class ApplicationPaddingDataStore(val padding: DataStore<Preferences>) {

    val horizontalPaddingKey = intPreferencesKey("application_horizontal_padding")
    val verticalPaddingKey = intPreferencesKey("application_vertical_padding")

    /**
     * Only a reference to this instance is kept here. The keys are looked up when a snapshot is
     * emitted, so nothing touches the DataStore until the flow is collected.
     */
    val paddingFlow = PaddingFlow(padding.data, this)

    suspend fun updatePadding(state: ApplicationPaddingState) {
        // A null side is skipped, so its stored value stays as it was instead of being cleared. If
        // both sides are null, the edit changes nothing.
        padding.edit { prefs ->
            state.horizontal?.let { prefs[horizontalPaddingKey] = it }
            state.vertical?.let { prefs[verticalPaddingKey] = it }
        }
    }

    class PaddingFlow(
        private val upstream: kotlinx.coroutines.flow.Flow<Preferences>,
        private val owner: ApplicationPaddingDataStore,
    ) : kotlinx.coroutines.flow.Flow<ApplicationPaddingState> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ApplicationPaddingState>) {
            upstream.collect(PaddingFlowCollector(collector, owner))
        }

        class PaddingFlowCollector(
            private val collector: kotlinx.coroutines.flow.FlowCollector<ApplicationPaddingState>,
            private val owner: ApplicationPaddingDataStore,
        ) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A key that was never written reads as 0. For example, if only horizontal=8 is
                // stored, the emitted state is (8, 0).
                val horizontal = value[owner.horizontalPaddingKey] ?: 0
                val vertical = value[owner.verticalPaddingKey] ?: 0
                collector.emit(
                    ApplicationPaddingState(horizontal, vertical),
                )
            }
        }
    }
}
