package com.jalrilia.training

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.net.Uri
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.FtmsBike
import com.jalrilia.testing.until
import org.junit.After
import com.jalrilia.api.helper.db.JalriliaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import unnamed.DeviceManager2
import unnamed.JalriliaProfile
import unnamed.awaitText
import unnamed.click

/**
 * The equipment screens from the home: sam (signed in as HomeTest starts him) opens the app with its
 * equipment link; the management screen lists the machines he saved (his FTMS bike stand-in, saved as an
 * equipment profile and connected by the equipment manager), and a tap opens its details; removing it
 * forgets the profile and its machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class EquipmentScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private val home = HomeTest()

    @Before
    fun signedIn() {
        // The process's one database outlives earlier tests' apps; this test's app opens its own.
        JalriliaDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        home.setUp()
    }

    @After
    fun stop() {
        DeviceManager2.getInstance().disconnectAll()
        DeviceManager2.instance = null
        home.tearDown()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val bike = JalriliaProfile().apply { name = "Home bike"; manufacturerName = "Elite"; modelId = 44; modelName = "Suito" }

    private fun openTheEquipmentLink(): MainActivity =
        home.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/equipment"), app, MainActivity::class.java))

    @Test
    fun theEquipmentLinkListsTheSavedBikeAndOpensItsDetails() {
        val activity = openTheEquipmentLink()
        awaitText(activity, "No equipment saved yet")

        FtmsBike(app).connect(bike, activity)
        val list = awaitText(activity, "Home bike")
        assertTrue(list.toString(), list.containsAll(listOf("My equipment", "Elite Suito", "In use")))

        click(activity, "Home bike")
        val details = awaitText(activity, "Equipment details")
        assertTrue(details.toString(), details.containsAll(listOf("Home bike", "Model : Suito", "Brand : Elite", "Machine : FTMS bike", "Connected")))
    }

    @Test
    fun aRemovedBikeLeavesTheListAndTheSavedEquipment() {
        val activity = openTheEquipmentLink()
        awaitText(activity, "No equipment saved yet")
        val profileId = FtmsBike(app).connect(bike, activity).currentProfileId
        awaitText(activity, "Home bike")

        click(activity, "Remove")
        awaitText(activity, "Remove this equipment? Its machines are forgotten.")
        click(activity, "OK")
        val database = JalriliaDatabase.getInstance(app)
        until("the removal", step = 16) { true.takeIf { database.getActivityDao().getById(profileId) == null } }
        awaitText(activity, "No equipment saved yet")
        assertEquals(null, database.getActivityDao().getById(profileId))
        assertEquals(emptyList<Any>(), database.getRemoteDeviceDao().getEquipmentsForProfile(profileId))
        assertEquals(-1L, DeviceManager2.getInstance().currentProfileId)
    }

    @Test
    fun theAddEquipmentLinkFindsTheBikeAndASensorAndThePickedBikeIsManaged() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The link names model 60, an FTMS bike: the home sends sam, who has no such equipment, to add it.
        val activity = home.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/add_equipment?id=60"), app, MainActivity::class.java))
        awaitText(activity, "Searching for machines and sensors…")

        // The FTMS bike stand-in and a heart-rate strap advertise; the radio hands both to the screen's BLE scan.
        val scan = until("the scan", step = 16) { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }
        for ((address, name) in listOf("00:11:22:33:44:60" to "FTMS bike", "00:11:22:33:44:61" to "Heart strap")) {
            val device = adapter.getRemoteDevice(address)
            shadowOf(device).setName(name)
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -50, System.nanoTime()))
        }
        val found = awaitText(activity, "Heart strap")
        assertTrue(found.toString(), found.containsAll(listOf("Add equipment", "FTMS bike", "(FTMS) 00:11:22:33:44:60")))

        click(activity, "FTMS bike")
        val database = JalriliaDatabase.getInstance(app)
        val saved = until("the saved bike", step = 16) { database.getActivityDao().getAll().singleOrNull() }
        until("the bike in use", step = 16) { DeviceManager2.getInstance().currentProfileId == saved.id }
        assertEquals("FTMS bike", saved.name)
        val machine = database.getRemoteDeviceDao().getEquipmentsForProfile(saved.id!!).single()
        assertEquals(listOf("00:11:22:33:44:60", 60, true), listOf(machine.connectionString, machine.jalriliaEquipmentId, machine.isPrimaryForAProfile))

        // The equipment link opens the management list, which holds the bike, in use; its details show its machine.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/equipment"))))
        val list = until("the bike listed", step = 16) { awaitText(activity, "My equipment").takeIf { "FTMS bike" in it } }
        assertTrue(list.toString(), "In use" in list)
        click(activity, "FTMS bike")
        val details = awaitText(activity, "Equipment details")
        assertTrue(details.toString(), "Machine : FTMS bike" in details)
    }
}
