package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tracking session of a training: an equipment reading that the connection manager hands on
 * becomes the session's training data, and the manager's connection state its status.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingSessionTest {
    @Test
    fun equipmentReadingBecomesTrainingData() = runBlocking {
        val manager = DeviceManager2()
        val connection = EquipmentConnectionManager(manager)
        val session = TrackingSession(
            manager, connection, SportRouter(null), StateController(Dispatchers.Unconfined),
            MetricCalculator(), TrainingAccumulator(),
        )
        session.phase = PlayState.STARTED

        connection.onError(ProfileStatistic().apply { speed = 36f; watt = 250; rpm = 80; pulse = 0 })
        val data = withTimeout(5000) { session.eventFlow.first { it.session.averagePowerWatts > 0 } }
        assertEquals(250, data.session.averagePowerWatts)
        assertEquals(80, data.profile.steps)

        connection.connect()
        assertEquals(EquipmentConnectionState.DISCONNECTED, withTimeout(5000) { session.status.first { it != null } })
    }
}
