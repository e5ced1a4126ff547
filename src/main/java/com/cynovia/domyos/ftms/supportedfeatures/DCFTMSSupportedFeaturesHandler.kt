/*
 * Finds which target controls a fitness machine supports and collects the minimum, maximum and
 * step of each one. Construction reads the machine feature characteristic.
 * onSupportedFeatureReceived parses that value into feature and target control flags, then reads
 * the range characteristic of each supported control. Each range reply passes through
 * onReadCharacteristicValueResponse and is stored once per control flag. getControlInfoList
 * answers from this cache when it is complete. Otherwise it reads the characteristics again and
 * waits, under a 5 second timeout on readTimer, until the number of stored ranges equals the
 * number of available controls.
 */
package com.cynovia.domyos.ftms.supportedfeatures

import android.bluetooth.BluetoothGattCharacteristic
import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.DCError
import com.cynovia.domyos.ftms.core.DCControlPointOpCodes
import com.cynovia.domyos.ftms.core.DCFTMSTargetControlInfos
import com.cynovia.domyos.ftms.core.DCFitnessSupportedMachineFeatureFlag
import com.cynovia.domyos.ftms.core.DCFitnessSupportedMachineTargetControlFlag
import com.cynovia.domyos.ftms.core.computeByteSize
import com.cynovia.domyos.ftms.core.filterAvailableFlags
import com.cynovia.domyos.ftms.core.reBuildValue
import com.cynovia.domyos.ftms.core.subList
import com.cynovia.domyos.ftms.pilot.DCFTMSCommand
import java.util.Timer
import java.util.TimerTask
import unnamed.DevicePeripheral

