/*
 * Filters discovered sensors against the selected equipment, starts and stops sensor discovery
 * over BLE, ANT+ and classic Bluetooth, and saves a chosen sensor as a secondary equipment record.
 * startDiscovery2 works out which radio kinds the sorted enabledSensorTypes codes need and sets up
 * the discovery launcher once for each kind before calling startScan. Discovered devices pass
 * through onDeviceFound, which forwards only the allowed ones to the superclass. The discovering
 * flag pairs startDiscovery2 with stopDiscovery. Results reach the UI through launchAction
 * messages and the UiEvent flow. The lateinit fields must be assigned before any method that reads
 * them runs.
 */
package unnamed

import android.content.IntentFilter
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.dsi.ant.plugins.antplus.pcc.MultiDeviceSearch
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.FoundDevice
import com.jalrilia.trainingapps.helper.AdditionalsSensorDiscovery
import com.ralrevio.connector.HardwareConnector
import java.util.EnumSet
import java.util.Objects
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AdditionalSensorHelperViewModel (
    context: BaseContext,
    appState: ApplicationStateHandler,
    analyticsTracker: AnalyticsTracker2,
    sensorRepository: SensorRepository,
    sharedPref: SharedPreferences,
    equipmentManager: EquipmentManager,
    private val profileRepository: DeviceRepository2,
    private val equipmentRepository: EquipmentDao): EquipmentDiscoveryHelperViewModel(analyticsTracker = analyticsTracker, appState = appState, sensorRepository = sensorRepository, context = context, equipmentManager = equipmentManager, sharedPref) {
    /**
     * Its activityType drives the filtering in onDeviceFound and its equipmentId drives
     * checkCadenceSensor; as a lateinit field, reading it before assignment throws.
     */
    private lateinit var jalriliaEquipment: EquipmentRecord

    //contains the application params
    private lateinit var applicationParams: ConfigStore

    // launcher for find additional sensor
    private lateinit var additionalSensorDiscoveryLauncher: AdditionalsSensorDiscovery

    /**
     * True from a completed startDiscovery2 until the next stopDiscovery, so a repeated call to
     * either one returns without doing anything.
     */
    private var discovering: Boolean = false

    /**
     * Sensor model codes allowed during discovery. startDiscovery2 sorts it in place because
     * binarySearch needs ascending order. While it is empty, no radio kind is set up, but
     * startScan still runs.
     */
    private var enabledSensorTypes = IntArray(0)

    /**
     * Radio kinds already set up in the current startDiscovery2 pass, so models that share a
     * manufacturer configure the launcher only once.
     */
    private var activeSensorKinds: ArrayList<Equipment2.Manufacturer2> = ArrayList()

    //Indicates the user profile id
    private var profileId by Delegates.notNull<Long>()

    /**
     * It has no replay, so events emitted while nothing collects are dropped rather than buffered.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val events2 = _eventFlow


    /**
     * Forwards a device only if its sensor ordinal suits the equipment's activityType. For
     * example, with activityType 2, ordinal 3 gives allowHeart false and the device is dropped,
     * while ordinal 7 is forwarded. Ordinals not listed are logged as errors and always forwarded.
     */
    override fun onDeviceFound(device : FoundDevice) {
        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("On Device Discovered ${device.address}")

        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("On AddDevice to the list ${device.address} with activityType ${jalriliaEquipment.activityType} with sensorType ${AntSensorUtils.getSensorTypeConstant(device.sensorType)}" )
        var taskData = true;
        // activityType 1 allows ordinals 3, 4 and 6. activityType 2 allows only ordinal 7. Any
        // other activityType blocks all three groups.
        val allowHeart = (jalriliaEquipment.activityType == 1);
        val allowBike = (jalriliaEquipment.activityType == 1);
        val allowRun = (jalriliaEquipment.activityType == 2);

        when (SensorTypes.ordinal(device.sensorType)) {
            3, 6 -> taskData = allowHeart;
            4 -> taskData = allowBike;
            7 -> taskData = allowRun;
            else -> {
                AppLogger.error("addDeviceToTheList with sensorType" + AntSensorUtils.getSensorTypeConstant(device.sensorType) + "is not handled")
                taskData = true;
            }
        };

        if (taskData)
        {
            AppLogger.tag("AdditionalSensorHelperViewModel")
            AppLogger.debug("OnDeviceDiscovered")
            super.onDeviceFound(device);
        }
    }

    /**
     * Returns true after posting a long error message when the equipment's id is a cadence id.
     * Otherwise it returns false and has no side effects.
     */
    fun checkCadenceSensor(): Boolean {
        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("Check Cadence Sensor")
        if (Equipment2.isCadence(jalriliaEquipment.equipmentId))
        {
            val message = UiMessage(MessageStatus.ERROR, textRes = R.string.TrainError5, length = MessageType.Long)
            launchAction(message)
            return true;
        }

        return false;
    }

    /**
     * Inside viewModelScope, this inserts a non-primary record for the device in the given slot
     * under the profile, connects it as a secondary device, then posts a success message and emits
     * Empty.
     */
    fun createEquipmentInProfile(device: FoundDevice, sensorSlot: Int, profile: JalriliaProfile) {
        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("CreateEquipmentInProfile")
        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("CreateEquipmentInProfile; connection string is ${device.name}")
        viewModelScope.launch {
            val additionalSensorRecord = EquipmentRecord()

            additionalSensorRecord.address = device.address
            additionalSensorRecord.name = device.name
            additionalSensorRecord.equipmentId = sensorSlot
            additionalSensorRecord.deviceId = device.deviceId
            additionalSensorRecord.profileId = profile.id
            additionalSensorRecord.isPrimary = false
            additionalSensorRecord.sensorType = AntSensorUtils.getSensorTypeName(device.sensorType)

            // The generated id is stored on the record before connectSecondary, so the connection
            // receives the persisted row's id.
            val additionalSensorId = equipmentRepository.insert(additionalSensorRecord);
            additionalSensorRecord.id = additionalSensorId

            EquipmentManager.getInstance().connectSecondary(additionalSensorRecord,
                ConnectionListener(
                    this@AdditionalSensorHelperViewModel,
                    ConnectionCallback()
                ),
                device
            )

            AppLogger.tag("AdditionalSensorHelperViewModel")
            AppLogger.debug("CreateEquipmentInProfile, additional sensor inserted")

            val message = UiMessage(MessageStatus.SUCCESS, textRes = R.string.TrainSuccess1, length = MessageType.Long)
            launchAction(message)

            // Emitted after the success message; if no collector is subscribed, the event is lost.
            _eventFlow.emit(UiEvent.Empty)
        }
    }

    fun startDiscovery2()
    {
        if (discovering)
        {
            return;
        }

        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("On Start Discovery");

        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("SortBinarySearch");

        // Cleared on every start, so each discovery pass sets up its radio kinds again.
        activeSensorKinds = ArrayList<Equipment2.Manufacturer2>()
        enabledSensorTypes.sort()

        for (kind in Equipment2.SensorModel.values())
        {
            // A negative binarySearch result means this model's code is not enabled.
            if (enabledSensorTypes.binarySearch(kind.code) < 0)
                continue;

            when (kind.manufacturer) {
                Equipment2.Manufacturer2.BTLE -> {
                    AppLogger.tag("AdditionalSensorHelperViewModel")
                    AppLogger.debug("btle sensors")
                    // Set for every enabled BLE model, not only the first one.
                    additionalSensorDiscoveryLauncher.signalLevels = applicationParams.signalLevels


                    if (!activeSensorKinds.contains(Equipment2.Manufacturer2.BTLE)) {
                        activeSensorKinds.add(Equipment2.Manufacturer2.BTLE);

                        val context = additionalSensorDiscoveryLauncher.context
                        // A HardwareConnector is created only when the package manager reports the
                        // bluetooth_le feature; bleEnabled is set to true either way.
                        val bleSupport = if (context.packageManager.hasSystemFeature("android.hardware.bluetooth_le"))
                            AdditionalsSensorDiscovery.BleSupport.YES else AdditionalsSensorDiscovery.BleSupport.NO
                        when (bleSupport) {
                            AdditionalsSensorDiscovery.BleSupport.YES ->
                                additionalSensorDiscoveryLauncher.hardwareConnector =
                                    HardwareConnector(context, additionalSensorDiscoveryLauncher.hardwareConnectorListener)
                            else -> {}
                        }
                        additionalSensorDiscoveryLauncher.bleEnabled = true;
                    }
                }
                // ANTPLUS and ANTPLUS_FEC are both tracked under the ANTPLUS key, so one
                // MultiDeviceSearch serves both.
                Equipment2.Manufacturer2.ANTPLUS, Equipment2.Manufacturer2.ANTPLUS_FEC -> {
                    AppLogger.tag("AdditionalSensorHelperViewModel")
                    AppLogger.debug("antPlus fec")
                    // fails when the application params are not set yet
                    applicationParams

                    if (!activeSensorKinds.contains(Equipment2.Manufacturer2.ANTPLUS)) {
                        AppLogger.tag("AdditionalSensorHelperViewModel")
                        AppLogger.debug("InitAntPlusSensor")
                        activeSensorKinds.add(Equipment2.Manufacturer2.ANTPLUS)

                        additionalSensorDiscoveryLauncher.antDevices.clear()
                        // The search covers every AntPlusSensors.SupportedType device type, not
                        // just the device types of the enabled models.
                        val deviceTypes = EnumSet.noneOf(DeviceType::class.java)
                        for (type in AntPlusSensors.SupportedType.values()) {
                            deviceTypes.add(type.deviceType)
                            Objects.toString(type.deviceType)
                        }
                        additionalSensorDiscoveryLauncher.multiDeviceSearch = MultiDeviceSearch(
                            additionalSensorDiscoveryLauncher.context,
                            deviceTypes,
                            additionalSensorDiscoveryLauncher.searchCallbacks,
                            additionalSensorDiscoveryLauncher.rssiCallback
                        )
                        additionalSensorDiscoveryLauncher.antEnabled = true;
                    }
                }
                Equipment2.Manufacturer2.BT -> {
                    AppLogger.tag("AdditionalSensorHelperViewModel")
                    AppLogger.debug("bt sensors")

                    if (!activeSensorKinds.contains(Equipment2.Manufacturer2.BT)) {
                        AppLogger.tag("AdditionalSensorHelperViewModel")
                        AppLogger.debug("Allowed bt sensors")
                        activeSensorKinds.add(Equipment2.Manufacturer2.BT);

                        // Starts the Bluetooth scanner and clears earlier results. It then
                        // registers the launcher's receiver for both device-found and
                        // discovery-finished broadcasts and records the registration in
                        // bluetoothReceiverRegistered.
                        additionalSensorDiscoveryLauncher.bluetoothRequested = true
                        additionalSensorDiscoveryLauncher.bluetoothScanner.start()
                        additionalSensorDiscoveryLauncher.foundBluetoothDevices.clear()
                        val filter = IntentFilter("android.bluetooth.device.action.FOUND")
                        val context = additionalSensorDiscoveryLauncher.context
                        val receiver = additionalSensorDiscoveryLauncher.mBroadcastReceiver
                        context.registerReceiver(receiver, filter)
                        context.registerReceiver(receiver,
                            IntentFilter("android.bluetooth.adapter.action.DISCOVERY_FINISHED"))
                        additionalSensorDiscoveryLauncher.bluetoothReceiverRegistered = true
                    }
                }
                else -> {}
            }
        }

        // The scan starts only after every enabled kind is set up, and discovering is set only
        // after the scan has been started.
        additionalSensorDiscoveryLauncher.startScan()
        discovering = true
    }

    /**
     * Hands teardown to the launcher's stopScan; resetting the flag lets startDiscovery2 run
     * again.
     */
    fun stopDiscovery()
    {
        if (!discovering)
            return;

        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("On Stop Discovery")

        additionalSensorDiscoveryLauncher.stopScan()
        discovering = false

    }

    /**
     * Loads the record already in this slot for the profile and emits it alongside the new device.
     * Because of the !! operator, a profile with a null id throws inside the coroutine.
     */
    fun showAlertExists(device: FoundDevice, sensorSlot: Int, profile: JalriliaProfile) {
        AppLogger.tag("AdditionalSensorHelperViewModel")
        AppLogger.debug("ShowAlertExists")
        viewModelScope.launch {
           val equipmentRecord = equipmentRepository.getEquipment(sensorSlot, profile.id!!)
            _eventFlow.emit(
                UiEvent.ShowDialogExists(
                    equipmentRecord,
                    device,
                    sensorSlot,
                    profile
                )
            )
        }

    }

    /**
     * Events for the screen, sent on events2.
     */
    sealed class UiEvent {
        /**
         * Carries the existing record together with the newly found device, slot and profile, so
         * the collector can act on both.
         */
        data class ShowDialogExists(
            val jalriliaEquipment: EquipmentRecord,
            val foundDevice: FoundDevice,
            val equipmentId: Int,
            val profile: JalriliaProfile
        ) : UiEvent()

        /**
         * Emitted once createEquipmentInProfile has finished its work.
         */
        object Empty: UiEvent()

    }



}
