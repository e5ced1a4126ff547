package unnamed

import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import com.jalrilia.training.R
import kotlin.math.abs
import kotlin.math.roundToInt
import java.util.Locale

/**
 * The process-wide unit choices the metric displays read: BaseActivity sets how running speed
 * shows (pace or speed) and the unit system (metric or imperial) from the user's preferences.
 */
object MetricFormatter {
    @JvmStatic
    fun getInstance(): MetricFormatter = this

    @JvmStatic
    var runningUnitMode: UnitModeRunning = UnitModeRunning.KMH

    /**
     * A distance in metres as the number shown beside [distanceUnit]: whole metres under 1 km, else
     * kilometres (imperial: whole feet under a mile, else miles), with two decimals when [decimals]
     * (1250 m gives "1.25", or "1" without).
     */
    @JvmStatic
    fun formatDistance(meters: Int, decimals: Boolean): String {
        val (value, unit) = splitDistance(meters)
        return if (unit == "m" || unit == "ft" || !decimals) value.toInt().toString()
        else String.format(Locale.US, "%.2f", value)
    }

    /** The unit [formatDistance] shows [meters] in ("m", "km", "ft" or "mi"). */
    @JvmStatic
    fun distanceUnit(meters: Int): String = splitDistance(meters).second

    private fun splitDistance(meters: Int): Pair<Float, String> {
        if (unitType != UnitType.IMPERIAL) {
            val (value, unit) = UnitFormatter.splitDistance(meters)
            return value to unit.symbol
        }
        val feet = convert(meters.toFloat())
        return if (kotlin.math.abs(feet) >= FEET_PER_MILE) feet / FEET_PER_MILE to "mi" else feet to "ft"
    }

    private const val FEET_PER_MILE = 5280f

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
    fun unitSuffix(metric: Metric): String = " " + getLabel(metric)

    enum class Metric { SPEED, DISTANCE_K, SPEED_ROWING }

    /** The label of a value of [metric]: km/h (mph), km (mi) for a pace's distance, /500m for a rower's pace. */
    @JvmStatic
    fun getLabel(metric: Metric): String = when (metric) {
        Metric.SPEED -> speedUnitLabel(speedUnit)
        Metric.DISTANCE_K -> if (unitType == UnitType.IMPERIAL) "mi" else "km"
        Metric.SPEED_ROWING -> "/500m"
    }

    /** A speed in km/h (mph) with one decimal, or whole without [decimals]. */
    @JvmStatic
    fun formatSpeed(speed: Float, decimals: Boolean): String {
        val value = convertSpeed(speed)
        return if (decimals) String.format(Locale.US, "%.1f", value) else value.roundToInt().toString()
    }

    /** A running speed (km/h) as the time per km (mile), mm:ss; "--" when it does not move. */
    @JvmStatic
    fun formatPace(speed: Float): String = UnitFormatter.formatPace(speed, unitType) ?: "--"

    /** A rower's speed (km/h) as the time per 500 m, m:ss. */
    @JvmStatic
    fun formatRowing(speed: Float): String = AppSettings2.formatSpeed(speed)

    /** A duration in seconds as shown beside [formatStatUnit]: m:ss under an hour, else h:mm. */
    @JvmStatic
    fun formatStat(seconds: Int): String =
        if (seconds < 3600) String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
        else String.format(Locale.US, "%d:%02d", seconds / 3600, seconds / 60 % 60)

    /** The unit of [formatStat]'s figure: min under an hour, else h. */
    @JvmStatic
    fun formatStatUnit(seconds: Int): String = if (seconds < 3600) "min" else "h"

    /** A duration in seconds as the training log shows it: [formatStat]'s figure, with its unit when [withUnit]. */
    @JvmStatic
    fun formatDuration(seconds: Double, withUnit: Boolean): String =
        formatStat(seconds.toInt()) + if (withUnit) " " + formatStatUnit(seconds.toInt()) else ""

    /** A time in seconds with its unit, as [formatDuration] shows it. */
    @JvmStatic
    fun formatTime(seconds: Int): String = formatDuration(seconds.toDouble(), true)

    /** A measure's whole value and its unit; "-" without a value. */
    @JvmStatic
    fun formatMeasure(measure: com.jalrilia.metric.Measure): String =
        measure.value?.let { it.toInt().toString() + " " + measure.unit.orEmpty() } ?: "-"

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

    private const val KM_PER_MILE = 1.609344f

    /** A speed in km/h in the user's system: km/h, or mph for imperial. */
    @JvmStatic
    fun convertSpeed(kmh: Float): Float = if (unitType == UnitType.IMPERIAL) kmh / KM_PER_MILE else kmh

    /** A distance in metres in the user's long unit: kilometres, or miles for imperial. */
    @JvmStatic
    fun convertDistance(meters: Float): Float =
        if (unitType == UnitType.IMPERIAL) meters / (KM_PER_MILE * 1000f) else meters / 1000f

    /** The string resource of [convertDistance]'s unit. */
    @JvmStatic
    /** The speed unit's label: km/h, or mph in the imperial system (SettingsViewModel's unit labels). */
    fun getSpeedUnitRes(): Int = if (unitType == UnitType.IMPERIAL) R.string.unit_mph else R.string.unit_kmh

    fun getDistanceUnitRes(): Int = if (unitType == UnitType.IMPERIAL) R.string.unit_mi else R.string.unit_km

    /** How a speed shows: a running speed follows [runningUnitMode] (a pace in TPK mode). */
    enum class SpeedFormat { SPEED_RUNNING }

    /**
     * A speed in km/h as shown: for a running speed in TPK mode the pace ("05:00" for 12 km/h,
     * "--:--" when standing), else the speed with one decimal; [withUnit] adds the unit.
     */
    @JvmStatic
    fun formatSpeed(kmh: Float, withUnit: Boolean, format: SpeedFormat): String {
        val pace = format == SpeedFormat.SPEED_RUNNING && runningUnitMode == UnitModeRunning.TPK
        val text = if (pace) UnitFormatter.formatPace(kmh, unitType) ?: "--:--"
        else formatSpeed(kmh, true)
        if (!withUnit) return text
        val unit = when {
            pace -> if (unitType == UnitType.IMPERIAL) DisplayUnit.TPM.label else DisplayUnit.TPK.label
            else -> speedUnitLabel(unitType)
        }
        return "$text $unit"
    }

}
