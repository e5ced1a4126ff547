/*
 * Turns raw readings into display text. Distances are split into a value and a unit, and km/h
 * speeds become minutes:seconds pace strings through formatPace and formatMinutesSeconds.
 * formatSportValue picks a DisplayUnit from the unit system, the sport and that sport's mode, and
 * then hands off to formatValueWithUnit, which builds the value and label pair. The object holds
 * no state, so its functions can be called in any order.
 */
package unnamed

import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRowing
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaSport
import java.util.Locale
import kotlin.Pair

/**
 * Formats distances, paces, speeds and power values for display.
 */
object UnitFormatter {

    /**
     * Uses the absolute value so that negative distances switch units at the same size. For
     * example, 2500 gives 2.5 KILOMETER, -1500 gives -1.5 KILOMETER, and 999 or 0 stays in METERS
     * with the sign kept.
     */
    fun splitDistance(distance: Int): Pair<Float, DistanceUnit> {
        val absValue = kotlin.math.abs(distance)
        return if (absValue in 1000..Int.MAX_VALUE) {
            (distance / 1000f) to DistanceUnit.KILOMETER
        } else {
            distance.toFloat() to DistanceUnit.METERS
        }
    }

    /**
     * Treats value as a km/h speed and returns the time per kilometre (METRIC) or per mile
     * (IMPERIAL), or null for zero or negative finite speeds. Example: 12 km/h metric gives 60 /
     * 12 = 5.0, shown as "05:00". 10 km/h imperial gives 9.656064, which is 9 minutes and 0.656064
     * * 60 = 39.36 seconds, truncated to "09:39".
     */
    fun formatPace(value: Float, units: UnitType): String? {
        if (-Float.MAX_VALUE <= value && value <= 0.0f) {
            return null
        }

        // Minutes in an hour, times km per mile (60 * 1.609344) for imperial units;
        // divided by a km/h speed this gives minutes per km or per mile.
        val minutesAtMax = when (units) {
            UnitType.METRIC -> 60f
            UnitType.IMPERIAL -> 96.56064f
        }

        val minutesPerUnitDistance = minutesAtMax / value

        val wholeMinutes = minutesPerUnitDistance.toInt()
        val seconds = (minutesPerUnitDistance - wholeMinutes) * 60.0f
        val secondsAsWhole = seconds.toInt()

        return formatMinutesSeconds(wholeMinutes to secondsAsWhole)
    }

    @JvmStatic
    fun formatMinutesSeconds(minutesSeconds: Pair<Int, Int>): String =
        String.format(Locale.getDefault(), "%02d", minutesSeconds.first) +
            ":" +
            String.format(Locale.getDefault(), "%02d", minutesSeconds.second)

    /**
     * Pass in the speed (km/h) or power (watts) to format, and get a measurement paired with the label
     * corresponding to the unit for display.
     *
     * Only the value matching [metric] is used; if that value is null, both parts of the pair are null.
     */
    fun formatValueWithUnit(metric: DisplayUnit, speedMetric: Float? = null, powerWatts: Int? = null): Pair<String?, String?> {
        val label = metric.label
        return when (metric) {
            DisplayUnit.WATT -> {
                if (powerWatts != null) {
                    // This one-entry map is looked up with metric, which is always WATT in this
                    // branch. The lookup therefore finds the lambda, and the value is the plain
                    // integer string.
                    val wattsCrossover = mapOf(
                        DisplayUnit.WATT to { powerWatts.toString() },
                    )
                    val provider = wattsCrossover[metric] as Function0<*>?
                    (provider?.invoke() as String?) to label
                } else {
                    null to null
                }
            }

            else -> {
                if (speedMetric != null) {
                    // Each speed unit maps to a provider that turns the same km/h value into text.
                    // A DisplayUnit with no entry here yields a null value that is still paired
                    // with its label.
                    val speedCrossover = mapOf(
                        DisplayUnit.KMH to { speedMetric.toString() },
                        DisplayUnit.MPH to MphStringProvider(speedMetric),
                        DisplayUnit.TPK to KmPaceStringProvider(this, speedMetric),
                        DisplayUnit.TPM to MilePaceStringProvider(this, speedMetric),
                        DisplayUnit.TP500 to PaceStringProvider(this, speedMetric),
                    )
                    val provider = speedCrossover[metric] as Function0<*>?
                    (provider?.invoke() as String?) to label
                } else {
                    null to null
                }
            }
        }
    }


    /**
     * Chooses the DisplayUnit from unitSettings. IMPERIAL turns the KMH modes into MPH and running
     * pace into TPM, while watts and 500 m pace are the same in both systems. Only powerWatts is
     * passed for WATTS, and only speedMetric otherwise. Any sport other than running, cycling or
     * rowing gives null to null.
     */
    fun formatSportValue(
        speedMetric: Float,
        powerWatts: Int,
        jalriliaSport: JalriliaSport,
        unitSettings: UnitSettings
    ): Pair<String?, String?> {
        val runUnit = unitSettings.runningMode
        val bikeUnit = unitSettings.cyclingMode
        val rowUnit = unitSettings.rowingMode
        val systemOfUnits: UnitType = unitSettings.unitType

        return when (systemOfUnits) {
            UnitType.METRIC -> {
                when (jalriliaSport) {
                    JalriliaSport.RUNNING -> when (runUnit) {
                        UnitModeRunning.KMH -> formatValueWithUnit(DisplayUnit.KMH, speedMetric)
                        UnitModeRunning.TPK -> formatValueWithUnit(DisplayUnit.TPK, speedMetric)
                    }

                    JalriliaSport.CYCLING -> when (bikeUnit) {
                        UnitModeCycling.KMH -> formatValueWithUnit(DisplayUnit.KMH, speedMetric)
                        UnitModeCycling.WATTS -> formatValueWithUnit(DisplayUnit.WATT, powerWatts = powerWatts)
                    }

                    JalriliaSport.ROWING -> when (rowUnit) {
                        UnitModeRowing.KMH -> formatValueWithUnit(DisplayUnit.KMH, speedMetric)
                        UnitModeRowing.TP500M -> formatValueWithUnit(DisplayUnit.TP500, speedMetric)
                    }

                    else -> null to null
                }
            }

            UnitType.IMPERIAL -> {
                when (jalriliaSport) {
                    JalriliaSport.RUNNING -> when (runUnit) {
                        UnitModeRunning.KMH -> formatValueWithUnit(DisplayUnit.MPH, speedMetric)
                        UnitModeRunning.TPK -> formatValueWithUnit(DisplayUnit.TPM, speedMetric)
                    }

                    JalriliaSport.CYCLING -> when (bikeUnit) {
                        UnitModeCycling.KMH -> formatValueWithUnit(DisplayUnit.MPH, speedMetric)
                        UnitModeCycling.WATTS -> formatValueWithUnit(DisplayUnit.WATT, powerWatts = powerWatts)
                    }

                    JalriliaSport.ROWING -> when (rowUnit) {
                        UnitModeRowing.KMH -> formatValueWithUnit(DisplayUnit.MPH, speedMetric)
                        UnitModeRowing.TP500M -> formatValueWithUnit(DisplayUnit.TP500, speedMetric)
                    }

                    else -> null to null
                }
            }
        }
    }
}