class DCFTMSSupportedFeaturesHandler(private val connectedEquipment: DCEquipment,
                                     private val readCharacteristics: List<BluetoothGattCharacteristic>,
                                     private val adBlePeripheral: DevicePeripheral) {
    private var machineFeature: BluetoothGattCharacteristic? = null
    private var availableFeatures: List<DCFitnessSupportedMachineFeatureFlag>? = null
    /**
     * Stays null until a feature value of at least 8 bytes is parsed; its size is the range count
     * that marks collection as complete.
     */
    private var availableControls: List<DCFitnessSupportedMachineTargetControlFlag>? = null

    /**
     * Pending request from getControlInfoList. Its onSuccess runs when the last range arrives, the
     * timeout uses its onError, and it is cleared after success.
     */
    private var ftmsCommand: DCFTMSCommand? = null

    /**
     * Daemon timer used for the read timeout. launchCorrespondingTimer replaces it with a new
     * instance, because a cancelled java.util.Timer cannot schedule again.
     */
    var readTimer: Timer = Timer(true)

    private val _ftmsTargetControlInfoList: MutableList<DCFTMSTargetControlInfos> = mutableListOf()
    /**
     * Returns a snapshot copy, so callers cannot change the stored list and later additions do not
     * appear in it.
     */
    val ftmsTargetControlInfoList: List<DCFTMSTargetControlInfos>
        get() {
            return _ftmsTargetControlInfoList.toList()
        }

    /**
     * Inverse of retrieveCharacteristicFromFlag; if the two mappings drift apart, replies for a
     * control are dropped.
     */
    private fun findTargetControl(characteristic: BluetoothGattCharacteristic): DCFitnessSupportedMachineTargetControlFlag? {
        val uuid = characteristic.uuid
        return when(uuid) {
            DCEquipment.FTMS_SUPPORTED_SPEED_RANGE_UUID -> DCFitnessSupportedMachineTargetControlFlag.TARGET_SPEED_SUPPORTED
            DCEquipment.FTMS_SUPPORTED_INCLINATION_RANGE_UUID -> DCFitnessSupportedMachineTargetControlFlag.TARGET_INCLINATION_SUPPORTED
            DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID -> DCFitnessSupportedMachineTargetControlFlag.TARGET_RESISTANCE_LEVEL_SUPPORTED
            DCEquipment.FTMS_SUPPORTED_POWER_RANGE_UUID -> DCFitnessSupportedMachineTargetControlFlag.TARGET_POWER_SUPPORTED
            DCEquipment.FTMS_SUPPORTED_HEART_RATE_RANGE_UUID -> DCFitnessSupportedMachineTargetControlFlag.TARGET_HEART_RATE_SUPPORTED
            else -> null
        }
    }

    /**
     * Cancels and purges the given timer, but only creates and stores a fresh daemon Timer when it
     * is readTimer; any other timer is just cancelled. After delay ms the task reports DCError 110
     * through the command's onError on the timer thread, unless readTimer is cancelled first.
     */
    private fun launchCorrespondingTimer(command: DCFTMSCommand, timer: Timer, delay: Long) {
        timer.cancel()
        timer.purge()
        var newTimer: Timer? = null
        when (timer) {
            readTimer -> {
                newTimer = Timer(true)
                readTimer = newTimer
            }
        }
        newTimer?.schedule(object : TimerTask() {
            override fun run() {
                command.onError.invoke(DCError(110, "FTMS command timeout"))
                newTimer?.cancel()
            }
        }, delay)
    }


    companion object {
        const val SUPPORTED_MACHINE_FEATURE_BEGIN_INDEX = 0
        const val SUPPORTED_MACHINE_FEATURE_BYTE_SIZE = 4
        /**
         * Feature flags occupy the first 4 bytes and target control flags the next 4, so a feature
         * value needs at least 8 bytes.
         */
        const val SUPPORTED_MACHINE_TARGET_CONTROL_BYTE_SIZE = 4
    }

    fun getControlInfoList(onSuccess: (Unit.() -> Unit) = {}, onError: (DCError.() -> Unit) = {}) {
        // When the range of every available control is already collected, success is reported
        // immediately without reading again.
        val controls = availableControls
        // && binds tighter than ||, so success is immediate either when ranges exist but no flags
        // were parsed, or when the range count equals the control count. With no parsed flags and
        // no ranges, the reads go ahead.
        if(ftmsTargetControlInfoList.isNotEmpty() && controls == null || ftmsTargetControlInfoList.size == controls?.size) {
            onSuccess(Unit)
            return
        }
        // A new request replaces any pending one, so only the latest callbacks are notified.
        ftmsCommand = DCFTMSCommand(DCControlPointOpCodes.REQUEST_CONTROL, doubleArrayOf(), onSuccess, onError)

        // Every characteristic given at construction is read, not only the range ones.
        readCharacteristics.forEach {
            adBlePeripheral.readCharacteristic(it)

        }
        ftmsCommand?.let {
            launchCorrespondingTimer(it, readTimer, 5000)
        }
    }

    init {
        machineFeature = readCharacteristics.firstOrNull { it.uuid == DCEquipment.FTMS_MACHINE_FEATURE_UUID }
        machineFeature?.let {
            adBlePeripheral.readCharacteristic(it)
        }
    }

    /**
     * Returns the first characteristic, in list order, whose UUID matches the flag's range UUID;
     * flags without a range characteristic match nothing.
     */
    private fun retrieveCharacteristicFromFlag(characteristics: List<BluetoothGattCharacteristic>,
                                               flag: DCFitnessSupportedMachineTargetControlFlag): BluetoothGattCharacteristic? {
        characteristics.forEach {
           val bool = when(flag) {
                DCFitnessSupportedMachineTargetControlFlag.TARGET_SPEED_SUPPORTED -> it.uuid == DCEquipment.FTMS_SUPPORTED_SPEED_RANGE_UUID
                DCFitnessSupportedMachineTargetControlFlag.TARGET_INCLINATION_SUPPORTED -> it.uuid == DCEquipment.FTMS_SUPPORTED_INCLINATION_RANGE_UUID
               DCFitnessSupportedMachineTargetControlFlag.TARGET_RESISTANCE_LEVEL_SUPPORTED -> it.uuid == DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID
               DCFitnessSupportedMachineTargetControlFlag.TARGET_POWER_SUPPORTED -> it.uuid == DCEquipment.FTMS_SUPPORTED_POWER_RANGE_UUID
               DCFitnessSupportedMachineTargetControlFlag.TARGET_HEART_RATE_SUPPORTED -> it.uuid == DCEquipment.FTMS_SUPPORTED_HEART_RATE_RANGE_UUID
               else -> false
            }
            if(bool) {
                return it
            }
        }
        return null
    }

    fun onSupportedFeatureReceived(value: ByteArray) {
        val expectedVauleArrayIndex = 8
        // Shorter values are ignored, and availableFeatures and availableControls keep their
        // earlier state.
        if (value.size >= expectedVauleArrayIndex) {
            availableFeatures = DCFitnessSupportedMachineFeatureFlag.values().toList().filterAvailableFlags(
                    value,
                    SUPPORTED_MACHINE_FEATURE_BEGIN_INDEX,
                    SUPPORTED_MACHINE_FEATURE_BYTE_SIZE
            )
            availableControls = DCFitnessSupportedMachineTargetControlFlag.values().toList().filterAvailableFlags(
                    value,
                    SUPPORTED_MACHINE_FEATURE_BYTE_SIZE,
                    SUPPORTED_MACHINE_FEATURE_BYTE_SIZE + SUPPORTED_MACHINE_TARGET_CONTROL_BYTE_SIZE
            )

            // Controls whose range characteristic is missing from readCharacteristics are skipped
            // without a read, but they still count in availableControls.
            availableControls?.forEach {controlFlag ->
                val characteristic = retrieveCharacteristicFromFlag(readCharacteristics, controlFlag) ?: return@forEach
                adBlePeripheral.readCharacteristic(characteristic)

            }
        }
    }

    fun onReadCharacteristicValueResponse(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        // Replies are dropped when they come from a characteristic that is not a range
        // characteristic, when the flag has no response layout, or when the value length differs
        // from the layout.
        val controlFlag = findTargetControl(characteristic) ?: return
        controlFlag.response ?: return
        if (controlFlag.response.computeByteSize() != value.size) {
            return
        }

        var i = 0
        val returnedValues: MutableList<Double> = mutableListOf()
        // Fields decode the same way as status parameters, byteSize bytes at the running offset i;
        // three 2-byte fields read [0,2), [2,4) and [4,6). The first three results are taken as
        // minimum, maximum and step, and any further ones are ignored.
        controlFlag.response.forEach { returnType ->
            val extractValue = value.subList(i, returnType.byteSize + i)
            val rawValue = extractValue.reBuildValue().toDouble()
            val withMultiplier = rawValue * returnType.multiplier
            val withNormalizedMultiplier = withMultiplier * returnType.normalizeMultiplier
            returnedValues.add(withNormalizedMultiplier)
            i += returnType.byteSize
        }
        if (returnedValues.size < 3) {
            return
        }
        val minimumValue = returnedValues[0]
        val maximumValue = returnedValues[1]
        val stepValue = returnedValues[2]

        // Only the first range for each control flag is kept; a repeated read does not update it.
        if(_ftmsTargetControlInfoList.isEmpty() || !_ftmsTargetControlInfoList.map { it.targetControlFlag }.contains(controlFlag)) {

            _ftmsTargetControlInfoList.add(DCFTMSTargetControlInfos(
                    controlFlag,
                    minimumValue,
                    maximumValue,
                    stepValue))
        }

        if (ftmsTargetControlInfoList.isNotEmpty()) {
           val availableControls =  availableControls ?: return
            // Collection is complete once every available control has a range. The timeout is
            // cancelled before onSuccess runs, so it cannot also report an error. The command is
            // then cleared, so a later reply does not invoke it again.
            if (ftmsTargetControlInfoList.size == availableControls.size) {
                readTimer.cancel()
                ftmsCommand?.onSuccess?.invoke(Unit)
                ftmsCommand = null
            }
        }
    }
}
