package com.cynovia.domyos.ftms.core

import com.cynovia.domyos.ftms.core.DCFitnessDataType.*

enum class DCControlPointOpCodes(
    val opCode: UInt,
    val sentData: List<DCFitnessDataType>,
    val returnedData: List<DCFitnessDataType>) {

    // sentData lists the parameters that follow the op code, in send order, and each takes its
    // DCFitnessDataType.byteSize. The bike simulation entry is 2+2+1+1 = 6 bytes, and five
    // heart-rate zones take 5 × 2 = 10. STOP and PAUSE share 0x08 and differ only in their
    // TARGET_CONTROL_INFORMATION byte, so the op code alone cannot tell them apart.
    // TARGET_SPIN_DOWN is the only entry that returns more than an acknowledgment: two speeds
    // follow it.
    RESPONSE(0x80.toClean8ByteUInt(), emptyList(), listOf(AKNOWLEDGMENT)),
    REQUEST_CONTROL(0x00.toClean8ByteUInt(), emptyList(), listOf(AKNOWLEDGMENT)),
    RESET(0x01.toClean8ByteUInt(), emptyList(), listOf(AKNOWLEDGMENT)),
    START_RESUME(0x07.toClean8ByteUInt(), emptyList(), listOf(AKNOWLEDGMENT)),

    STOP(0x08.toClean8ByteUInt(), listOf(TARGET_CONTROL_INFORMATION), listOf(AKNOWLEDGMENT)),
    PAUSE(0x08.toClean8ByteUInt(), listOf(TARGET_CONTROL_INFORMATION), listOf(AKNOWLEDGMENT)),

    TARGET_SPEED(0x02.toClean8ByteUInt(), listOf(INSTANTANEOUS_SPEED), listOf(AKNOWLEDGMENT)),

    TARGET_INCLINATION(0x03.toClean8ByteUInt(), listOf(INCLINATION), listOf(AKNOWLEDGMENT)),
    TARGET_RESISTANCE(0x04.toClean8ByteUInt(), listOf(TARGET_RESISTANCE_LEVEL), listOf(AKNOWLEDGMENT)),
    TARGET_POWER(0x05.toClean8ByteUInt(), listOf(INSTANTANEOUS_POWER), listOf(AKNOWLEDGMENT)),
    TARGET_HEART_RATE(0x06.toClean8ByteUInt(), listOf(HEART_RATE), listOf(AKNOWLEDGMENT)),
    TARGET_EXPENDED_ENERGY(0x09.toClean8ByteUInt(), listOf(TOTAL_ENERGY), listOf(AKNOWLEDGMENT)),

    TARGET_STEPS(0x0A.toClean8ByteUInt(), listOf(TARGET_STEP_COUNT), listOf(AKNOWLEDGMENT)),
    TARGET_STRIDES(0x0B.toClean8ByteUInt(), listOf(TARGET_STRIDE_COUNT), listOf(AKNOWLEDGMENT)),
    TARGET_DISTANCE(0x0C.toClean8ByteUInt(), listOf(TOTAL_DISTANCE), listOf(AKNOWLEDGMENT)),
    TARGET_TRAINING_TIME(0x0D.toClean8ByteUInt(), listOf(DCFitnessDataType.TARGET_TRAINING_TIME), listOf(AKNOWLEDGMENT)),
    TARGET_TIME_IN_FAT_BURN_ZONES(
        0x0E.toClean8ByteUInt(),
        listOf(DCFitnessDataType.TARGET_TRAINING_TIME, DCFitnessDataType.TARGET_TRAINING_TIME),
        listOf(AKNOWLEDGMENT)
    ),
    TARGET_TIME_THREE_TARGET_ZONES(
        0x0F.toClean8ByteUInt(),
        listOf(DCFitnessDataType.TARGET_TRAINING_TIME, DCFitnessDataType.TARGET_TRAINING_TIME, DCFitnessDataType.TARGET_TRAINING_TIME),
        listOf(AKNOWLEDGMENT)
    ),
    TARGET_TIME_FIVE_HEART_RATE_ZONES(
        0x10.toClean8ByteUInt(),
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
        0x11.toClean8ByteUInt(),
        listOf(
            TARGET_BIKE_SIMULATION_WIND_SPEED,
            TARGET_BIKE_SIMULATION_GRADE,
            TARGET_BIKE_SIMULATION_CRR,
            TARGET_BIKE_SIMULATION_CW
        ),
        listOf(AKNOWLEDGMENT)
    ),
    TARGET_WHEEL_CIRCUMFERENCE(
        0x12.toClean8ByteUInt(),
        listOf(DCFitnessDataType.TARGET_WHEEL_CIRCUMFERENCE),
        listOf(AKNOWLEDGMENT)
    ),

    TARGET_SPIN_DOWN(
        0x13.toClean8ByteUInt(),
        listOf(TARGET_CONTROL_INFORMATION),
        listOf(AKNOWLEDGMENT, INSTANTANEOUS_SPEED, INSTANTANEOUS_SPEED)
    ),
    TARGET_CADENCE(
        0x14.toClean8ByteUInt(),
        listOf(BIKE_INSTANTANEOUS_CADENCE),
        listOf(AKNOWLEDGMENT)
    );
}
