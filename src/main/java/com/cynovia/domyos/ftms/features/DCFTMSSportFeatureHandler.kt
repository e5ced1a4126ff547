/*
 * Decodes one raw sport-data notification into a map from DCFitnessDataType to Double, steered by
 * a DCFTMSEquipmentConfig. getSportData passes the flag bytes to filterAvailableFlags and turns
 * the flags it returns into byte positions. It then reads each position's bytes into rawValue and
 * collects each position's convertedValue. Positions are cumulative, so each field starts where
 * the previous one ends, and the order of the flags fixes the layout.
 */
package com.cynovia.domyos.ftms.features

import com.cynovia.domyos.ftms.core.DCFTMSDataTypePos
import com.cynovia.domyos.ftms.core.DCFTMSFieldData
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.core.DCFitnessFlag
import com.cynovia.domyos.ftms.core.filterAvailableFlags
import com.cynovia.domyos.ftms.core.reBuildValue
import com.cynovia.domyos.ftms.core.subList
import com.cynovia.domyos.ftms.features.configs.DCFTMSEquipmentConfig

import java.util.UUID

class DCFTMSSportFeatureHandler(var dcftmsEquipmentConfig: DCFTMSEquipmentConfig) {
    fun getSportData(value: ByteArray): HashMap<DCFitnessDataType, Double> {
        // The end argument is flagEndIndex + 1, so with the bike's indexes 0 and 1 the call gets 0
        // and 2.
        val fieldData = deductAvailableData(
            dcftmsEquipmentConfig.featureFlags.filterAvailableFlags(
                value,
                dcftmsEquipmentConfig.flagFirstIndex,
                dcftmsEquipmentConfig.flagEndIndex + 1
            )
        )
        val fillValues = fillValues(fieldData, value)
        return listAllSportData(fillValues)
    }

    private fun deductAvailableData(flags: List<DCFitnessFlag>): List<DCFTMSFieldData> {
        return mutableListOf<DCFTMSFieldData>().apply {
            flags.forEachIndexed { index, dcFitnessFlag ->
                if (index == 0) {
                    addFirstDataField(this, dcFitnessFlag)
                } else {
                    addDataField(this, dcFitnessFlag)
                }
            }
        }.toList()
    }

    /**
     * For the first dataTypes, we can't avoid the type called "More Data"
     */
    private fun addFirstDataField(
        fields: MutableList<DCFTMSFieldData>,
        dcFitnessFlag: DCFitnessFlag
    ) {
        // Any first flag other than MORE_DATA_NOT_PRESENT_FLAG puts the config's replacement speed
        // field ahead of it, so that field's bytes are still counted. The replacement is the
        // config's own object, so fillValues overwrites its rawValue on every call.
        if (dcFitnessFlag != DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG) {
            fields.add(0, dcftmsEquipmentConfig.moreDataNotPresentReplacement)
        }
        addDataField(fields, dcFitnessFlag)
    }

    private fun addDataField(
        fields: MutableList<DCFTMSFieldData>,
        dcFitnessFlag: DCFitnessFlag
    ) {
        val dataTypePos = mutableListOf<DCFTMSDataTypePos>()
        // An empty list starts at byte 0. Otherwise the field begins right after the last
        // position: a 2-byte type at byte 2 makes the next one begin at byte 4.
        var beginIndex = nextIndexToUse(fields)
        // Every flag passed in needs an entry in flagAssociatedDataTypes, or the !! throws
        // NullPointerException.
        val dataTypes = dcftmsEquipmentConfig.flagAssociatedDataTypes.get(dcFitnessFlag)!!
        dataTypes.forEach {
            dataTypePos.add(
                DCFTMSDataTypePos(
                    it,
                    beginIndex,
                    it.byteSize,
                    it.multiplier,
                    it.normalizeMultiplier
                )
            )
            beginIndex += it.byteSize
        }
        fields.add(DCFTMSFieldData(dcFitnessFlag, dataTypePos))
    }

    private fun nextIndexToUse(fields: List<DCFTMSFieldData>): Int {
        if (fields.isNotEmpty() && fields.last().linkedDataTypes.isNotEmpty()) {
            return fields.last().linkedDataTypes.last().beginIndex + fields.last().linkedDataTypes.last().dataSize
        }
        return 0
    }

    private fun fillValues(
        fields: List<DCFTMSFieldData>,
        rawValues: ByteArray
    ): List<DCFTMSFieldData> {
        return fields.map { fillValues(it, rawValues) }
    }

    private fun fillValues(fieldData: DCFTMSFieldData, rawValues: ByteArray): DCFTMSFieldData {
        fieldData.linkedDataTypes.forEach {
            // Mutates each position in place, so the returned list holds the same objects it was
            // given.
            it.rawValue =
                rawValues.subList(it.beginIndex, it.beginIndex + it.dataSize).reBuildValue().toDouble()
        }
        return fieldData
    }

    private fun listAllSportData(fieldData: List<DCFTMSFieldData>): HashMap<DCFitnessDataType/*label*/, Double/*value*/> {
        return HashMap<DCFitnessDataType/*label*/, Double/*value*/>().apply {
            fieldData.forEach {
                it.linkedDataTypes.forEach {
                    // A data type met twice keeps the value of its last position.
                    this[it.dataType] = it.convertedValue
                }
            }
        }
    }

    fun sportFeatureMatchingUUID(): UUID = dcftmsEquipmentConfig.sportFeatureUUID
}
