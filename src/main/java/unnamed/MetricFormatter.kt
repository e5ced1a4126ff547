package unnamed

import com.jalrilia.metric.UnitModeRunning

/**
 * The process-wide unit choices the metric displays read: BaseActivity sets how running speed
 * shows (pace or speed) from the user's preferences.
 */
object MetricFormatter {
    @JvmStatic
    fun getInstance(): MetricFormatter = this

    @JvmStatic
    var runningUnitMode: UnitModeRunning = UnitModeRunning.KMH
}
