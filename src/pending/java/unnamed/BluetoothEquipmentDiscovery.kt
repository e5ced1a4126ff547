/*
 * Turns callbacks from a freshly created DeviceProtocol into FoundDevice reports for the discovery
 * listener. beginScan has to run first: it builds soleProtocol, attaches protocolListener, resets
 * the registry and the seen addresses, then drives the protocol through three steps that each
 * check its state. onDeviceUpdated is the only callback that reports anything, and it shares
 * foundAddresses with beginScan. cancelScan notifies the registry for BTLE and disconnects the
 * transport when the state is 1.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.EquipmentDiscovery
import com.jalrilia.equipment.FoundDevice

/**
 * Forwards each Bluetooth address once as a FoundDevice; beginScan resets the protocol and the
 * seen-address set.
 */
class BluetoothEquipmentDiscovery(
    context: Context,
    discoveryListener: EquipmentDiscovery.DiscoveryListener
) : EquipmentDiscovery(context, discoveryListener) {

    /**
     * Replaced by a new protocol on every beginScan that finds the adapter enabled, and
     * uninitialised before the first one.
     */
    lateinit var soleProtocol: DeviceProtocol

    /**
     * A single listener object, attached to each new soleProtocol in beginScan.
     */
    val protocolListener = object : DeviceProtocol.ProtocolListener {
        override fun onDeviceFound(device: BluetoothDevice) {
            val attrLen = device.toString()
        }
        override fun onDeviceUpdated(addr: String, name: String) {
            // Deduplicates by address, so an address is reported once until foundAddresses is
            // cleared in beginScan.
            if (!foundAddresses.contains(addr)) {
                foundAddresses.add(addr)
                val discovered =
                    FoundDevice(addr, name, Equipment2.Manufacturer.BTLE, deviceType, addr)
                discoveryListener.onDeviceFound(discovered)
            }
        }
        override fun onListUpdated(items: ArrayList<*>, startPos: Int) {
            val dataLen = items.size
        }

        override fun onDataReceived(desc: ScanResult) {
            val sumLen = desc.toString()
        }

        override fun onStateChanged(event: DeviceProtocol.ProtocolEvent) {
            val attLen = event.toString()
        }

        override fun onError(error: ProtocolError) {
            val standbyLen = error.toString()
        }
    }

    override fun beginScan() {
        if (getBluetoothAdapter().isEnabled) {
            soleProtocol = DeviceProtocol.create(context, false)
            soleProtocol.listener = protocolListener
            stopScan3()
            EquipmentRegistry.reset()
            foundAddresses.clear()
            val modules = soleProtocol.toString()

            // A state of 0 means no state at all
            val state = soleProtocol.state
            // State 0 throws NullPointerException, state 1 starts a scan only when the transport
            // type is 17, and any other state skips this step.
            when (state) {
                0 -> throw NullPointerException()
                1 -> if (soleProtocol.transport.type == 17) soleProtocol.startScan()
                else -> {}
            }
            val state2 = soleProtocol.state
            // The state is read again before each step instead of reusing the earlier value, so
            // each when acts on the state current at that point.
            when (state2) {
                0 -> throw NullPointerException()
                1 -> soleProtocol.transport.disconnect()
                else -> {}
            }
            val state3 = soleProtocol.state
            when (state3) {
                0 -> throw NullPointerException()
                1 -> soleProtocol.transport.setTimeout(1000, false)
                else -> {}
            }
        } else {
            // With the adapter disabled nothing is created or reset; permissions are requested and
            // any previous soleProtocol stays in place.
            requestPermissions()
        }
    }

    /**
     * soleProtocol is lateinit, so calling this before beginScan has created it throws
     * UninitializedPropertyAccessException.
     */
    override fun cancelScan() {
        EquipmentRegistry.notify(Equipment2.Manufacturer.BTLE)
        // Same rule as in beginScan: state 0 throws, state 1 disconnects the transport, and other
        // states leave it untouched.
        val state = soleProtocol.state
        when (state) {
            0 -> throw NullPointerException()
            1 -> soleProtocol.transport.disconnect()
            else -> {}
        }
    }
}
