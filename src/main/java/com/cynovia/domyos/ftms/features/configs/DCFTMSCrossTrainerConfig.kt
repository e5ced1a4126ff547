/*
 * Supplies the cross-trainer layout to DCFTMSSportFeatureHandler in the same shape as the bike
 * config, but it answers FTMS_ELLIPTICAL_DATA_UUID. The flag bytes again sit at 0 and 1, and the
 * speed replacement starts at byte 2. The getters hand back companion values, so every instance
 * shares one list and one map.
 */
package com.cynovia.domyos.ftms.features.configs

import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.ftms.core.DCFTMSDataTypePos
import com.cynovia.domyos.ftms.core.DCFTMSFieldData
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.core.DCFitnessFlag

import java.util.UUID

class DCFTMSCrossTrainerConfig : DCFTMSEquipmentConfig {
    override val sportFeatureUUID: UUID
        get() = DCEquipment.FTMS_ELLIPTICAL_DATA_UUID
    override val flagEndIndex: Int
        get() = CROSS_TRAINER_FTMS_FLAGS_END_POS
    override val flagFirstIndex: Int
        get() = CROSS_TRAINER_FTMS_FLAGS_POS
    override val featureFlags: List<DCFitnessFlag>
        get() = CROSS_TRAINER_SPORT_DATA_FLAGS
    override val flagAssociatedDataTypes: HashMap<DCFitnessFlag, List<DCFitnessDataType>>
        get() = CROSS_TRAINER_SPORT_DATA_LINKED_FLAGS
    /**
     * One object per config instance, reused across decodes. The handler puts it first only when
     * the first flag found is not MORE_DATA_NOT_PRESENT_FLAG, and it overwrites the field's
     * rawValue on each call.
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
        const val CROSS_TRAINER_FTMS_FLAGS_POS = 0
        const val CROSS_TRAINER_FTMS_FLAGS_END_POS = 1

        // Holds step, stride, elevation, inclination and movement-direction flags but no cadence
        // flags. The handler lays out fields in the order filterAvailableFlags returns them.
        val CROSS_TRAINER_SPORT_DATA_FLAGS = listOf(
            DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG,
            DCFitnessFlag.AVERAGE_SPEED_FLAG,
            DCFitnessFlag.TOTAL_DISTANCE_FLAG,
            DCFitnessFlag.STEP_COUNT_FLAG,
            DCFitnessFlag.STRIDE_COUNT_FLAG,
            DCFitnessFlag.ELEVATION_GAIN_FLAG,
            DCFitnessFlag.INCLINATION_AND_RAMP_ANGLE_SETTING_FLAG,
            DCFitnessFlag.RESISTANCE_LEVEL_FLAG,
            DCFitnessFlag.INSTANTANEOUS_POWER_FLAG,
            DCFitnessFlag.AVERAGE_POWER_FLAG,
            DCFitnessFlag.EXPENDED_ENERGY_FLAG,
            DCFitnessFlag.HEART_RATE_FLAG,
            DCFitnessFlag.METABOLIC_EQUIVALENT_FLAG,
            DCFitnessFlag.ELAPSED_TIME_FLAG,
            DCFitnessFlag.REMAINING_TIME_FLAG,
            DCFitnessFlag.MOVEMENT_DIRECTION_FLAG
        )
        // Several flags bring more than one type, read back to back in list order. STEP_COUNT_FLAG
        // gives steps per minute, then average step rate. ELEVATION_GAIN_FLAG gives positive, then
        // negative gain. INCLINATION_AND_RAMP_ANGLE_SETTING_FLAG gives inclination, then ramp
        // angle. EXPENDED_ENERGY_FLAG gives three energy values. Resistance maps to
        // CROSS_TRAINER_RESISTANCE_LEVEL, where the bike uses RESISTANCE_LEVEL, so the result map
        // carries a different key.
        val CROSS_TRAINER_SPORT_DATA_LINKED_FLAGS: HashMap<DCFitnessFlag, List<DCFitnessDataType>> =
            hashMapOf(
                DCFitnessFlag.MORE_DATA_NOT_PRESENT_FLAG to listOf(DCFitnessDataType.INSTANTANEOUS_SPEED),
                DCFitnessFlag.AVERAGE_SPEED_FLAG to listOf(DCFitnessDataType.AVERAGE_SPEED),
                DCFitnessFlag.TOTAL_DISTANCE_FLAG to listOf(DCFitnessDataType.TOTAL_DISTANCE),
                DCFitnessFlag.STEP_COUNT_FLAG to listOf(
                    DCFitnessDataType.CROSS_TRAINER_STEP_PER_MINUTE,
                    DCFitnessDataType.CROSS_TRAINER_AVERAGE_STEP_RATE
                ),
                DCFitnessFlag.STRIDE_COUNT_FLAG to listOf(DCFitnessDataType.CROSS_TRAINER_STRIDE_COUNT),
                DCFitnessFlag.ELEVATION_GAIN_FLAG to listOf(
                    DCFitnessDataType.CROSS_TRAINER_POSITIVE_ELEVATION_GAIN,
                    DCFitnessDataType.CROSS_TRAINER_NEGATIVE_ELEVATION_GAIN
                ),
                DCFitnessFlag.INCLINATION_AND_RAMP_ANGLE_SETTING_FLAG to listOf(
                    DCFitnessDataType.INCLINATION,
                    DCFitnessDataType.RAMP_ANGLE_SETTING
                ),
                DCFitnessFlag.RESISTANCE_LEVEL_FLAG to listOf(DCFitnessDataType.CROSS_TRAINER_RESISTANCE_LEVEL),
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
