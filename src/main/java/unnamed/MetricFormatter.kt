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

    @JvmStatic
    var unitType: UnitType = UnitType.METRIC

    /** A length in metres in the small unit of [unitType]: metres, or feet for imperial. */
    @JvmStatic
    fun convert(meters: Float): Float =
        if (unitType == UnitType.IMPERIAL) (meters * 3.28084).toFloat() else meters

    /** The label of a speed in [unit]: km/h, or mph for imperial. */
    @JvmStatic
    fun speedUnitLabel(unit: UnitType): String =
        if (unit == UnitType.IMPERIAL) DisplayUnit.MPH.label else DisplayUnit.KMH.label

    /** The unit speeds are shown in: the user's system's. */
    val speedUnit: UnitType
        get() = unitType

    /** A value's unit as appended to a spoken or shown number (a space, then the unit). */
    fun unitSuffix(metric: Metric): String = when (metric) {
        Metric.SPEED -> " " + speedUnitLabel(speedUnit)
    }

    enum class Metric { SPEED }
}
