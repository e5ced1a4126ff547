package unnamed

import com.google.gson.Gson
import com.jalrilia.training.Hilt_Jalrilia

class RewindPreferences(
  val app: Hilt_Jalrilia
) {
  
  val dataSource: RewindDataFlow = RewindDataFlow(app.dataStore.data)
  val gson: Gson = Gson()
  
  suspend fun awaitDataReady() {
    // Sets KEY_ALREADY_SHOW_REWIND to true; no other key is touched.
    editPreferences(app.dataStore) { prefs -> prefs[KEY_ALREADY_SHOW_REWIND] = true }
  }
  
  suspend fun putJsonValue(jsonKey: PreferenceMap.Key<String>, flagKey: PreferenceMap.Key<Boolean>, value: Any?) {
    // Serialised before the edit begins; Gson turns a null value into the string "null".
    val jsonString = gson.toJson(value)
    // Value and flag are written in the same edit, so the flag is set together with its value.
    editPreferences(app.dataStore) { prefs ->
      prefs[jsonKey] = jsonString
      prefs[flagKey] = true
    }
  }
  
  companion object {
    val KEY_ALREADY_SHOW_REWIND = PreferenceMap.Key<Boolean>("already_show_rewind")
  }
}
