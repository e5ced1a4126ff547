package com.cynovia.domyos.ftms.core

import com.cynovia.domyos.ftms.core.DCFitnessDataType.*

enum class DCControlPointOpCodes(
    val opCode: UInt,
    val sentData: List<DCFitnessDataType>,
    val returnedData: List<DCFitnessDataType>) {

    // sentData lists the parameters that follow the op code, in send order, and each takes its
    // DCFitnessDataType.byteSize. The bike simulation entry is 2+2+1+2 = 7 bytes, and five
    // heart-rate zones take 5 × 2 = 10. STOP and PAUSE share 0x08 and differ only in their
    // TARGET_CONTROL_INFORMATION byte, so the op code alone cannot tell them apart.
    // TARGET_SPIN_DOWN is the only entry that returns more than an acknowledgment: two speeds
    // follow it.
    RESPONSE(toClean8ByteUInt(0x80), emptyList(), listOf(AKNOWLEDGMENT)),
    REQUEST_CONTROL(toClean8ByteUInt(0x00), emptyList(), listOf(AKNOWLEDGMENT)),
    RESET(toClean8ByteUInt(0x01), emptyList(), listOf(AKNOWLEDGMENT)),
    START_RESUME(toClean8ByteUInt(0x07), emptyList(), listOf(AKNOWLEDGMENT)),

    STOP(toClean8ByteUInt(0x08), listOf(TARGET_CONTROL_INFORMATION), listOf(AKNOWLEDGMENT)),
    PAUSE(toClean8ByteUInt(0x08), listOf(TARGET_CONTROL_INFORMATION), listOf(AKNOWLEDGMENT)),

    TARGET_SPEED(toClean8ByteUInt(0x02), listOf(INSTANTANEOUS_SPEED), listOf(AKNOWLEDGMENT)),

    TARGET_INCLINATION(toClean8ByteUInt(0x03), listOf(INCLINATION), listOf(AKNOWLEDGMENT)),
    TARGET_RESISTANCE(toClean8ByteUInt(0x04), listOf(TARGET_RESISTANCE_LEVEL), listOf(AKNOWLEDGMENT)),
    TARGET_POWER(toClean8ByteUInt(0x05), listOf(INSTANTANEOUS_POWER), listOf(AKNOWLEDGMENT)),
    TARGET_HEART_RATE(toClean8ByteUInt(0x06), listOf(HEART_RATE), listOf(AKNOWLEDGMENT)),
    TARGET_EXPENDED_ENERGY(toClean8ByteUInt(0x09), listOf(TOTAL_ENERGY), listOf(AKNOWLEDGMENT)),

    TARGET_STEPS(toClean8ByteUInt(0x0A), listOf(TARGET_STEP_COUNT), listOf(AKNOWLEDGMENT)),
    TARGET_STRIDES(toClean8ByteUInt(0x0B), listOf(TARGET_STRIDE_COUNT), listOf(AKNOWLEDGMENT)),
    TARGET_DISTANCE(toClean8ByteUInt(0x0C), listOf(TOTAL_DISTANCE), listOf(AKNOWLEDGMENT)),
    TARGET_TRAINING_TIME(toClean8ByteUInt(0x0D), listOf(DCFitnessDataType.TARGET_TRAINING_TIME), listOf(AKNOWLEDGMENT)),
    TARGET_TIME_IN_FAT_BURN_ZONES(
        toClean8ByteUInt(0x0E),
        listOf(DCFitnessDataType.TARGET_TRAINING_TIME, DCFitnessDataType.TARGET_TRAINING_TIME),
        listOf(AKNOWLEDGMENT)
    ),
    TARGET_TIME_THREE_TARGET_ZONES(
        toClean8ByteUInt(0x0F),
        listOf(DCFitnessDataType.TARGET_TRAINING_TIME, DCFitnessDataType.TARGET_TRAINING_TIME, DCFitnessDataType.TARGET_TRAINING_TIME),
        listOf(AKNOWLEDGMENT)
    ),
    TARGET_TIME_FIVE_HEART_RATE_ZONES(
        toClean8ByteUInt(0x10),
        listOf(
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME,
            DCFitnessDataType.TARGET_TRAINING_TIME
        ),
        listOf(AKNOWLEDGMENT)
    ),

    TARGET_INDOOR_BIKE_SIMULATION_PARAMETERS(
        toClean8ByteUInt(0x11),
        listOf(
            TARGET_BIKE_SIMULATION_WIND_SPEED,
            TARGET_BIKE_SIMULATION_GRADE,
            TARGET_BIKE_SIMULATION_CRR,
            TARGET_BIKE_SIMULATION_CW
        ),
        listOf(AKNOWLEDGMENT)
    ),
    TARGET_WHEEL_CIRCUMFERENCE(
        toClean8ByteUInt(0x12),
        listOf(DCFitnessDataType.TARGET_WHEEL_CIRCUMFERENCE),
        listOf(AKNOWLEDGMENT)
    ),

    TARGET_SPIN_DOWN(
        toClean8ByteUInt(0x13),
        listOf(TARGET_CONTROL_INFORMATION),
        listOf(AKNOWLEDGMENT, INSTANTANEOUS_SPEED, INSTANTANEOUS_SPEED)
    ),
    TARGET_CADENCE(
        toClean8ByteUInt(0x14),
        listOf(BIKE_INSTANTANEOUS_CADENCE),
        listOf(AKNOWLEDGMENT)
    );
}
