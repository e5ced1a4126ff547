/*
 * Formats speeds through PlayData for three machine types while one running unit mode is set
 * globally.
 */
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
    /**
     * MetricFormatter.runningUnitMode is shared static state, so it is put back to KMH after each
     * test.
     */
    @After
    fun resetUnits() {
        MetricFormatter.runningUnitMode = UnitModeRunning.KMH
    }

    @Test
    fun dashboardSpeedFollowsTheMachine() {
        // Set before formatting: the rower and the treadmill then show paces, while the bike still
        // shows km/h.
        MetricFormatter.runningUnitMode = UnitModeRunning.TPK
        val rower = PlayData(TrainingMode.DISCOVERY, null, Equipment2.EquipmentType2.TYPE_ROWING_MACHINE)
        val treadmill = PlayData(TrainingMode.DISCOVERY, null, Equipment2.EquipmentType2.TYPE_TREADMILL)
        val bike = PlayData(TrainingMode.DISCOVERY, null, Equipment2.EquipmentType2.TYPE_BIKE)
        // A rower's 15 km/h is 2 minutes per 500 m (the pace of twice its speed); 12 km/h is 5 minutes per km.
        assertEquals("02:00", rower.formatSpeed(15f))
        assertEquals("05:00", treadmill.formatSpeed(12f))
        assertEquals("12.0 km/h", bike.formatSpeed(12f))
        // A negative speed formats as the placeholder instead of a number.
        assertEquals("--", bike.formatSpeed(-1f))
    }
}
