package unnamed

import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The process-wide unit choices the metric displays read: BaseActivity sets how running speed
 * shows (pace or speed) and the unit system (metric or imperial) from the user's preferences.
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

    /** [unitType] under the name the play screen reads. */
    @JvmStatic
    var unitSystem: UnitType
        get() = unitType
        set(value) { unitType = value }

    /** Metres in the display unit: metres, or yards in the imperial system. */
    fun convertDistance(meters: Int): Int =
        if (unitSystem == UnitType.IMPERIAL) (meters * METERS_TO_YARDS).roundToInt() else meters

    /** A gap in metres as a signed display value ("+50", "-12"), with its unit when asked. */
    fun formatGap(gap: Int, withUnit: Boolean): String {
        val converted = convertDistance(abs(gap))
        val text = (if (gap < 0) "-" else "+") + converted
        return if (withUnit) text + getUnitSuffix(gap) else text
    }

    /** The display unit's suffix for a distance value. */
    fun getUnitSuffix(value: Int): String = if (unitSystem == UnitType.IMPERIAL) " yd" else " m"

    private const val METERS_TO_YARDS = 1.0936133f
}
