/*
 * Wraps the application's preferences DataStore for the rewind feature. It exposes the stored data
 * and the rewind-seen flag as flows, and writes values through DataStore edit.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import com.jalrilia.training.Hilt_Jalrilia

class RewindPreferences(
  val app: Hilt_Jalrilia
) {
  
  val dataSource: RewindDataFlow = RewindDataFlow(app.dataStore.data)
  val gson: Gson = Gson()

  /** Whether the rewind was shown already (false until it is), from the app's data store. */
  val rewindSeen: Flow<Boolean?> = BooleanFlow(app.dataStore.data)
  
  suspend fun awaitDataReady() {
    app.dataStore.edit { prefs -> prefs[KEY_ALREADY_SHOW_REWIND] = true }
  }
  
  /**
   * Gson serializes value before the edit begins. Both keys are then written in one edit, so
   * readers see the JSON and its flag set together.
   */
  suspend fun putJsonValue(jsonKey: Preferences.Key<String>, flagKey: Preferences.Key<Boolean>, value: Any?) {
    val jsonString = gson.toJson(value)
    app.dataStore.edit { prefs ->
      prefs[jsonKey] = jsonString
      prefs[flagKey] = true
    }
  }
  
  companion object {
    @JvmField
    val KEY_ALREADY_SHOW_REWIND = booleanPreferencesKey("already_show_rewind")
  }
}
