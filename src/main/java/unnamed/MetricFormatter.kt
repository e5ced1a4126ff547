package unnamed

import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType

/**
 * The process-wide unit choices the metric displays read: BaseActivity sets how running speed
 * shows (pace or speed) and the unit system from the user's preferences.
 */
object MetricFormatter {
    @JvmStatic
    fun getInstance(): MetricFormatter = this

    @JvmStatic
    var runningUnitMode: UnitModeRunning = UnitModeRunning.KMH

    @JvmStatic
    var unitType: UnitType = UnitType.METRIC
}
