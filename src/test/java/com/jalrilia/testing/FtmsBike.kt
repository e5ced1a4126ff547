package com.jalrilia.testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.os.Looper
import com.cynovia.domyos.ftms.FTMSIndoorBikeStandIn
import com.jalrilia.api.helper.db.JalriliaDatabase
import java.lang.ref.WeakReference
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.DeviceManager2
import unnamed.JalriliaProfile
import unnamed.PlayState
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager

/**
 * The rider's FTMS bike in the play activity's tests: the FTMS stand-in (model 44), made the primary machine
 * of a new equipment profile, which the equipment manager connects over Robolectric's Bluetooth; [serveUntil]
 * answers the app's control point requests and sends the bike's data five times a second.
 */
class FtmsBike(private val app: Application, private val address: String = "00:11:22:33:44:44") {
    val machine = FTMSIndoorBikeStandIn()
    private var gatt: BluetoothGatt? = null
    private var lastRequest: ByteArray? = null

    /**
     * Makes [profile] the current one with the bike as its primary machine; the manager connects it for [activity]
     * (a bike not [switchedOn] never answers).
     */
    fun connect(profile: JalriliaProfile, activity: Activity, switchedOn: Boolean = true): DeviceManager2 {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val database = JalriliaDatabase.getInstance(app)
        val home = database.getActivityDao().insert(profile)
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
                "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("FTMS bike", address, 44, "u44", home, 1, 1, 0, 0, "TYPE_BIKE", "interactive"),
        )
        val manager = DeviceManager2.getInstance().apply { init(app); activityRef = WeakReference(activity) }
        manager.setCurrentProfile(AppPreferences.getPreferences(app), home)
        if (!switchedOn) return manager
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)
        until(step = 16) { shadowOf(device).bluetoothGatts.firstOrNull() }
        val gatt = shadowOf(device).bluetoothGatts[0]
        this.gatt = gatt
        shadowOf(gatt).addDiscoverableService(machine.service)
        shadowOf(gatt).notifyConnection(address)
        shadowOf(Looper.getMainLooper()).idle()
        return manager
    }

    /** Hands the machine's answers to the app as its notifications. */
    fun deliver(answers: List<Array<out Any?>>) {
        val gatt = gatt!!
        for (answer in answers) {
            val characteristic = answer[0] as BluetoothGattCharacteristic
            characteristic.value = answer[1] as ByteArray
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app takes control of the bike and starts it; the rider pedals (25 km/h, 80 rpm, 150 W) until [playManager]'s training starts. */
    fun pedalUntilStarted(playManager: TrainingPlayManager) {
        deliver(machine.receive(byteArrayOf(0x00)))
        deliver(machine.receive(byteArrayOf(0x07)))
        machine.pedal(25f, 80f, 150)
        serveUntil { playManager.state == PlayState.STARTED }
    }

    /** Answers the app's control point requests and sends the machine's data five times a second. */
    fun serveUntil(done: () -> Boolean) {
        var nextData = 0L
        until("the machine", step = 20) {
            if (done()) return@until true
            val gatt = gatt!!
            val request = shadowOf(gatt).latestWrittenBytes
            if (request != null && !request.contentEquals(lastRequest)) {
                lastRequest = request
                deliver(machine.receive(request))
            }
            if (System.currentTimeMillis() >= nextData) {
                nextData = System.currentTimeMillis() + 200
                machine.run(1)
                deliver(listOf(arrayOf(machine.indoorBikeData, machine.indoorBikeDataValue())))
            }
            false
        }
    }
}
