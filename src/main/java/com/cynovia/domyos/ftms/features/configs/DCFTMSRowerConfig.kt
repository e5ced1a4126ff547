/*
 * Describes how a rower's FTMS data packets are laid out, for use through DCFTMSEquipmentConfig.
 * It gives the characteristic UUID, the flags a packet may carry, the data types each flag brings
 * and the byte range of the flag field. It also gives the fields read when
 * MORE_DATA_NOT_PRESENT_FLAG is in play. The flag list and the flag-to-type map are companion
 * values shared by every instance. The replacement field is built per instance from flagEndIndex
 * and each data type's own byte size, multiplier and normalize multiplier.
 */
package com.cynovia.domyos.ftms.features.configs

import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.ftms.core.DCFTMSDataTypePos
import com.cynovia.domyos.ftms.core.DCFTMSFieldData
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.core.DCFitnessFlag

import java.util.UUID

/**
 * Holds only fixed layout data, so instances differ in nothing but their own copy of the
 * replacement field built at construction.
 */
class DCFTMSRowerConfig : DCFTMSEquipmentConfig {
    /**
     * The rower data UUID from DCEquipment, tying this layout to one characteristic.
     */
    override val sportFeatureUUID: UUID = DCEquipment.FTMS_ROWER_DATA_UUID
    override val featureFlags: List<DCFitnessFlag> = ROWER_SPORT_DATA_FLAGS
    /**
     * This is the same companion HashMap object for every instance, so a change made through one
     * rower config shows in all of them.
     */
    override val flagAssociatedDataTypes: HashMap<DCFitnessFlag, List<DCFitnessDataType>> = ROWER_SPORT_DATA_LINKED_FLAGS
    override val flagFirstIndex: Int = ROWER_FTMS_FLAGS_POS
    /**
     * Must stay declared above moreDataNotPresentReplacement, because property initializers run in
     * declaration order. Read any earlier, this would still be 0, and both stroke offsets would
     * shift back by one byte.
     */
    override val flagEndIndex: Int = ROWER_FTMS_FLAGS_END_POS

    // Stroke rate and stroke count sit right after the flag bytes, one after the other
    override val moreDataNotPresentReplacement: DCFTMSFieldData = DCFTMSFieldData(DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG,
        listOf(
            DCFTMSDataTypePos(
                DCFitnessDataType.ROWER_STROKE_RATE,
                flagEndIndex + 1,
                DCFitnessDataType.ROWER_STROKE_RATE.byteSize,
                DCFitnessDataType.ROWER_STROKE_RATE.multiplier,
                DCFitnessDataType.ROWER_STROKE_RATE.normalizeMultiplier
            ),
            DCFTMSDataTypePos(
                DCFitnessDataType.ROWER_STROKE_COUNT,
                flagEndIndex + 1 + DCFitnessDataType.ROWER_STROKE_RATE.byteSize,
                DCFitnessDataType.ROWER_STROKE_COUNT.byteSize,
                DCFitnessDataType.ROWER_STROKE_COUNT.multiplier,
                DCFitnessDataType.ROWER_STROKE_COUNT.normalizeMultiplier
            )
        )
    )

    /**
     * Layout constants and tables shared by all rower config instances.
     */
    companion object {
        const val ROWER_FTMS_FLAGS_POS = 0
        // The end index is inclusive, so the flags take indexes 0 and 1. Stroke rate then starts
        // at 2, and stroke count starts at 2 plus the stroke-rate byte size.
        const val ROWER_FTMS_FLAGS_END_POS = 1

        // Thirteen flags, and each one also has an entry in ROWER_SPORT_DATA_LINKED_FLAGS. A flag
        // added here belongs in both tables.
        val ROWER_SPORT_DATA_FLAGS = listOf(
            DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG,
            DCFitnessFlag.AVERAGE_STROKE_FLAG,
            DCFitnessFlag.TOTAL_DISTANCE_FLAG,
            DCFitnessFlag.INSTANTANEOUS_PACE_FLAG,
            DCFitnessFlag.AVERAGE_PACE_FLAG,
            DCFitnessFlag.INSTANTANEOUS_POWER_FLAG,
            DCFitnessFlag.AVERAGE_POWER_FLAG,
            DCFitnessFlag.RESISTANCE_LEVEL_FLAG,
            DCFitnessFlag.EXPENDED_ENERGY_FLAG,
            DCFitnessFlag.HEART_RATE_FLAG,
            DCFitnessFlag.METABOLIC_EQUIVALENT_FLAG,
            DCFitnessFlag.ELAPSED_TIME_FLAG,
            DCFitnessFlag.REMAINING_TIME_FLAG
        )

        // Maps each flag to the data types it brings, and one flag may bring several.
        // MORE_DATA_NOT_PRESENT_FLAG gives stroke rate and stroke count, and EXPENDED_ENERGY_FLAG
        // gives total, per-hour and per-minute energy.
        val ROWER_SPORT_DATA_LINKED_FLAGS = hashMapOf(
            DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG to listOf(
                DCFitnessDataType.ROWER_STROKE_RATE,
                DCFitnessDataType.ROWER_STROKE_COUNT
            ),
            DCFitnessFlag.AVERAGE_STROKE_FLAG to listOf(DCFitnessDataType.ROWER_AVERAGE_STROKE_RATE),
            DCFitnessFlag.TOTAL_DISTANCE_FLAG to listOf(DCFitnessDataType.TOTAL_DISTANCE),
            DCFitnessFlag.INSTANTANEOUS_PACE_FLAG to listOf(DCFitnessDataType.ROWER_INSTANTANEOUS_PACE),
            DCFitnessFlag.AVERAGE_PACE_FLAG to listOf(DCFitnessDataType.ROWER_AVERAGE_PACE),
            DCFitnessFlag.INSTANTANEOUS_POWER_FLAG to listOf(DCFitnessDataType.INSTANTANEOUS_POWER),
            DCFitnessFlag.AVERAGE_POWER_FLAG to listOf(DCFitnessDataType.AVERAGE_POWER),
            DCFitnessFlag.RESISTANCE_LEVEL_FLAG to listOf(DCFitnessDataType.RESISTANCE_LEVEL),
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
