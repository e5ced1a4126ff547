package unnamed

import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRowing
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType

/** The user's system of units and, per sport, whether a speed or its pace/power is shown. */
data class UnitSettings(
    val unitType: UnitType,
    val runningMode: UnitModeRunning,
    val cyclingMode: UnitModeCycling,
    val rowingMode: UnitModeRowing,
)
