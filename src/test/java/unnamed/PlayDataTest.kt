package unnamed

import com.jalrilia.equipment.Equipment2
import com.jalrilia.metric.UnitModeRunning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayDataTest {
    @After
    fun resetUnits() {
        MetricFormatter.runningUnitMode = UnitModeRunning.KMH
    }

    @Test
    fun dashboardSpeedFollowsTheMachine() {
        MetricFormatter.runningUnitMode = UnitModeRunning.TPK
        val rower = PlayData(TrainingMode.DISCOVERY, null, Equipment2.EquipmentType2.TYPE_ROWING_MACHINE)
        val treadmill = PlayData(TrainingMode.DISCOVERY, null, Equipment2.EquipmentType2.TYPE_TREADMILL)
        val bike = PlayData(TrainingMode.DISCOVERY, null, Equipment2.EquipmentType2.TYPE_BIKE)
        // 18 km/h is 5 m/s: 100 s for 500 m; 12 km/h is 5 minutes per km.
        assertEquals("1:40", rower.formatSpeed(18f))
        assertEquals("05:00", treadmill.formatSpeed(12f))
        assertEquals("12.0", bike.formatSpeed(12f))
        assertEquals("--", bike.formatSpeed(-1f))
    }
}
