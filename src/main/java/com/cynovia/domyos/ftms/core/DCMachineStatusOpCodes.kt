/*
 * Pairs each machine status op code with the data types that follow it in the payload. A reader
 * can match a received first byte against opCode and size the remaining bytes with computeByteSize
 * on returnedData. Codes pass through toClean8ByteUInt, so each fits in one byte.
 */
package com.cynovia.domyos.ftms.core

/**
 * opCode is compared as a UInt in 0..255, and returnedData lists fields in payload order. An empty
 * list means the op code arrives alone.
 */
enum class DCMachineStatusOpCodes(
        val opCode: UInt,
        val returnedData: List<DCFitnessDataType>
) {
    /**
     * 255 stays 255 after toClean8ByteUInt, since only bits above the lowest 8 are dropped.
     */
    REQUEST_CONTROL_LOST(
            255.toClean8ByteUInt(), emptyList()
    ),
    /**
     * FUTURE takes 0, so a zero status byte resolves to this entry.
     */
    FUTURE(
            0.toClean8ByteUInt(), emptyList()
    ),
    RESET(
            1.toClean8ByteUInt(), emptyList()
    ),
    STOPPED_PAUSE_BY_USER(
            2.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_STOP_PAUSE_INFORMATION)
    ),
    STOPPED_BY_SAFETY_KEY(
            3.toClean8ByteUInt(), emptyList()
    ),
    START_RESUME_USER(
            4.toClean8ByteUInt(), emptyList()
    ),
    TARGET_SPEED_CHANGED(
            5.toClean8ByteUInt(), listOf(DCFitnessDataType.INSTANTANEOUS_SPEED)
    ),
    TARGET_INCLINATION(
            6.toClean8ByteUInt(), listOf(DCFitnessDataType.INCLINATION)
    ),
    TARGET_RESISTANCE(
            7.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_RESISTANCE_LEVEL)
    ),
    TARGET_POWER(
            8.toClean8ByteUInt(), listOf(DCFitnessDataType.INSTANTANEOUS_POWER)
    ),
    TARGET_HEART_RATE(
            9.toClean8ByteUInt(), listOf(DCFitnessDataType.HEART_RATE)
    ),
    TARGET_EXPENDED_ENERGY(
            10.toClean8ByteUInt(), listOf(DCFitnessDataType.TOTAL_ENERGY)
    ),
    TARGET_STEPS(
            11.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_STEP_COUNT)
    ),
    TARGET_STRIDES(
            12.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_STRIDE_COUNT)
    ),
    TARGET_DISTANCE(
            13.toClean8ByteUInt(), listOf(DCFitnessDataType.TOTAL_DISTANCE)
    ),
    TARGET_TRAINING_TIME(
            14.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_TRAINING_TIME)
    ),
    /**
     * Two training-time fields follow in order, so the payload is twice that type's byteSize.
     */
    TARGET_TIME_IN_FAT_BURN_ZONES(
            15.toClean8ByteUInt(), listOf(
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME
    )
    ),
    TARGET_TIME_THREE_TARGET_ZONES(
            16.toClean8ByteUInt(), listOf(
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME
    )
    ),
    /**
     * Five repeated fields, so computeByteSize gives five times the single field size.
     */
    TARGET_TIME_FIVE_HEART_RATE_ZONES(
            17.toClean8ByteUInt(), listOf(
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME
    )
    ),
    /**
     * The payload is the sum of four different byte sizes, decoded in this listed order.
     */
    TARGET_INDOOR_BIKE_SIMULATION_PARAMETERS(
            18.toClean8ByteUInt(), listOf(
            DCFitnessDataType.TARGET_BIKE_SIMULATION_WIND_SPEED,
            DCFitnessDataType.TARGET_BIKE_SIMULATION_GRADE,
            DCFitnessDataType.TARGET_BIKE_SIMULATION_CRR,
            DCFitnessDataType.TARGET_BIKE_SIMULATION_CW
    )
    ),
    TARGET_WHEEL_CIRCUMFERENCE(
            19.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_WHEEL_CIRCUMFERENCE)
    ),
    TARGET_SPIN_DOWN(
            20.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_CONTROL_INFORMATION)
    ),
    TARGET_CADENCE(
            21.toClean8ByteUInt(), listOf(DCFitnessDataType.BIKE_INSTANTANEOUS_CADENCE)
    )
}
