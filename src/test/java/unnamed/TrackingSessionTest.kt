/*
 * Tests TrackingSession and the equipment readings that reach the ProfileStatistic sample. The
 * DeviceManager2 singleton is shared by the tests, so tearDown clears it after each one, along
 * with the sample's pulse override flag. One test builds a session by hand over an
 * EquipmentConnectionManager. Another takes the equipment lifecycle and the session from the app
 * component and uses a database holding two profiles. The rest feed SimpleBikeEquipment updates
 * directly and read the sample.
 */
package unnamed

import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.training.Jalrilia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The tracking session of a training: the primary machine's connection becomes the session's
 * status and its readings, handed on by the equipment manager's connection manager, the session's
 * training data; a sensor that overrides a value is the only one writing it; the machine that the
 * manager drops on a profile switch reports its drop.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingSessionTest {
    private val manager = DeviceManager2.getInstance()

    @After
    fun tearDown() {
        DeviceManager2.instance = null
        // The override flag is set on the sample that obtain() returns, so it is cleared here to
        // keep it out of later tests.
        ProfileStatistic.obtain().mShouldPulseOverride = false
    }

    @Test
    fun equipmentReadingBecomesTrainingData() = runBlocking {
        val connection = EquipmentConnectionManager(manager)
        // On Dispatchers.Unconfined, state changes start on the calling thread without waiting for
        // a dispatch.
        val session = TrackingSession(
            manager, connection, SportRouter(null), StateController(Dispatchers.Unconfined),
            MetricCalculator(), TrainingAccumulator(),
        )
        session.phase = PlayState.STARTED
        // The sample's pulse and the update's pulse are both -1, which the assertions below expect
        // to give a null heart rate.
        ProfileStatistic.obtain().pulse = -1
        connection.connect()
        // No primary equipment is set yet, so the first non-null status is DISCONNECTED.
        assertEquals(EquipmentConnectionState.DISCONNECTED, withTimeout(5000) { session.status.first { it != null } })

        val bike = SimpleBikeEquipment()
        manager.primaryEquipment = bike
        bike.onEquipmentConnected()
        withTimeout(5000) { session.status.first { it == EquipmentConnectionState.CONNECTED } }

        // Only the fifth value (80) and the seventh value (250) are set; every other value is -1.
        // They arrive as the profile's steps and the session's average power.
        bike.onEquipmentUpdate(-1, -1f, -1f, -1, 80, 36f, 250)
        // Skips the events sent before this reading by waiting for the first one whose average
        // power is above 0.
        val data = withTimeout(5000) { session.eventFlow.first { it.session.averagePowerWatts > 0 } }
        assertEquals(250, data.session.averagePowerWatts)
        assertEquals(80, data.profile.steps)
        assertNull(data.profile.heartRate)
    }

    @Test
    @Config(application = Jalrilia::class)
    fun theMachineThatWasPrimaryReportsItsDropWhenTheProfileChanges() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        val equipment = component.lifecycleProvider.get().apply { init(app) }
        val session = component.searchProvider.get()
        val database = JalriliaDatabase.getInstance(app)
        // The result of insert serves both as the equipment rows' profileId and as the profile
        // passed to setCurrentProfile.
        val home = database.getActivityDao().insert(JalriliaProfile().apply { name = "Home" })
        val gym = database.getActivityDao().insert(JalriliaProfile().apply { name = "Gym" })
        // Home has the demo treadmill; the gym's machine is a model that no class builds.
        for ((profile, model) in listOf(home to 106, gym to 999)) {
            // Raw SQL adds one equipment row per profile. Each row is marked primary
            // (isPrimaryForAProfile 1) and carries the model number as jalriliaEquipmentId and
            // inside uniqueId.
            database.openHelper.writableDatabase.execSQL(
                "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
                    "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>("Treadmill", "", model, "u$model", profile, 1, 2, 0, 0, "TYPE_TREADMILL", "interactive"),
            )
        }
        // Home is selected first, so the connection manager has a machine to connect to.
        equipment.setCurrentProfile(AppPreferences.getPreferences(app), home)
        session.equipmentConnectionManager.connect()
        withTimeout(5000) { session.status.first { it == EquipmentConnectionState.CONNECTED } }

        equipment.setCurrentProfile(AppPreferences.getPreferences(app), gym)
        withTimeout(5000) { session.status.first { it == EquipmentConnectionState.DISCONNECTED } }
        assertNull(equipment.primaryEquipment)
    }

    @Test
    fun aMachinesDownhillSlopeReachesTheSample() {
        val bike = SimpleBikeEquipment()
        manager.primaryEquipment = bike

        // Two slope readings arrive, 2 and then -3, and the sample keeps the later one, so a
        // downhill value is stored rather than dropped.
        bike.onEquipmentUpdate(-1, -1f, 2f, -1, -1, -1f, -1)
        bike.onEquipmentUpdate(-1, -1f, -3f, -1, -1, -1f, -1)
        assertEquals(-3f, ProfileStatistic.obtain().slope, 0f)
    }

    @Test
    fun heartRateStrapOverridesTheMachinesPulseAndGivesNothingElse() {
        val bike = SimpleBikeEquipment()
        val strap = SimpleBikeEquipment()
        manager.primaryEquipment = bike
        manager.secondaryEquipment = strap
        // The override flag is set on the shared sample before any update arrives.
        val sample = ProfileStatistic.obtain().apply { mShouldPulseOverride = true }

        strap.onEquipmentUpdate(-1, -1f, -1f, 120, -1, -1f, -1)
        // The machine sends pulse 90 and distance 500. With the override on, its pulse does not
        // replace the strap's 120, but its distance is taken.
        bike.onEquipmentUpdate(-1, 500f, -1f, 90, -1, -1f, -1)
        // The strap's update also carries its own distance (0): the sample's distance stays the machine's.
        strap.onEquipmentUpdate(-1, 0f, 0f, 120, -1, -1f, -1)
        assertEquals(120, sample.pulse)
        assertEquals(500f, sample.distance, 0f)
    }
}
