/*
 * Decodes machine status notifications from a fitness machine and writes their effect into the
 * connected equipment object. newStatusReceived takes the first byte as the op code. It keeps the
 * remaining bytes only when their count matches the op code's declared field layout, and passes
 * both to notifyChangedValues. That method turns each field into a scaled Double, or, for a user
 * stop or pause, reads the result byte into hotKeyStatus. notifyEquipmentStatus then copies the
 * values into the sport data of the equipment subtype the op code concerns. The only state is
 * connectedEquipment, a var that may be reassigned between frames.
 */
package com.cynovia.domyos.ftms.status

import com.cynovia.domyos.DCBike
import com.cynovia.domyos.DCEllipticalTrainer
import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.DCRower
import com.cynovia.domyos.DCTreadmill
import com.cynovia.domyos.ftms.core.DCControlPointRequestCodes
import com.cynovia.domyos.ftms.core.DCMachineStatusOpCodes
import com.cynovia.domyos.ftms.core.computeByteSize
import com.cynovia.domyos.ftms.core.reBuildValue
import com.cynovia.domyos.ftms.core.toClean8ByteUInt
import kotlin.math.roundToInt

class DCFTMSMachineStatusHandler(var connectedEquipment: DCEquipment) {
    /**
     * Unknown op code bytes map to FUTURE instead of failing, and FUTURE falls to the no-op branch
     * of notifyEquipmentStatus.
     */
    private fun findMatchingStatusOpCode(opCodeByte: Byte): DCMachineStatusOpCodes = DCMachineStatusOpCodes.values().firstOrNull { it.opCode.toByte() == opCodeByte } ?: DCMachineStatusOpCodes.FUTURE

    private fun notifyChangedValues(opCode: DCMachineStatusOpCodes, responseParams: List<Byte>) {
        // A length mismatch ends processing, including the empty list newStatusReceived passes for
        // a mis-sized frame; only a user stop or pause still resets hotKeyStatus to 0 on this
        // path.
        if (responseParams.size != opCode.returnedData.computeByteSize()) {
            if(opCode == DCMachineStatusOpCodes.STOPPED_PAUSE_BY_USER) {
                connectedEquipment.hotKeyStatus = 0
            }
            return
        }
        val returnedValues: MutableList<Double> = mutableListOf()
        // Fields are decoded in declaration order, each taking byteSize bytes at the running
        // offset i, so two 2-byte fields read slices [0,2) and [2,4). Each raw integer is scaled
        // by multiplier and then by normalizeMultiplier. Pause and spin-down frames skip this step
        // and send no values.
        if (opCode.returnedData.isNotEmpty() && opCode != DCMachineStatusOpCodes.STOPPED_PAUSE_BY_USER && opCode != DCMachineStatusOpCodes.TARGET_SPIN_DOWN) {
            var i = 0
            opCode.returnedData.forEach {
                val extractValue = responseParams.subList(i, it.byteSize + i).toByteArray()
                val rawValue = extractValue.reBuildValue()
                val withMultiplier = rawValue * it.multiplier
                val withNormalizedMultiplier = withMultiplier * it.normalizeMultiplier
                returnedValues.add(withNormalizedMultiplier)
                i += it.byteSize
            }
        }
        if (opCode.returnedData.isNotEmpty() && opCode == DCMachineStatusOpCodes.STOPPED_PAUSE_BY_USER) {

            // The first parameter byte is compared, as an unsigned value, with the control point
            // result codes. PAUSE sets hotKeyStatus to 0 and STOP sets it to 2; any other code
            // leaves it unchanged.
            if (responseParams[0].toClean8ByteUInt() == DCControlPointRequestCodes.PAUSE.resultCode) {
                connectedEquipment.hotKeyStatus = 0
            }
            if (responseParams[0].toClean8ByteUInt() == DCControlPointRequestCodes.STOP.resultCode) {
                connectedEquipment.hotKeyStatus = 2
            }
        }

        notifyEquipmentStatus(connectedEquipment, opCode, *returnedValues.toDoubleArray())
    }

    /**
     * Only values[0] is read. Each branch checks the equipment subtype, so an op code that does
     * not apply to the connected machine changes nothing. Integer fields are rounded to the
     * nearest int, and float fields keep the fraction.
     */
    private fun notifyEquipmentStatus(equipment: DCEquipment, statusOpCode: DCMachineStatusOpCodes, vararg values: Double) {
        when(statusOpCode) {
            DCMachineStatusOpCodes.STOPPED_BY_SAFETY_KEY -> {
                if (equipment is DCTreadmill) {
                    equipment.safetyMotorKey = true
                }
            }

            DCMachineStatusOpCodes.START_RESUME_USER -> {
                // Resuming sets hotKeyStatus to 1, alongside the 0 and 2 that notifyChangedValues
                // sets for pause and stop.
                equipment.hotKeyStatus = 1
            }

            DCMachineStatusOpCodes.TARGET_SPEED_CHANGED -> {
                if (equipment is DCTreadmill) {
                    equipment.sportData.currentSpeedKmPerHour = values[0].toFloat()
                }
            }

            DCMachineStatusOpCodes.TARGET_INCLINATION -> {
                if (equipment is DCEllipticalTrainer) {
                    equipment.sportData.setmIncline(values[0].roundToInt())
                }
                if (equipment is DCTreadmill) {
                    equipment.sportData.targetInclinePercentage = values[0].toFloat()
                }
            }

            DCMachineStatusOpCodes.TARGET_RESISTANCE -> {
                if (equipment is DCBike) {
                    equipment.sportData.torqueResistanceLevel = values[0].roundToInt()
                }
                if (equipment is DCEllipticalTrainer) {
                    equipment.sportData.torqueResistanceLevel = values[0].roundToInt()
                }
                if (equipment is DCRower) {
                    equipment.sportData.torqueResistanceLevel = values[0].roundToInt()

                }
            }

            else -> {}
        }

    }


    fun newStatusReceived(response: ByteArray) {
        if (response.isEmpty()) {
            return
        }
        // first byte is the op code, the following bytes are its parameters
        val findMatchingStatusOpCode = findMatchingStatusOpCode(response[0])
        var returnedParams: List<Byte>
        // Parameters are kept only when the op code expects data and the frame carries exactly
        // that many bytes after the op code. Otherwise an empty list goes on, which
        // notifyChangedValues rejects whenever the expected size is non-zero.
        if(findMatchingStatusOpCode.returnedData.isNotEmpty() && (response.size - 1) == findMatchingStatusOpCode.returnedData.computeByteSize()) {
            returnedParams = response.toMutableList().subList(1, response.size)
        } else {
            returnedParams = mutableListOf()
        }

        notifyChangedValues(findMatchingStatusOpCode, returnedParams)
    }
}
