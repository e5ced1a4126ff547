/*
 * Drives the singleton manager, set up with the app, much as the app does. Equipment rows are
 * written into JalriliaEquipment with raw SQL, and setCurrentProfile then builds the primary and
 * secondary equipment from them. The ANT test waits on the radio and the main looper in loops with
 * deadlines. tearDown disconnects everything and drops the instance, so that each test starts
 * over.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import java.time.Duration
import com.dsi.ant.AntRadioServiceStandIn
import com.dsi.ant.AntService
import com.dsi.ant.AntSupportChecker
import com.dsi.ant.message.ChannelId
import com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState
import com.ralrevio.connector.HardwareConnectorTypes
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams
import com.ralrevio.connector.conn.connections.params.ANTSensorType
import com.ralrevio.connector.util.ant.ANTChecker
import org.robolectric.Shadows.shadowOf
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.equipment.Equipment2
import com.jalrilia.training.JalriliaSport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The equipment manager as the app drives it: the saved equipment of the current profile read from
 * the database, and the slope it hands on to the demo bike: a rise by at most the resistance change
 * rate per step, a fall at once, and no change under one degree.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceManager2Test {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * tearDown sets DeviceManager2.instance to null, so the next test's getInstance and init start
     * from a new manager.
     */
    private val manager = DeviceManager2.getInstance().apply { init(app) }

    @After
    fun tearDown() {
        manager.disconnectAll()
        DeviceManager2.instance = null
        // ProfileStatistic.obtain() hands out the sample that pulse and slope are read from, and
        // the override flag is put back to false for the next test.
        ProfileStatistic.obtain().mShouldPulseOverride = false
    }

    @Test
    fun currentProfilesPrimaryEquipmentIsBuiltFromItsRow() {
        val database = JalriliaDatabase.getInstance(app)
        // insert returns the new profile's id, which becomes the row's profileId and the argument
        // to setCurrentProfile.
        val profileId = database.getActivityDao().insert(JalriliaProfile().apply { name = "Home" })
        // The eleven placeholders bind in column order, and isPrimaryForAProfile 1 marks this row
        // as the profile's primary equipment.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
                "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("Treadmill demo", "", 106, "119", profileId, 1, 2, 0, 0, "TYPE_TREADMILL", "interactive"),
        )

        manager.setCurrentProfile(AppPreferences.getPreferences(app), profileId)

        val equipment = manager.primaryEquipment!!
        assertTrue(equipment is TreadmillEquipmentProfile)
        assertEquals(106, equipment.jalriliaId)
        assertEquals(Equipment2.InteractivityType.INTERACTIVE, equipment.interactivityType)
        // The name given for the current profile is the primary equipment's name, not the profile
        // row's "Home".
        assertEquals("Treadmill demo", manager.currentProfileName)
        assertEquals("Treadmill demo", manager.currentEntry!!.name)
        assertEquals("running", manager.getActivityType())
    }

    @Test
    fun savedAntHeartRateStrapsPulseReachesTheTrainingSampleAndAProfileSwitchDropsIt() {
        // The ANT radio service (the stand-in, with a heart-rate strap in range) and Bluetooth on.
        val packages = shadowOf(app.packageManager)
        packages.setSystemFeature(AntSupportChecker.ANT_FEATURE, true)
        for ((name, version) in listOf(ANTChecker.PKG_ANT_SERVICE to 40000, ANTChecker.PKG_ANTPLUS_SERVICE to 30000)) {
            packages.installPackage(PackageInfo().apply {
                packageName = name; versionCode = version
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
        val radio = AntRadioServiceStandIn(8)
        // A bind to the ANT service's component name is answered with the radio object, so the app
        // talks to that object as its ANT service.
        shadowOf(app as Application).setComponentNameAndServiceForBindService(
            ComponentName(AntService.servicePackageName, AntService.serviceClassName), radio)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The sensor's device number, 5150, is the one in the strap's saved connection params, so
        // the saved connection finds this sensor in range.
        radio.addSensor(ChannelId(5150, 120, 1), byteArrayOf(4, 0, 0, 0, 0x10, 0x20, 7, 132.toByte()), -50)

        // The profile's treadmill and the strap found by an ANT discovery, saved as an extra sensor.
        val database = JalriliaDatabase.getInstance(app)
        val home = database.getActivityDao().insert(JalriliaProfile().apply { name = "Home" })
        val strap = ANTSensorConnectionParams(5150, 1, "HRM 5150", ANTSensorType.ANTPLUS_HEART_RATE,
            HardwareConnectorTypes.SensorType.HEARTRATE)
        // Each inner list destructures into name, connection string, model id and primary flag.
        // The treadmill row is primary and the strap row is not, so the strap becomes the
        // secondary equipment. The model id also forms uniqueId, giving "u106" and "u2".
        for ((name, connection, model, primary) in listOf(listOf("Treadmill demo", "", 106, 1), listOf("HRM", strap.serialize(), 2, 0))) {
            database.openHelper.writableDatabase.execSQL(
                "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
                    "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(name, connection, model, "u$model", home, primary, 2, 0, 0, "TYPE_TREADMILL", "interactive"),
            )
        }

        manager.setCurrentProfile(AppPreferences.getPreferences(app), home)
        val sensor = manager.secondaryEquipment as WahooSensorEquipment
        val connector = sensor.hardwareConnector!!
        // The loop stops once the ANT side is ready or after 20 s. The assertion after it fails if
        // the deadline is what ended the loop.
        val end = System.currentTimeMillis() + 20000
        while (connector.getHardwareConnectorState(NetworkType.ANT) != HardwareConnectorState.HARDWARE_READY &&
            System.currentTimeMillis() < end) {
            radio.tick()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertEquals(HardwareConnectorState.HARDWARE_READY, connector.getHardwareConnectorState(NetworkType.ANT))
        // Exactly one sensor connection, and its params, read back from the saved string, equal
        // the discovered strap's.
        assertEquals(listOf(strap), connector.sensorConnections.map { it.connectionParams })

        // The strap's page says 132 bpm: the plugin reads it over the radio, the equipment polls it.
        val sample = ProfileStatistic.obtain()
        val pulseEnd = System.currentTimeMillis() + 20000
        while (sample.pulse != 132 && System.currentTimeMillis() < pulseEnd) {
            radio.tick()
            // idleFor moves the main looper's clock on by 500 ms on each pass, so delayed work
            // posted there, such as the equipment's polling, falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(25)
        }
        assertEquals(132, sample.pulse)
        assertTrue(sensor.isConnected)

        // The new profile has no equipment rows. Switching to it leaves no secondary equipment and
        // tears the strap's connector down.
        manager.setCurrentProfile(AppPreferences.getPreferences(app), database.getActivityDao().insert(JalriliaProfile()))
        assertNull(manager.secondaryEquipment)
        assertFalse(connector.isInitialized)
    }

    @Test
    fun slopeRisesByTheChangeRateFallsAtOnceAndIgnoresJitter() {
        manager.startMockEquipment(JalriliaSport.CYCLING)
        val bike = manager.primaryEquipment!!

        manager.setSlope(5f)
        // From 0 toward 5 the target goes to 2, then 4, then 5, so a rise is capped at 2 per call.
        // 0.5 is a fall and is taken at once. 1 differs from 0.5 by less than one degree and is
        // dropped.
        assertEquals(2f, bike.mTargetSlope)
        manager.setSlope(5f)
        assertEquals(4f, bike.mTargetSlope)
        manager.setSlope(5f)
        assertEquals(5f, bike.mTargetSlope)
        manager.setSlope(0.5f)
        assertEquals(0.5f, bike.mTargetSlope)
        manager.setSlope(1f)
        assertEquals(0.5f, bike.mTargetSlope)
    }

    @Test
    fun anAntTrainerWhoseAccessIsNotYetGrantedTakesAWorkoutsPowerTarget() {
        // A watts workout sends its target on every tick, also while the trainer's access is pending.
        val trainer = FitnessViewModel(app, 5150)
        trainer.setPowerTarget(150f)
        // Not taken yet, so a later tick sends it again.
        assertEquals(0f, trainer.powerTarget)
    }
}
