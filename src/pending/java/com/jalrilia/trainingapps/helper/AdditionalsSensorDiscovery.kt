/*
 * Turns sensor discoveries from three sources into FoundDevice records and hands each one to
 * deviceListener. The sources are ANT+ multi-device search callbacks, a classic Bluetooth
 * broadcast receiver and a hardware-connector discovery listener. The context must implement both
 * listener interfaces, because the init block casts it to each. The Bluetooth receiver and the
 * BTLE listener share foundAddresses, so an address is reported once across both paths. Stopping
 * the Bluetooth search reports the stop, cancels discovery and unregisters the receiver, and it is
 * gated on two flags.
 */
package com.jalrilia.trainingapps.helper

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.dsi.ant.plugins.antplus.pcc.MultiDeviceSearch
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import com.ralrevio.connector.HardwareConnector
import com.ralrevio.connector.HardwareConnectorEnums
import com.ralrevio.connector.HardwareConnectorTypes
import com.ralrevio.connector.conn.connections.SensorConnection
import com.ralrevio.connector.conn.connections.params.ConnectionParams
import com.ralrevio.connector.conn.connections.params.ProductType
import com.ralrevio.connector.listeners.discovery.DiscoveryListener

import java.util.Arrays

import org.json.JSONException
import org.json.JSONObject

import unnamed.AntDeviceMapping
import unnamed.DependencyListener
import unnamed.DeviceKind
import unnamed.DeviceSpec
import unnamed.EquipmentListener
import unnamed.SensorType

