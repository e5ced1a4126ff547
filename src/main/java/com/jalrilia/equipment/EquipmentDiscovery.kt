package com.jalrilia.equipment

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalrilia.equipment.EquipmentManufacturerAndModelHelper.Manufacturer
import unnamed.LifecycleOwner3
import unnamed.Permission2
import unnamed.TargetCallbacks

/**
 * Base for equipment discovery over classic Bluetooth. Subclasses supply beginScan and cancelScan.
 * The adapter is only available after onCreate has run.
 */
abstract class EquipmentDiscovery(
    @JvmField protected val context: Context,
    @JvmField protected val listener: DiscoveryListener
) : TargetCallbacks {

    /**
     * Addresses already reported. The classic scan never clears it, so each address reaches the
     * listener at most once per instance; the BLE discovery clears it on each scan start.
     */
    @JvmField val foundAddresses = ArrayList<String>()
    private var deviceType: Int = 0

    /** The device type (model id) reported with each found device (the BLE discovery's category). */
    val category: Int get() = deviceType
    val ids = IntArray(0)
    /**
     * Assigned in onCreate. Reading it earlier, including when the receiver handles
     * ACTION_DISCOVERY_FINISHED, throws UninitializedPropertyAccessException.
     */
    lateinit var bluetoothAdapter: BluetoothAdapter

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    @Suppress("DEPRECATION")
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!

                    // BLE-only devices are not reported here
                    if (device.type != BluetoothDevice.DEVICE_TYPE_LE) {
                        val address = device.address
                        // Devices with a null or empty name are dropped without being recorded, so
                        // they can still be reported if a later broadcast carries a name.
                        if (!foundAddresses.contains(address) && device.name?.isNotEmpty() == true) {
                            foundAddresses.add(address)
                            val name = device.name!!
                            // Snapshot of the type at discovery time. A later setDeviceType call
                            // does not change devices already reported.
                            val deviceType = deviceType
                            val manufacturer = Manufacturer.BT

                            val foundDevice = FoundDevice(
                                name,
                                address,
                                manufacturer,
                                deviceType,
                                address,
                                0
                            )

                            listener.onDeviceFound(foundDevice)
                        }
                    }
                }

                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Restarts discovery each time it ends, so scanning continues until something
                    // cancels it. Repeats are still filtered by foundAddresses.
                    bluetoothAdapter.startDiscovery()
                }
            }
        }
    }

    /**
     * Notifies the listener that scanning stopped.
     */
    open fun stopScan() {
        // Only notifies the listener. It does not cancel adapter discovery.
        listener.onScanStopped()
    }

    abstract fun cancelScan()

    /**
     * Starts scanning through [beginScan].
     */
    open fun startScan() {
        beginScan()
    }

    abstract fun beginScan()

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun start() {}

    /**
     * Hook a subclass's scan runs before it starts (the BLE discovery's); does nothing by default.
     */
    open fun prepareScan() {}

    /**
     * Location permissions, plus the Bluetooth permission group on Android 12 and later.
     */
    open val requiredPermissions: List<Permission2>
        get() {
            // Location permissions are always requested. The Bluetooth group is added from API 31
            // (S) on.
            val permissions = mutableListOf(Permission2.COARSE_LOCATION, Permission2.FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.addAll(Permission2.bluetoothGroup)
            }
            return permissions
        }

    /**
     * Asks the listener for the [requiredPermissions].
     */
    fun requestPermissions() {
        listener.onPermissionsRequired(requiredPermissions)
    }

    /**
     * The lifecycle callbacks are final no-ops apart from onCreate, so subclasses cannot hook into
     * them.
     */
    final override fun onPause(owner: LifecycleOwner3) {}

    final override fun onResume(owner: LifecycleOwner3) {}

    /**
     * Sets the device type reported with each found device.
     */
    open fun setDeviceType(deviceType: Int) {
        this.deviceType = deviceType
    }

    /**
     * Initializes the Bluetooth adapter.
     */
    final override fun onCreate(owner: LifecycleOwner3) {
        // On hardware without Bluetooth the adapter is null, and assigning it to the non-null
        // property throws.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    final override fun onDestroy(owner: LifecycleOwner3) {
    }

    final override fun onStart(owner: LifecycleOwner3) {
    }

    final override fun onStop(owner: LifecycleOwner3) {
    }

    /**
     * Receives the events of the discovery.
     */
    interface DiscoveryListener {
        /**
         * Called for each newly found device.
         */
        fun onDeviceFound(device: FoundDevice)

        fun onDeviceUpdated(name: String, guid: String)

        fun onConnectionTypeChanged(type: Manufacturer)

        /**
         * Notifies listener that the scanner has stopped.
         */
        fun onScanStopped()

        fun onScanStarted()

        fun onScanFailed()

        /**
         * Called when the scanner needs permissions to proceed.
         */
        fun onPermissionsRequired(permissions: List<Permission2>)
    }
}
