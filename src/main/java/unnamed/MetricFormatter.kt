package unnamed

import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType

/**
 * The process-wide unit choices the metric displays read: BaseActivity sets how running speed
 * shows (pace or speed) from the user's preferences.
 */
object MetricFormatter {
    @JvmStatic
    fun getInstance(): MetricFormatter = this

    @JvmStatic
    var runningUnitMode: UnitModeRunning = UnitModeRunning.KMH

    /** The user's system of units (BaseActivity sets it from the preferences). */
    @JvmStatic
    var unitType: UnitType = UnitType.METRIC

    /** The unit speeds are shown in: the user's system's. */
    val speedUnit: UnitType
        get() = unitType

    /** The label of a speed unit: km/h, or mph for imperial units. */
    @JvmStatic
    fun formatUnit(unit: UnitType): String = if (unit == UnitType.IMPERIAL) "mph" else "km/h"

    /** A value's unit as appended to a spoken or shown number (a space, then the unit). */
    fun unitSuffix(metric: Metric): String = when (metric) {
        Metric.SPEED -> " " + formatUnit(speedUnit)
    }

    enum class Metric { SPEED }
}
