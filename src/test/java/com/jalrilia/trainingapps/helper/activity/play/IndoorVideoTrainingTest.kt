package com.jalrilia.trainingapps.helper.activity.play

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import com.cynovia.domyos.ftms.FTMSTreadmillStandIn
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.content.VideoSection
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.ProgramStart
import com.jalrilia.training.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.jalrilia.trainingapps.helper.fragment.PlayFragment
import unnamed.AppPreferences
import unnamed.DeviceManager2
import com.jalrilia.api.helper.db.JalriliaDatabase
import unnamed.JalriliaProfile
import unnamed.TrainingMode

/**
 * An indoor video training: the play activity, started as the loading screen starts it for a discovery
 * ride on scenic 204 with the profile's FTMS bike (the stand-in) connected by the equipment manager,
 * trains on that bike and opens its play fragment. (The fragment's onViewCreated still stops at the map
 * choice, so the activity is taken up to its creation.)
 */
@RunWith(RobolectricTestRunner::class)
class IndoorVideoTrainingTest {
    private lateinit var app: Jalrilia
    private val machine = FTMSTreadmillStandIn()
    private var gatt: BluetoothGatt? = null

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private const val ADDRESS = "00:11:22:33:44:44"
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        PlaySession.reset()
    }

    @After
    fun tearDown() {
        DeviceManager2.getInstance().disconnectAll()
        DeviceManager2.instance = null
        PlaySession.reset()
    }

    @Test
    fun aDiscoveryRideOpensThePlayFragment() {
        PlaySession.setMode(TrainingMode.DISCOVERY)
        PlaySession.setVideoObject(VideoSection(id = 204))
        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java,
            Intent(app, TrainingSplashscreenActivity::class.java).putExtra("needAllData", true).putExtra("isDemoMode", false))
            .setup().get()
        val started = until { shadowOf(splash).nextStartedActivity }

        // The profile's FTMS bike (model 44), here the FTMS stand-in, connected by the equipment manager.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val database = JalriliaDatabase.getInstance(app)
        val home = database.getActivityDao().insert(JalriliaProfile().apply { name = "Home" })
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
                "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("FTMS bike", ADDRESS, 44, "u44", home, 1, 1, 0, 0, "TYPE_BIKE", "interactive"),
        )
        val manager = DeviceManager2.getInstance().apply { init(app); activityRef = java.lang.ref.WeakReference(splash) }
        manager.setCurrentProfile(AppPreferences.getPreferences(app), home)
        connectMachine()
        assertTrue(manager.primaryEquipment!!.isConnected)

        // The play activity, built with the loading screen's intent, creates its manager on the connected bike
        // and switches in its play fragment (committed into container_main as it starts).
        val activity = Robolectric.buildActivity(TrainingActivity::class.java, started).create().get()
        assertSame(manager.primaryEquipment, activity.playManager.equipment)
        assertEquals(PlayFragment::class.java, activity.currentFragment!!.javaClass)
        assertNotNull(activity.findViewById(R.id.container_main))
    }

    private fun connectMachine() {
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(ADDRESS)
        until { shadowOf(device).bluetoothGatts.firstOrNull() }
        val gatt = shadowOf(device).bluetoothGatts[0]
        this.gatt = gatt
        shadowOf(gatt).addDiscoverableService(machine.service)
        shadowOf(gatt).notifyConnection(ADDRESS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> until(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }
}
