/*
 * Maps each target-control capability to the data types its response carries, so computeByteSize
 * on that list gives the response length; entries with empty lists have no response fields and
 * size 0.
 */
package com.cynovia.domyos.ftms.core

/**
 * If entries is passed to filterAvailableFlags, declaration order is the bit order, so inserting a
 * member shifts every later bit.
 */
enum class DCFitnessSupportedMachineTargetControlFlag(
        val response: List<DCFitnessDataType>
) {
    /**
     * The same type appears three times, so computeByteSize counts its byteSize three times.
     */
    TARGET_SPEED_SUPPORTED(listOf(
            DCFitnessDataType.INSTANTANEOUS_SPEED, DCFitnessDataType.INSTANTANEOUS_SPEED, DCFitnessDataType.INSTANTANEOUS_SPEED
    )),
    TARGET_INCLINATION_SUPPORTED(listOf(
            DCFitnessDataType.INCLINATION, DCFitnessDataType.INCLINATION, DCFitnessDataType.INCLINATION
    )),
    TARGET_RESISTANCE_LEVEL_SUPPORTED(listOf(
            DCFitnessDataType.RESISTANCE_LEVEL, DCFitnessDataType.RESISTANCE_LEVEL, DCFitnessDataType.RESISTANCE_LEVEL
    )),
    TARGET_POWER_SUPPORTED(listOf(
            DCFitnessDataType.INSTANTANEOUS_POWER, DCFitnessDataType.INSTANTANEOUS_POWER, DCFitnessDataType.INSTANTANEOUS_POWER
    )),
    TARGET_HEART_RATE_SUPPORTED(listOf(
            DCFitnessDataType.HEART_RATE, DCFitnessDataType.HEART_RATE, DCFitnessDataType.HEART_RATE
    )),
    TARGET_EXPENDED_ENERGY_SUPPORTED( listOf()),
    TARGET_STEP_COUNT_SUPPORTED( listOf()),
    TARGET_STRIDE_COUNT_SUPPORTED( listOf()),
    TARGET_TOTAL_DISTANCE_SUPPORTED( listOf()),
    TARGET_TIME_SUPPORTED( listOf()),
    TARGET_TIME_TWO_TARGET_ZONES( listOf()),
    TARGET_TIME_THREE_TARGET_ZONES( listOf()),
    TARGET_TIME_FIVE_HEART_RATE_ZONES( listOf()),
    TARGET_INDOOR_BIKE_SIMULATION_PARAMETERS( listOf()),
    TARGET_WHEEL_CIRCUMFERENCE( listOf()),
    TARGET_SPIN_DOWN( listOf()),
    TARGET_CADENCE( listOf())
}
