package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Whether the user has already seen the rewind, as the app's preferences store it. */
class RewindDataFlow(private val data: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        data.map { it[RewindPreferences.KEY_ALREADY_SHOW_REWIND] ?: false }.collect(collector)
    }
}
