/*
 * Lists each fitness value with its byte width on the wire and two scale factors, so a raw reading
 * converts as raw × multiplier × normalizeMultiplier. DCFTMSDataTypePos.convertedValue forms the
 * same product from its own fields. DCControlPointOpCodes uses these entries to describe its
 * parameters and replies.
 */
package com.cynovia.domyos.ftms.core

import com.cynovia.domyos.ftms.core.DCFitnessConstants.METER_TO_KILOMETER

/**
 * The fields are var, so changing one alters that constant for every user.
 */
enum class DCFitnessDataType(
    var byteSize:Int,
    var multiplier:Double,
    var normalizeMultiplier: Double) {
    AKNOWLEDGMENT(1, 1.0, 1.0),
    /**
     * Raw 1250 gives 12.5.
     */
    INSTANTANEOUS_SPEED(2, 0.01, 1.0),//KPH
    AVERAGE_SPEED(2, 0.01, 1.0),
    /**
     * Three bytes in metres, scaled to km: raw 2500 gives 2.5.
     */
    TOTAL_DISTANCE(3, 1.0, METER_TO_KILOMETER),//KM
    INCLINATION(2, 0.1, 1.0),//percentage
    RAMP_ANGLE_SETTING(2, 0.1, 1.0),
    TOTAL_ENERGY(2, 1.0, 1.0),//kcal
    ENERGY_PER_HOUR(2, 1.0, 1.0),
    ENERGY_PER_MINUTE(1, 1.0, 1.0),
    HEART_RATE(1, 1.0, 1.0),
    METABOLIC_EQUIVALENT(1, 0.1, 1.0),
    ELAPSED_TIME(2, 1.0, 1.0),
    REMAINING_TIME(2, 1.0, 1.0),

    RESISTANCE_LEVEL(2, 1.0, 1.0),
    INSTANTANEOUS_POWER(2, 1.0, 1.0),
    AVERAGE_POWER(2, 1.0, 1.0),

    /**
     * Two scale steps apply: raw 150 gives 150 × 0.1 × 0.001 = 0.015.
     */
    TREADMILL_POSITIVE_ELEVATION_GAIN(2, 0.1, METER_TO_KILOMETER),
    TREADMILL_NEGATIVE_ELEVATION_GAIN(2, 0.1, METER_TO_KILOMETER),

    TREADMILL_INSTANTANEOUS_PACE(1, 0.1, 1.0),
    TREADMILL_AVERAGE_PACE(1, 0.1, 1.0),

    TREADMILL_FORCE_ON_BELT(2, 1.0, 1.0),
    TREADMILL_POWER_OUTPUT(2, 1.0, 1.0),
    /**
     * Half-unit steps: raw 181 gives 90.5.
     */
    BIKE_INSTANTANEOUS_CADENCE(2, 0.5, 1.0),
    BIKE_AVERAGE_CADENCE(2, 0.5, 1.0),
    CROSS_TRAINER_STEP_PER_MINUTE(2, 1.0, 1.0),
    CROSS_TRAINER_AVERAGE_STEP_RATE(2, 1.0, 1.0),
    CROSS_TRAINER_STRIDE_COUNT(2, 0.1, 1.0),
    CROSS_TRAINER_RESISTANCE_LEVEL(2, 0.1, 1.0),
    CROSS_TRAINER_POSITIVE_ELEVATION_GAIN(2, 0.1, METER_TO_KILOMETER),
    CROSS_TRAINER_NEGATIVE_ELEVATION_GAIN(2, 0.1, METER_TO_KILOMETER),
    /**
     * One byte at 0.5 caps the value at 255 × 0.5 = 127.5.
     */
    ROWER_STROKE_RATE(1, 0.5, 1.0),
    ROWER_STROKE_COUNT(2, 1.0, 1.0),
    ROWER_AVERAGE_STROKE_RATE(1, 0.5, 1.0),
    ROWER_INSTANTANEOUS_PACE(2, 1.0, 1.0),
    ROWER_AVERAGE_PACE(2, 1.0, 1.0),

    /**
     * Unlike RESISTANCE_LEVEL, this takes one byte at 0.1, so raw 55 gives 5.5.
     */
    TARGET_RESISTANCE_LEVEL(1, 0.1, 1.0),
    TARGET_STEP_COUNT(2, 1.0, 1.0),
    TARGET_STRIDE_COUNT(2, 1.0, 1.0),
    TARGET_TRAINING_TIME(2, 1.0, 1.0),
    TARGET_BIKE_SIMULATION_WIND_SPEED(2, 0.001, 1.0),
    TARGET_BIKE_SIMULATION_GRADE(2, 0.01, 1.0),
    /**
     * This is a single-byte simulation parameter. Raw 40 gives 40 × 0.0001 = 0.004.
     */
    TARGET_BIKE_SIMULATION_CRR(1, 0.0001, 1.0),
    TARGET_BIKE_SIMULATION_CW(1, 0.01, 1.0),
    TARGET_WHEEL_CIRCUMFERENCE(2, 0.01, 1.0),
    TARGET_CONTROL_INFORMATION(1, 1.0, 1.0),
    TARGET_STOP_PAUSE_INFORMATION(1, 1.0, 1.0);
}
