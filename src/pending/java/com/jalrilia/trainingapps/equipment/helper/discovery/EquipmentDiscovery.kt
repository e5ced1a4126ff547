/*
 * Serves as the base for equipment discovery tied to an activity, reporting results through
 * DiscoveryListener2. onCreate must run first to get the BluetoothAdapter from the system
 * BluetoothManager. Subclasses implement beginScan and stop, and start only calls beginScan. The
 * broadcast receiver turns classic Bluetooth discovery results into FoundDevice reports tagged
 * with the current type, skips repeats and unnamed devices, and restarts discovery whenever a
 * round finishes. The other lifecycle callbacks are final no-ops, so subclasses cannot hook them.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.ComponentActivity
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import unnamed.ConnectionSource.ConnectionType
import unnamed.LifecycleCallbacks
import unnamed.LifecycleOwner
import unnamed.NotificationPermission

abstract class EquipmentDiscovery
    (private val activity: ComponentActivity, private val equipmentDiscoveryListener: DiscoveryListener2) :
    LifecycleCallbacks {

    // Receives callbacks for scan progress, completion, found or updated devices, and the
    // supported equipment types.
    interface DiscoveryListener2 {
        fun onProgress(current: Int, max: Int)
        fun onScanFinished()
        fun onTypeChanged(type: ConnectionType?)
        fun onDeviceFound(device: FoundDevice?)
        fun onDeviceUpdated(id: String?, extendedValues: String?)
        fun onTypeSelected(type: ConnectionType?)
        fun onEquipmentTypes(list: List<NotificationPermission?>?)
    }

    private lateinit var bluetoothAdapter: BluetoothAdapter
    // Holds the equipment type stamped onto each FoundDevice; it stays 0 until setType is called.
    private var type = 0
    // Holds the addresses already reported, so a device seen in several discovery rounds is
    // announced only once.
    private val foundAddresses = ArrayList<String>()
    var candidates = intArrayOf()

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)!!
                // Skips LE-only devices; classic and dual-mode devices pass.
                if (device.type == BluetoothDevice.DEVICE_TYPE_LE) return      // ignore BLE devices
                val hardwareAddress = device.address
                // Requires a non-empty name; a nameless device is not recorded, so it can still be
                // reported in a later round once its name is known.
                if (!foundAddresses.contains(hardwareAddress) && device.name != null && device.name.isNotEmpty()) {
                    foundAddresses.add(hardwareAddress)
                    equipmentDiscoveryListener.onDeviceFound(
                        FoundDevice(
                            hardwareAddress,
                            device.name,
                            ConnectionType.BT,
                            type,
                            hardwareAddress
                        )
                    )
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                // Restarting after each finished round keeps classic discovery running until a
                // subclass stops it.
                getBluetoothAdapter().startDiscovery()
            }
        }
    }

    final override fun onCreate(owner: LifecycleOwner) {
        val bluetoothManager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    fun reportProgress(current: Int, max: Int) {
        equipmentDiscoveryListener.onProgress(current, max)
    }

    // Throws UninitializedPropertyAccessException if called before onCreate, because the adapter
    // is lateinit.
    fun getBluetoothAdapter(): BluetoothAdapter {
        return bluetoothAdapter
    }

    final override fun onStart() {}
    final override fun onResume(owner: LifecycleOwner) {}
    final override fun onPause() {}
    final override fun onStop(owner: LifecycleOwner) {}
    final override fun onDestroy() {}

    // Subclasses may override this; publishSupportedEquipment sends whatever it returns to the
    // listener.
    open fun getSupportedEquipment(): List<NotificationPermission> {
        return NotificationPermission.getDefaultList()
    }

    fun publishSupportedEquipment() {
        equipmentDiscoveryListener.onEquipmentTypes(getSupportedEquipment())
    }

    open fun setType(type: Int) {
        this.type = type
    }

    abstract fun beginScan()
    open fun start() {
        beginScan()
    }

    abstract fun stop()
    open fun onReset() {
    }
}
