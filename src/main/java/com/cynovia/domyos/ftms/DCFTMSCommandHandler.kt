/*
 * Bridges a Bluetooth fitness machine to the app's equipment model using FTMS characteristics.
 * Notifications and read responses are routed by characteristic UUID to one of four handlers, and
 * parsed sport values are written into the connected equipment's sportData. Commands such as
 * start, stop and target speed go to the control point handler. The sport feature and machine
 * status handlers exist from construction. The control point and supported features handlers exist
 * only after initControlPoint and initSupportedMachineFeature succeed, and until then the command
 * methods and getTargetControlInfoList report errors while supportControl returns false.
 */
package com.cynovia.domyos.ftms

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import com.cynovia.domyos.DCBike
import com.cynovia.domyos.DCEllipticalTrainer
import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.DCError
import com.cynovia.domyos.DCRower
import com.cynovia.domyos.DCTreadmill
import com.cynovia.domyos.ftms.core.DCControlPointOpCodes
import com.cynovia.domyos.ftms.core.DCFTMSTargetControlInfos
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.core.DCFitnessSupportedMachineTargetControlFlag
import com.cynovia.domyos.ftms.core.notHandledValue
import com.cynovia.domyos.ftms.features.DCFTMSSportFeatureHandler
import com.cynovia.domyos.ftms.features.configs.DCFTMSBikeConfig
import com.cynovia.domyos.ftms.features.configs.DCFTMSCrossTrainerConfig
import com.cynovia.domyos.ftms.features.configs.DCFTMSEquipmentConfig
import com.cynovia.domyos.ftms.features.configs.DCFTMSRowerConfig
import com.cynovia.domyos.ftms.features.configs.DCFTMSTreadmillConfig
import com.cynovia.domyos.ftms.pilot.DCFTMSControlPointHandler
import com.cynovia.domyos.ftms.status.DCFTMSMachineStatusHandler
import com.cynovia.domyos.ftms.supportedfeatures.DCFTMSSupportedFeaturesHandler
import unnamed.DevicePeripheral

