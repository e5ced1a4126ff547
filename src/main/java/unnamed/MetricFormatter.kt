package unnamed

import com.jalrilia.metric.UnitModeRunning
import java.util.Locale

/**
 * The process-wide unit choices the metric displays read: BaseActivity sets how running speed
 * shows (pace or speed) from the user's preferences.
 */
object MetricFormatter {
    @JvmStatic
    fun getInstance(): MetricFormatter = this

    @JvmStatic
    var runningUnitMode: UnitModeRunning = UnitModeRunning.KMH

    /**
     * A distance in metres as the number shown beside [distanceUnit]: whole metres under 1 km,
     * else kilometres, with two decimals when [decimals] (1250 gives "1.25", or "1" without).
     */
    @JvmStatic
    fun formatDistance(meters: Int, decimals: Boolean): String {
        val (value, unit) = UnitFormatter.splitDistance(meters)
        return if (unit == DistanceUnit.METERS || !decimals) value.toInt().toString()
        else String.format(Locale.US, "%.2f", value)
    }

    /** The unit [formatDistance] shows [meters] in ("m" or "km"). */
    @JvmStatic
    fun distanceUnit(meters: Int): String = UnitFormatter.splitDistance(meters).second.symbol
}
