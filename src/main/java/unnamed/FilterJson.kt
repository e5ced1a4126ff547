/*
 * Converts between JSON text and a map of integer keys to filter option state lists, using Gson.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrilia.filter.FilterOptionState

fun String.parseFilterOptions(): Map<Int, List<FilterOptionState<*>>> {
    // An anonymous TypeToken subclass keeps the generic map type for Gson.
    val mapType = object : TypeToken<Map<Int, List<FilterOptionState<*>>>>() {}.type
    val gson = Gson()
    return gson.fromJson(this, mapType)
}

fun LinkedHashMap<Int, List<FilterOptionState<*>>>.toJsonString(): String {
    return Gson().toJson(this)
}
