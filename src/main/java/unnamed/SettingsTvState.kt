/*
 * Immutable settings state that defaults to an empty equipment name, metric units and no user
 * account.
 */
package unnamed

import com.jalrilia.metric.UnitType

data class SettingsTvState(
    val equipmentName: String = "",
    val unitTypeSelected: UnitType = UnitType.METRIC,
    val userAccount: String? = null
) : ViewEvent() {
    override fun toString(): String {
        return "SettingsTvState(equipmentName=$equipmentName, unitTypeSelected=$unitTypeSelected, userAccount=$userAccount)"
    }
}
