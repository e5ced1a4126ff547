package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tracking session of a training: the primary machine's connection becomes the session's
 * status and its readings, handed on by the equipment manager's connection manager, the session's
 * training data; a sensor that overrides a value is the only one writing it.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingSessionTest {
    private val manager = DeviceManager2.getInstance()

    @After
    fun tearDown() {
        DeviceManager2.instance = null
        ProfileStatistic.obtain().mShouldPulseOverride = false
    }

    @Test
    fun equipmentReadingBecomesTrainingData() = runBlocking {
        val connection = EquipmentConnectionManager(manager)
        val session = TrackingSession(
            manager, connection, SportRouter(null), StateController(Dispatchers.Unconfined),
            MetricCalculator(), TrainingAccumulator(),
        )
        session.phase = PlayState.STARTED
        connection.connect()
        assertEquals(EquipmentConnectionState.DISCONNECTED, withTimeout(5000) { session.status.first { it != null } })

        val bike = SimpleBikeEquipment()
        manager.primaryEquipment = bike
        bike.onEquipmentConnected()
        withTimeout(5000) { session.status.first { it == EquipmentConnectionState.CONNECTED } }

        bike.onEquipmentUpdate(-1, -1f, -1f, -1, 80, 36f, 250)
        val data = withTimeout(5000) { session.eventFlow.first { it.session.averagePowerWatts > 0 } }
        assertEquals(250, data.session.averagePowerWatts)
        assertEquals(80, data.profile.steps)
    }

    @Test
    fun heartRateStrapOverridesTheMachinesPulse() {
        val bike = SimpleBikeEquipment()
        val strap = SimpleBikeEquipment()
        manager.primaryEquipment = bike
        manager.secondaryEquipment = strap
        val sample = ProfileStatistic.obtain().apply { mShouldPulseOverride = true }

        strap.onEquipmentUpdate(-1, -1f, -1f, 120, -1, -1f, -1)
        bike.onEquipmentUpdate(-1, -1f, -1f, 90, -1, -1f, -1)
        assertEquals(120, sample.pulse)
    }
}
