/*
 * Maps each stored preferences snapshot to a cached RewindModel, or null, and emits one result per
 * upstream emission.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CacheReadingFlow(
    val contentType2: Flow<Any?>,
    val id: Preferences.Key<String>,
    val contentModel: ModelFilter,
    val contentId: RewindPreferences
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        
        contentType2.collect { preferences ->
            
            val json = (preferences as Preferences).get(this@CacheReadingFlow.id)
            
            // A missing key yields null without parsing; otherwise the JSON string is parsed with
            // contentId's gson.
            val model = json?.let {
                val moshi = this@CacheReadingFlow.contentId
                moshi.gson.fromJson(it, RewindModel::class.java)
            }
            
            val value = model?.let {
                val add = contentModel.invoke(it)
                // The filter's result must be a Boolean; a false result turns a parsed model into
                // null.
                if (add as Boolean) {
                    model
                } else {
                    null
                }

            }
            
            collector.emit(value)
            
        }
        
    }
    
}
