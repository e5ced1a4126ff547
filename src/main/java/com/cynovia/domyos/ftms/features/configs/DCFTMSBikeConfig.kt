/*
 * Supplies the bike layout to DCFTMSSportFeatureHandler: which notification UUID it answers, where
 * the flag bytes sit, which flags to look for, and which data types each flag brings, in read
 * order. Every getter returns a companion value, so all instances share the same list and the same
 * mutable map.
 */
package com.cynovia.domyos.ftms.features.configs

import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.ftms.core.DCFTMSDataTypePos
import com.cynovia.domyos.ftms.core.DCFTMSFieldData
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.core.DCFitnessFlag

import java.util.UUID

class DCFTMSBikeConfig : DCFTMSEquipmentConfig {
    override val sportFeatureUUID: UUID
        get() = DCEquipment.FTMS_BIKE_DATA_UUID
    override val flagEndIndex: Int
        get() = BIKE_FTMS_FLAGS_END_POS
    override val flagFirstIndex: Int
        get() = BIKE_FTMS_FLAGS_POS
    override val featureFlags: List<DCFitnessFlag>
        get() = BIKE_SPORT_DATA_FLAGS
    override val flagAssociatedDataTypes: HashMap<DCFitnessFlag, List<DCFitnessDataType>>
        get() = BIKE_SPORT_DATA_LINKED_FLAGS
    /**
     * Built once per instance and reused on every decode. It starts at flagEndIndex + 1, which is
     * byte 2 here, just after flag bytes 0 and 1. The handler inserts it only when the first flag
     * found is not MORE_DATA_NOT_PRESENT_FLAG, and it writes the field's rawValue on each call.
     */
    override val moreDataNotPresentReplacement: DCFTMSFieldData = DCFTMSFieldData(
        DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG,
        listOf(
            DCFTMSDataTypePos(
                DCFitnessDataType.INSTANTANEOUS_SPEED,
                flagEndIndex + 1,
                DCFitnessDataType.INSTANTANEOUS_SPEED.byteSize,
                DCFitnessDataType.INSTANTANEOUS_SPEED.multiplier
            )
        )
    )

    companion object {
        const val BIKE_FTMS_FLAGS_POS = 0
        const val BIKE_FTMS_FLAGS_END_POS = 1

        // The handler passes this list to filterAvailableFlags and lays out fields in the order of
        // the flags that call returns.
        val BIKE_SPORT_DATA_FLAGS = listOf(
            DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG,
            DCFitnessFlag.AVERAGE_SPEED_FLAG,
            DCFitnessFlag.INSTANTANEOUS_CADENCE_FLAG,
            DCFitnessFlag.AVERAGE_CADENCE_FLAG,
            DCFitnessFlag.TOTAL_DISTANCE_FLAG,
            DCFitnessFlag.RESISTANCE_LEVEL_FLAG,
            DCFitnessFlag.INSTANTANEOUS_POWER_FLAG,
            DCFitnessFlag.AVERAGE_POWER_FLAG,
            DCFitnessFlag.EXPENDED_ENERGY_FLAG,
            DCFitnessFlag.HEART_RATE_FLAG,
            DCFitnessFlag.METABOLIC_EQUIVALENT_FLAG,
            DCFitnessFlag.ELAPSED_TIME_FLAG,
            DCFitnessFlag.REMAINING_TIME_FLAG
        )
        // Types under one flag are read back to back in list order: for EXPENDED_ENERGY_FLAG,
        // ENERGY_PER_HOUR starts where TOTAL_ENERGY ends, and ENERGY_PER_MINUTE follows it. Each
        // flag in BIKE_SPORT_DATA_FLAGS has an entry here, which the handler's !! requires.
        val BIKE_SPORT_DATA_LINKED_FLAGS: HashMap<DCFitnessFlag, List<DCFitnessDataType>> =
            hashMapOf(
                DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG to listOf(DCFitnessDataType.INSTANTANEOUS_SPEED),
                DCFitnessFlag.AVERAGE_SPEED_FLAG to listOf(DCFitnessDataType.AVERAGE_SPEED),
                DCFitnessFlag.INSTANTANEOUS_CADENCE_FLAG to listOf(DCFitnessDataType.BIKE_INSTANTANEOUS_CADENCE),
                DCFitnessFlag.AVERAGE_CADENCE_FLAG to listOf(DCFitnessDataType.BIKE_AVERAGE_CADENCE),
                DCFitnessFlag.TOTAL_DISTANCE_FLAG to listOf(DCFitnessDataType.TOTAL_DISTANCE),
                DCFitnessFlag.RESISTANCE_LEVEL_FLAG to listOf(DCFitnessDataType.RESISTANCE_LEVEL),
                DCFitnessFlag.INSTANTANEOUS_POWER_FLAG to listOf(DCFitnessDataType.INSTANTANEOUS_POWER),
                DCFitnessFlag.AVERAGE_POWER_FLAG to listOf(DCFitnessDataType.AVERAGE_POWER),
                DCFitnessFlag.EXPENDED_ENERGY_FLAG to listOf(
                    DCFitnessDataType.TOTAL_ENERGY,
                    DCFitnessDataType.ENERGY_PER_HOUR,
                    DCFitnessDataType.ENERGY_PER_MINUTE
                ),
                DCFitnessFlag.HEART_RATE_FLAG to listOf(DCFitnessDataType.HEART_RATE),
                DCFitnessFlag.METABOLIC_EQUIVALENT_FLAG to listOf(DCFitnessDataType.METABOLIC_EQUIVALENT),
                DCFitnessFlag.ELAPSED_TIME_FLAG to listOf(DCFitnessDataType.ELAPSED_TIME),
                DCFitnessFlag.REMAINING_TIME_FLAG to listOf(DCFitnessDataType.REMAINING_TIME)
            )
    }
}