class DCFTMSCommandHandler(
    private val connectedEquipment: DCEquipment) : DCFTMSEquipmentDataListener {
    /**
     * Stays null until initControlPoint gets a non-empty characteristic list and a non-null
     * peripheral. Each send*Command reports error 108 while it is null.
     */
    private var dcftmsControlPointHandler: DCFTMSControlPointHandler? = null
    /**
     * Stays null until initSupportedMachineFeature succeeds. While it is null, feature and range
     * responses are dropped, getSyncControlList returns null and getTargetControlInfoList reports
     * error 109.
     */
    private var dcftmsSupportedFeaturesHandler: DCFTMSSupportedFeaturesHandler? = null
    /**
     * Built from a config chosen once by equipment type. Its matching UUID decides which
     * notifications are parsed as sport data, so it is fixed for the lifetime of this handler.
     */
    private val dcftmsSportFeatureHandler = DCFTMSSportFeatureHandler(chooseFTMSStrategy(connectedEquipment))
    private val dcftmsMachineStatusHandler = DCFTMSMachineStatusHandler(connectedEquipment)

    /**
     * The branches are tested in order. Equipment matching none of the four types falls back to
     * the treadmill config, so it is parsed with treadmill rules.
     */
    private fun chooseFTMSStrategy(equipment: DCEquipment):DCFTMSEquipmentConfig {
       return when(equipment){
            is DCTreadmill -> DCFTMSTreadmillConfig()
            is DCEllipticalTrainer-> DCFTMSCrossTrainerConfig()
            is DCRower-> DCFTMSRowerConfig()
            is DCBike-> DCFTMSBikeConfig()
            else -> DCFTMSTreadmillConfig()
        }
    }
    /**
     * Each entry first goes through the branch for the equipment's concrete type, then through the
     * shared when below. A key such as INSTANTANEOUS_POWER can be handled in one place while
     * distance or heart rate is handled in the other. Keys no branch names are ignored. Integer
     * fields take Double.toInt, which truncates toward zero, so a power of 149.9 is stored as 149.
     */
    private fun updateSportData(equipment: DCEquipment, ftmsSportsData: HashMap<DCFitnessDataType, Double>) {
        for (valueSport in ftmsSportsData) {
            if (equipment is DCBike) {
                when(valueSport.key){
                    DCFitnessDataType.RESISTANCE_LEVEL -> equipment.sportData?.torqueResistanceLevel = valueSport.value.toInt()
                    DCFitnessDataType.BIKE_INSTANTANEOUS_CADENCE -> equipment.sportData?.currentRPM =  valueSport.value.toInt()
                    DCFitnessDataType.INSTANTANEOUS_POWER ->  equipment.sportData.watt  =  valueSport.value.toInt()
                    else -> {}
                }
            }
            if (equipment is DCTreadmill) {
                when(valueSport.key){
                    // This assigns targetInclinePercentage from the reported inclination, keeping
                    // the fraction as a Float.
                    DCFitnessDataType.INCLINATION ->  equipment.sportData.targetInclinePercentage  =  valueSport.value.toFloat()
                    else -> {}
                }
            }
            if (equipment is DCEllipticalTrainer) {
                when(valueSport.key){
                    DCFitnessDataType.INSTANTANEOUS_POWER ->   equipment.sportData.watt   =   valueSport.value.toInt()
                    // setmIncline receives a truncated Int, so an inclination of 2.5 is passed as
                    // 2.
                    DCFitnessDataType.INCLINATION ->  equipment.sportData.setmIncline(valueSport.value.toInt())
                    // steps per minute are halved to give the cadence
                    DCFitnessDataType.CROSS_TRAINER_STEP_PER_MINUTE -> {
                        // The division is done in floating point and then truncated. If
                        // notHandledValue returns 121 unchanged, the result is 60.5, which is
                        // stored as 60.
                        equipment.sportData.currentRPM = (valueSport.value.toInt().notHandledValue() / 2.0).toInt()
                    }
                    DCFitnessDataType.CROSS_TRAINER_RESISTANCE_LEVEL ->  equipment.sportData?.torqueResistanceLevel =   valueSport.value.toInt()
                    else -> {}
                }
            }
            if (equipment is DCRower) {
                when(valueSport.key){
                    DCFitnessDataType.RESISTANCE_LEVEL -> equipment.sportData?.torqueResistanceLevel = valueSport.value.toInt()
                    DCFitnessDataType.INSTANTANEOUS_POWER ->  equipment.sportData.watt  =  valueSport.value.toInt()
                    DCFitnessDataType.ROWER_STROKE_RATE -> equipment.sportData?.currentSPM =  valueSport.value.toInt()
                    DCFitnessDataType.ROWER_STROKE_COUNT ->  equipment.sportData?.count =  valueSport.value.toInt()
                    // The pace is stored as whole seconds per 500 m, truncated from the parsed
                    // Double.
                    DCFitnessDataType.ROWER_INSTANTANEOUS_PACE ->  equipment.sportData.timePer500mInSeconds =  valueSport.value.toInt()
                    else -> {}
                }
            }
            // These keys are applied whatever the equipment type. Distance, speed and average
            // speed keep their fractional part, while energy and heart rate are truncated through
            // Double.toInt.
            when(valueSport.key){
                DCFitnessDataType.TOTAL_DISTANCE -> equipment.sportData?.currentSessionCumulativeKM = valueSport.value.toFloat()
                DCFitnessDataType.INSTANTANEOUS_SPEED ->  equipment.sportData.currentSpeedKmPerHour =  valueSport.value.toFloat()
                DCFitnessDataType.AVERAGE_SPEED ->  equipment.sportData.currentSessionAverageSpeed =  valueSport.value.toFloat()
                DCFitnessDataType.TOTAL_ENERGY ->  equipment.sportData.currentSessionCumulativeKCal =  valueSport.value.toInt().notHandledValue()
                DCFitnessDataType.HEART_RATE ->  equipment.sportData.analogHeartRate =  valueSport.value.toInt()
                // Elapsed time is truncated to a Long, so 59.9 becomes 59.
                DCFitnessDataType.ELAPSED_TIME ->  equipment.sportData.elapsedTime =  valueSport.value.toLong()
                else -> {}
            }
        }
    }


    /**
     * This returns the handler's list as it currently is. It is null before
     * initSupportedMachineFeature, and may be empty until getControlInfoList has filled it.
     */
    fun getSyncControlList() : List<DCFTMSTargetControlInfos>? {
       return dcftmsSupportedFeaturesHandler?.ftmsTargetControlInfoList
    }

    fun getTargetControlInfoList(onSuccess: (Unit) -> Unit = {},
                                 onError: (DCError) -> Unit = {}){
        // When the supported features handler has not been created, onError is called right away
        // with code 109 and nothing is read from the device.
        dcftmsSupportedFeaturesHandler?.getControlInfoList(onSuccess,onError) ?: onError(
            DCError(109,"read ftms response not yet initialized ")
        )
    }

    fun initControlPoint(ftmsWriteCharacteristics: List<BluetoothGattCharacteristic>,
                                            adBlePeripheral: DevicePeripheral?){
        // The handler is created at most once, using only the first characteristic in the list.
        // Repeated calls, an empty list or a null peripheral leave the current value in place,
        // which is null if no call has yet succeeded.
        dcftmsControlPointHandler = if(ftmsWriteCharacteristics.isNotEmpty() && adBlePeripheral != null  && dcftmsControlPointHandler == null){DCFTMSControlPointHandler(ftmsWriteCharacteristics.get(0),adBlePeripheral)}else{dcftmsControlPointHandler}
    }
    fun initSupportedMachineFeature(readCharacteristics: List<BluetoothGattCharacteristic>,
                                                    adBlePeripheral: DevicePeripheral?){
        // This follows the same create-once rule as initControlPoint, but the whole read
        // characteristic list is handed to the new handler.
        dcftmsSupportedFeaturesHandler =
             if(adBlePeripheral != null && dcftmsSupportedFeaturesHandler == null  && readCharacteristics.isNotEmpty()){ DCFTMSSupportedFeaturesHandler(
                 connectedEquipment, readCharacteristics,adBlePeripheral)  }else{dcftmsSupportedFeaturesHandler}
    }

    override fun processFTMSNotifyDataResponse(peripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, value: ByteArray?) {
        characteristic?.also {
            value?.also {
                when(characteristic.uuid) {
                    dcftmsSportFeatureHandler.sportFeatureMatchingUUID() ->{
                        val sportData = dcftmsSportFeatureHandler.getSportData(it)
                        updateSportData(connectedEquipment, sportData)
                    }
                    DCEquipment.FTMS_MACHINE_STATUS_UUID -> {
                        dcftmsMachineStatusHandler.newStatusReceived(it)
                    }
                    DCEquipment.FTMS_MACHINE_FEATURE_UUID -> {
                        dcftmsSupportedFeaturesHandler?.onSupportedFeatureReceived(it)
                    }
                    DCEquipment.FTMS_SUPPORTED_SPEED_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_INCLINATION_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_POWER_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_HEART_RATE_RANGE_UUID -> {
                        dcftmsSupportedFeaturesHandler?.onReadCharacteristicValueResponse(characteristic, value)
                    }
                    else -> {}
                }
            }
            if (characteristic.uuid == DCEquipment.FTMS_MACHINE_CONTROL_POINT_UUID) {
                // The control point reply is passed to the handler together with 0. Nothing
                // happens when initControlPoint has not yet created the handler.
                dcftmsControlPointHandler?.responseReceived(characteristic.value, 0)
            }
        }
        // This runs after every notification, even when the characteristic or value was null or
        // nothing matched, because it sits outside both also blocks.
        peripheral?.gattManager?.releaseSecondary()
    }

    /**
     * Read responses are handled only for the feature and range characteristics. Sport data and
     * machine status are handled only on the notify path, and the status argument is not checked.
     * Unlike the notify path, this path does not call releaseSecondary.
     */
    override fun processFTMSReadDataResponse(peripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        characteristic?.also {
            val data = characteristic.value
            data?.also {
                when(characteristic.uuid) {
                    DCEquipment.FTMS_MACHINE_FEATURE_UUID -> {
                        dcftmsSupportedFeaturesHandler?.onSupportedFeatureReceived(data)
                        // The return ends the whole method, not just the lambda. No work follows
                        // it, so the behaviour matches the range branches.
                        return
                    }
                    DCEquipment.FTMS_SUPPORTED_SPEED_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_INCLINATION_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_POWER_RANGE_UUID,
                    DCEquipment.FTMS_SUPPORTED_HEART_RATE_RANGE_UUID -> {
                        dcftmsSupportedFeaturesHandler?.onReadCharacteristicValueResponse(characteristic, data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Descriptor write results are accepted without any action.
     */
    override fun processFTMSWriteDataResponseForDescriptor(peripheral: DevicePeripheral?, descriptor: BluetoothGattDescriptor?, status: Int) {
    }

    /**
     * Characteristic write statuses are ignored here, so any success or failure of a command
     * reaches the caller only through the control point handler's callbacks.
     */
    override fun processFTMSWriteDataResponseStatus(peripheral: DevicePeripheral?, characteristic: BluetoothGattCharacteristic?, status: Int) {

    }

    fun sendControlCommand(onSuccess: (Unit) -> Unit = {},
                           onError: (DCError) -> Unit = {}) {
        // REQUEST_CONTROL takes no value. The elvis fallback gives error 108 when the handler is
        // null.
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.REQUEST_CONTROL, onSuccess, onError)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendInclineCommand(incline: Double,
                           onSuccess: (Unit) -> Unit = {},
                           onError: (DCError) -> Unit = {}) {
        // The incline value is passed through unchanged as the command's extra argument. Every
        // target command below uses the same pattern and the same error 108.
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.TARGET_INCLINATION, onSuccess, onError, incline)
            ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendPauseCommand(onSuccess: (Unit) -> Unit = {}, onError: (DCError) -> Unit = {}) {
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.PAUSE, onSuccess, onError)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendPowerCommand(power: Double, onSuccess: (Unit) -> Unit = {}, onError: (DCError) -> Unit = {}) {
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.TARGET_POWER, onSuccess, onError, power)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendResetCommand(onSuccess: (Unit) -> Unit = {}, onError: (DCError) -> Unit = {}) {
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.RESET, onSuccess, onError)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendResistanceCommand(resistance: Double, onSuccess: (Unit) -> Unit = {}, onError: (DCError) -> Unit = {}) {
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.TARGET_RESISTANCE, onSuccess, onError, resistance)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendSpeedCommand(speed: Double, onSuccess: (Unit) -> Unit = {}, onError: (DCError) -> Unit = {}) {
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.TARGET_SPEED, onSuccess, onError, speed)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendStartCommand(onSuccess: (Unit) -> Unit = {}, onError: (DCError) -> Unit = {}) {
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.START_RESUME, onSuccess, onError)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    fun sendStopCommand(onSuccess: (Unit) -> Unit = {}, onError: (DCError) -> Unit = {}) {
        dcftmsControlPointHandler?.sendControlCommand(DCControlPointOpCodes.STOP, onSuccess, onError)
                ?: onError(DCError(108,"FTMS control point descriptor/characteristic not found"))
    }

    /**
     * The list is scanned linearly, and the method returns true on the first entry whose flag
     * equals the argument. It returns false when the features handler is missing, or when the list
     * is null, empty or has no match.
     */
    fun supportControl(flag: DCFitnessSupportedMachineTargetControlFlag): Boolean {
        val controlPointList = getSyncControlList()
        if (controlPointList == null || controlPointList.isEmpty()) {
            return false
        }
        for (ftmsTargetControlInfos in controlPointList) {
            if (ftmsTargetControlInfos.targetControlFlag == flag) {
                return true
            }
        }
        return false
    }
}
