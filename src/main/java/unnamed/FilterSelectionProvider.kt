package unnamed

import android.content.SharedPreferences

/**
 * The filter option the browse screen starts on: the key kept in the app's preferences under
 * "selectedFilterKey" (none when no key is kept).
 */
class FilterSelectionProvider(private val preferences: SharedPreferences) {
    fun defaultSelection(): FilterSelection = FilterSelection(preferences.getString("selectedFilterKey", null))
}
