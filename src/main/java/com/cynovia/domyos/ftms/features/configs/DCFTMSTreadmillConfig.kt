/*
 * Describes a treadmill's FTMS data packet layout in the same shape as the rower config. It gives
 * the characteristic UUID, the allowed flags, the data types per flag, the flag byte range and the
 * field tied to MORE_DATA_NOT_PRESENT_FLAG. Here that field is instantaneous speed alone, and
 * unlike the rower, no normalize multiplier is passed for it. In place of stroke and power flags,
 * the flag set carries average speed, inclination and ramp angle, elevation gain, and force on
 * belt with power output. The tables sit in the companion object and are shared by all instances.
 */
package com.cynovia.domyos.ftms.features.configs

import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.ftms.core.DCFTMSDataTypePos
import com.cynovia.domyos.ftms.core.DCFTMSFieldData
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.core.DCFitnessFlag

import java.util.UUID

/**
 * Fixed layout data only; the speed replacement field is the one value built per instance.
 */
class DCFTMSTreadmillConfig : DCFTMSEquipmentConfig {
    /**
     * The treadmill data UUID from DCEquipment, selecting which characteristic this layout
     * describes.
     */
    override val sportFeatureUUID: UUID = DCEquipment.FTMS_TREADMILL_DATA_UUID
    override val featureFlags: List<DCFitnessFlag> = TREADMILL_SPORT_DATA_FLAGS
    /**
     * One shared companion HashMap, so any change to it shows in every treadmill config.
     */
    override val flagAssociatedDataTypes: HashMap<DCFitnessFlag, List<DCFitnessDataType>> = TREADMILL_SPORT_DATA_LINKED_FLAGS
    override val flagFirstIndex: Int = TREADMILL_FTMS_FLAGS_POS
    /**
     * Keep this above moreDataNotPresentReplacement, since initializers run in declaration order.
     * An earlier read would give 0 and place speed at index 1 instead of 2.
     */
    override val flagEndIndex: Int = TREADMILL_FTMS_FLAGS_END_POS

    // Instantaneous speed sits right after the flag bytes
    override val moreDataNotPresentReplacement: DCFTMSFieldData = DCFTMSFieldData(DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG,
        listOf(
            DCFTMSDataTypePos(
                DCFitnessDataType.INSTANTANEOUS_SPEED,
                flagEndIndex + 1,
                DCFitnessDataType.INSTANTANEOUS_SPEED.byteSize,
                DCFitnessDataType.INSTANTANEOUS_SPEED.multiplier
            )
        )
    )

    /**
     * Layout constants and tables shared by all treadmill config instances.
     */
    companion object {
        const val TREADMILL_FTMS_FLAGS_POS = 0
        // The end index is inclusive, so the flags fill indexes 0 and 1 and instantaneous speed
        // begins at index 2.
        const val TREADMILL_FTMS_FLAGS_END_POS = 1

        // Thirteen flags, each matched by a key in TREADMILL_SPORT_DATA_LINKED_FLAGS. Any flag
        // added here needs an entry in both tables.
        val TREADMILL_SPORT_DATA_FLAGS = listOf(
            DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG,
            DCFitnessFlag.AVERAGE_SPEED_FLAG,
            DCFitnessFlag.TOTAL_DISTANCE_FLAG,
            DCFitnessFlag.INCLINATION_AND_RAMP_ANGLE_SETTING_FLAG,
            DCFitnessFlag.ELEVATION_GAIN_FLAG,
            DCFitnessFlag.INSTANTANEOUS_PACE_FLAG,
            DCFitnessFlag.AVERAGE_PACE_FLAG,
            DCFitnessFlag.EXPENDED_ENERGY_FLAG,
            DCFitnessFlag.HEART_RATE_FLAG,
            DCFitnessFlag.METABOLIC_EQUIVALENT_FLAG,
            DCFitnessFlag.ELAPSED_TIME_FLAG,
            DCFitnessFlag.REMAINING_TIME_FLAG,
            DCFitnessFlag.FORCE_ON_BELT_AND_POWER_OUTPUT_FLAG
        )

        // Maps each flag to its data types. Several flags bring pairs: inclination with ramp
        // angle, positive with negative elevation gain, and force on belt with power output.
        // EXPENDED_ENERGY_FLAG brings three energy values.
        val TREADMILL_SPORT_DATA_LINKED_FLAGS = hashMapOf(
            DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG to listOf(DCFitnessDataType.INSTANTANEOUS_SPEED),
            DCFitnessFlag.AVERAGE_SPEED_FLAG to listOf(DCFitnessDataType.AVERAGE_SPEED),
            DCFitnessFlag.TOTAL_DISTANCE_FLAG to listOf(DCFitnessDataType.TOTAL_DISTANCE),
            DCFitnessFlag.INCLINATION_AND_RAMP_ANGLE_SETTING_FLAG to listOf(
                DCFitnessDataType.INCLINATION,
                DCFitnessDataType.RAMP_ANGLE_SETTING
            ),
            DCFitnessFlag.ELEVATION_GAIN_FLAG to listOf(
                DCFitnessDataType.TREADMILL_POSITIVE_ELEVATION_GAIN,
                DCFitnessDataType.TREADMILL_NEGATIVE_ELEVATION_GAIN
            ),
            DCFitnessFlag.INSTANTANEOUS_PACE_FLAG to listOf(DCFitnessDataType.TREADMILL_INSTANTANEOUS_PACE),
            DCFitnessFlag.AVERAGE_PACE_FLAG to listOf(DCFitnessDataType.TREADMILL_AVERAGE_PACE),
            DCFitnessFlag.EXPENDED_ENERGY_FLAG to listOf(
                DCFitnessDataType.TOTAL_ENERGY,
                DCFitnessDataType.ENERGY_PER_HOUR,
                DCFitnessDataType.ENERGY_PER_MINUTE
            ),
            DCFitnessFlag.HEART_RATE_FLAG to listOf(DCFitnessDataType.HEART_RATE),
            DCFitnessFlag.METABOLIC_EQUIVALENT_FLAG to listOf(DCFitnessDataType.METABOLIC_EQUIVALENT),
            DCFitnessFlag.ELAPSED_TIME_FLAG to listOf(DCFitnessDataType.ELAPSED_TIME),
            DCFitnessFlag.REMAINING_TIME_FLAG to listOf(DCFitnessDataType.REMAINING_TIME),
            DCFitnessFlag.FORCE_ON_BELT_AND_POWER_OUTPUT_FLAG to listOf(
                DCFitnessDataType.TREADMILL_FORCE_ON_BELT,
                DCFitnessDataType.TREADMILL_POWER_OUTPUT
            )
        )
    }
}
