/*
 * Reads the stored "unit" preference and maps it to a UnitType, falling back to METRIC when the
 * value is missing or matches no entry.
 */
package unnamed

import android.content.SharedPreferences
import com.jalrilia.metric.UnitType

class UnitPreferences(private val prefs: SharedPreferences) {
  fun readUnitType(): UnitType {
    val unitType = UnitType.METRIC
    val unitString = prefs.getString("unit", unitType.value)
    return UnitType.values().firstOrNull { it.value == unitString } ?: unitType
  }
}