class AdditionalsSensorDiscovery(
	val context: Context,
) {

	/**
	 * stopBtSearch acts only while both discovering and bluetoothStarted are true, and it clears
	 * discovering, so a second call does nothing.
	 */
	var discovering = false
	/**
	 * When true, an ANT BIKE_SPDCAD result that has a mapping entry is reported as CADENCE instead
	 * of its mapped sensor type.
	 */
	var combinedSpeedCadence = false

	//bluetooth variables
	var bluetoothAdapter: BluetoothAdapter? = null
	var bluetoothStarted = false

	var ready = false

	/**
	 * Equipment ids accepted by connector discovery. It must be assigned before the first matching
	 * device arrives, because a lateinit read throws otherwise, and it is sorted in place each
	 * time it is checked.
	 */
	lateinit var sensorTypeFilter: IntArray

	//wahoo variables
	var hardwareConnector: HardwareConnector? = null

	//ant
	var antSearch: MultiDeviceSearch? = null

	var antSearching = false

	/**
	 * Each classic Bluetooth address and each BTLE address goes in here, so a device is reported
	 * only the first time its address is seen.
	 */
	val foundAddresses = mutableListOf<String>()
	/**
	 * Gets one entry for every ANT result, with no check for duplicates.
	 */
	val antDeviceNumbers = mutableListOf<Int>()

	var statusListener: EquipmentListener? = null
	var deviceListener: DependencyListener? = null

	/**
	 * Each cast throws ClassCastException unless the context implements that interface, so
	 * construction fails for any other context.
	 */
	init {
		this.statusListener = context as EquipmentListener
		this.deviceListener = context as DependencyListener
	}

	//#region PUBLIC METHODS


	fun stopAntSearch() {
		// antSearching gates both the status notification and the close, so nothing happens while
		// it is false.
		if (antSearching) {
			statusListener?.onDiscoveryStopped(DeviceKind.Kind.ANTPLUS)
			antSearch?.close()
		}
	}

	fun stopBtSearch() {
		if (discovering && bluetoothStarted) {
			discovering = false
			statusListener?.onDiscoveryStopped(DeviceKind.Kind.BT)
			bluetoothAdapter?.cancelDiscovery()
			context.unregisterReceiver(bluetoothReceiver)
		}
	}

	//#endregion

	//#region ANT DISCOVERY

	private var searchCallbacks = object : MultiDeviceSearch.SearchCallbacks {
		// The first AntDeviceMapping entry whose antDeviceType matches gives the equipment id and
		// sensor type. With no match, the id stays -1, sensorType is left unset and the device is
		// still reported. The ANT device number serves as both the connection string and the
		// unique id.
		override fun onDeviceFound(result: com.dsi.ant.plugins.antplus.pccbase.MultiDeviceSearch.MultiDeviceSearchResult?) {
			val s = "ANTPLUS.onDeviceFound ${result!!.deviceDisplayName} ${result.antDeviceType}"
			result.antDeviceNumber
			antDeviceNumbers.add(result.antDeviceNumber)

			val entries: Array<AntDeviceMapping.Entry> = AntDeviceMapping.Entry.values()

			var equipmentId = -1
			var sensorType: SensorType? = null
			for (entry in entries) {
				if (result.antDeviceType == entry.antDeviceType) {
					equipmentId = entry.jalriliaEquipmentId
					sensorType = entry.sensorType
					break
				}
			}
			var sensorClass: SensorType? = null

			val device = FoundDevice()
			device.connectionString = result.antDeviceNumber.toString()
			device.name = result.antDeviceType.toString()
			device.networkType = DeviceKind.Kind.ANTPLUS
			device.jalriliaEquipmentId = equipmentId
			sensorClass = sensorType
			if (sensorType != null) {
				// For example, BIKE_CADENCE becomes CADENCE, and BIKE_SPDCAD also becomes CADENCE
				// when combinedSpeedCadence is set. Both cases apply only when a mapping entry
				// exists.
				if (result.antDeviceType == DeviceType.BIKE_CADENCE) {
					sensorClass = SensorType.CADENCE
				}
				sensorClass =
					if (result.antDeviceType == DeviceType.BIKE_SPDCAD && combinedSpeedCadence) SensorType.CADENCE else sensorClass
				device.sensorType = sensorClass
			}

			device.uniqueId = result.antDeviceNumber.toString()
			deviceListener!!.onDeviceDiscovered(device)

		}

		override fun onSearchStarted(support: MultiDeviceSearch.RssiSupport?) {
		}

		override fun onSearchStopped(result: RequestAccessResult?) {
			val s = "onSearchStopped. Reason : $result"

			// Only a missing adapter and a missing plugin dependency are reported. Any other stop
			// reason is ignored.
			when (result) {
				RequestAccessResult.ADAPTER_NOT_DETECTED -> {
					Log.e("ALEXDEV", "ADAPTER_NOT_DETECTED")
					statusListener?.onAdapterNotDetected()
					stopAntSearch()
				}

				RequestAccessResult.DEPENDENCY_NOT_INSTALLED -> {
					Log.e("ALEXDEV", "DEPENDENCY_NOT_INSTALLED")
					statusListener?.onDependencyNotInstalled(
						AntPluginPcc.getMissingDependencyName(),
						AntPluginPcc.getMissingDependencyPackageName()
					)
					stopAntSearch()
				}

				else -> {}
			}

		}

	}

	/**
	 * RSSI updates from the ANT search are discarded.
	 */
	private val rssiCallback = NoOpRssiCallback

	private object NoOpRssiCallback : MultiDeviceSearch.RssiCallback {
		override fun onRssiUpdate(deviceNumber: Int, rssi: Int) {}
	}

	//#endregion

	//#region BT BLUETOOTH DISCOVERY

	private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			val action = intent.action
			if (BluetoothDevice.ACTION_FOUND == action) {
				val device: BluetoothDevice? =
					intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
				// A broadcast without a device collapses to "Unknown", so after the first one,
				// later broadcasts without a device are skipped as duplicates.
				val address = device?.address ?: "Unknown"
				if (!foundAddresses.contains(address)) {
					foundAddresses.add(address)
					val foundDevice = FoundDevice()
					foundDevice.connectionString = address
					foundDevice.name = device?.name ?: "Unknown"
					foundDevice.networkType = DeviceKind.Kind.BT
					foundDevice.jalriliaEquipmentId = 6
					foundDevice.uniqueId = address
					if (deviceListener != null) {
						deviceListener?.onDeviceDiscovered(foundDevice)
					} else {
						Toast.makeText(
							this@AdditionalsSensorDiscovery.context,
							"ERROR 1 : Device discovered but impossible to display in the list",
							Toast.LENGTH_LONG
						).show()
					}
				}
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
				// Unregisters this receiver through stopBtSearch, provided the discovering and
				// bluetoothStarted flags allow it.
				stopBtSearch()
			}
		}
	}

	//#endregion

	//#region WAHOO HARDWARE CONNECTOR MULTI SENSOR DISCOVERY


	private val connectorListener = ConnectorListener()

	/**
	 * Both callbacks are empty, and as a nested, non-inner class it has no access to the discovery
	 * state.
	 */
	class ConnectorListener : HardwareConnector.Listener {

		override fun onFirmwareUpdateRequired(
			p0: SensorConnection,
			p1: String,
			p2: String
		) {
		}

		override fun onHardwareConnectorStateChanged(
			networkType: HardwareConnectorTypes.NetworkType, state: HardwareConnectorEnums.HardwareConnectorState
		) {
		}

	}

	private inner class DeviceDiscoveryListener : DiscoveryListener {
		override fun onDeviceDiscovered(conParams: ConnectionParams) {
			conParams.name
			// Devices whose names start with either prefix are skipped before any matching.
			if (!conParams.name.startsWith("TMS10-") && !conParams.name.startsWith("BTWIN SPD-")) {
				var isGoodType = false
				var equipmentId = -1
				var btAddress = ""
				// After the loop isGoodType is true only when an entry matched and its id is in
				// sensorTypeFilter; equipmentId then holds that entry's id.
				for (b in DeviceSpec.Entry.values()) {
					// && binds tighter than ||, so an entry matches either as the KICKR product
					// when the name contains "KICKR", or by an equal sensor type.
					isGoodType =
						(conParams.name.contains("KICKR") && b.productType == ProductType.WAHOO_KICKR
								|| b.sensorType == conParams.sensorType)
					if (isGoodType) {
						equipmentId = b.jalriliaEquipmentId
						try {
							val jsonObject = JSONObject(conParams.serialize())
							// btAddress stays empty when the serialized params lack the
							// "bluetoothDevice" key or fail to parse.
							if (jsonObject.has("bluetoothDevice")) btAddress =
								jsonObject.getString("bluetoothDevice")
						} catch (e: JSONException) {
							e.printStackTrace()
						}
						// binarySearch needs a sorted array. For example, a filter of [3, 1] sorts
						// to [1, 3], id 3 is found at index 1 and the loop stops, while an id
						// outside the filter clears isGoodType and the loop moves on.
						Arrays.sort(sensorTypeFilter)
						if (Arrays.binarySearch(sensorTypeFilter, equipmentId) >= 0) break
						isGoodType = false
					}
				}
				if (isGoodType) {
					// Only BTLE results are reported. Devices whose address stayed empty share one
					// key, so only the first of them gets through.
					if (conParams.networkType.isBtle && !foundAddresses.contains(btAddress)) {
						foundAddresses.add(btAddress)
						val foundDevice = FoundDevice()
						// The whole serialized params become the connection string, while the
						// unique id carries the Bluetooth address.
						foundDevice.connectionString = conParams.serialize()
						foundDevice.name = conParams.name
						foundDevice.networkType = DeviceKind.Kind.BTLE
						foundDevice.jalriliaEquipmentId = equipmentId
						foundDevice.uniqueId = btAddress
						val sensorType = conParams.sensorType
						// mapped by the position of the connector's sensor type
						foundDevice.sensorType = when (sensorType.ordinal) {
							0 -> SensorType.POWER
							4 -> SensorType.FOOTPOD
							5 -> SensorType.HEARTRATE
							else -> SensorType.CADENCE                    }
						deviceListener!!.onDeviceDiscovered(foundDevice)
					}
				}
			}
		}

		override fun onDiscoveredDeviceRssiChanged(connectionParams: ConnectionParams, rssi: Int) {}
		override fun onDiscoveredDeviceLost(connectionParams: ConnectionParams) {}
	}

	private val discoveryListener: DeviceDiscoveryListener = DeviceDiscoveryListener()

	//#endregion

	//region ENUM

	enum class AvailabilityState {
		YES, NO, ANDROID_VERSION
	}

	//endregion
}
