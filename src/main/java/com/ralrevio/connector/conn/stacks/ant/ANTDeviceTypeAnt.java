/*
 * Integer constants for ANT device type codes, grouped into general, ANT+ and TPMS blocks, all
 * with distinct values. A source-retained IntDef lets lint check ints annotated with it against
 * this list. fromSensorType maps the app's sensor types onto these codes and returns UNKNOWN
 * (0xFFFF) for types that have no code here.
 */
package com.ralrevio.connector.conn.stacks.ant;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ANTDeviceTypeAnt {

    /**
     * Source retention means the annotation exists only for compile-time checks. A new constant
     * must also be added to this list, or annotated uses of it will be flagged.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {UNKNOWN, ANTFS, MULTI_SPORT_SPEED_DISTANCE, CONTROL, FITNESS_EQUIPMENT, BLOOD_PRESSURE,
            GEOCACHE_NODE, LIGHT_ELECTRIC_VEHICLE, ACTIVITY_MONITOR, CONTINUOUS_GLUCOSE_MONITOR, ENV_SENSOR,
            RACQUET, CONTROL_SHARED_CHANNEL, PRESSURE_SENSOR_ARRAY, WEIGHT_SCALE, HEART_RATE, BIKE_POWER,
            BIKE_LIGHTS, BIKE_RADAR, BIKE_CADENCE, BIKE_SPEED, BIKE_SPEED_CADENCE, STRIDE_SPEED_DISTANCE,
            MUSCLE_OXYGEN, DROPPER_SEATPOST, SUSPENSION, SHIFTING, TYRE_PRESSURE})
    public @interface ANTDeviceTypeAntEnum {
    }

    //====================================================================================================
    // Known device types
    //====================================================================================================

    public static final int UNKNOWN = 0xFFFF;

    public static final int ANTFS = 1;

    public static final int MULTI_SPORT_SPEED_DISTANCE = 0x0F;

    public static final int CONTROL = 0x10; // 16

    public static final int FITNESS_EQUIPMENT = 0x11; // 17

    public static final int BLOOD_PRESSURE = 0x12; // 18

    public static final int GEOCACHE_NODE = 0x13; // 19

    public static final int LIGHT_ELECTRIC_VEHICLE = 0x14; // 20

    public static final int ACTIVITY_MONITOR = 0x15; // 21

    public static final int CONTINUOUS_GLUCOSE_MONITOR = 23;

    public static final int ENV_SENSOR = 25;

    public static final int RACQUET = 0x1A; // 26

    public static final int CONTROL_SHARED_CHANNEL = 0x1B; // 27

    public static final int PRESSURE_SENSOR_ARRAY = 0x1C; // 28

    //====================================================================================================
    // ANT+
    //====================================================================================================

    public static final int BIKE_POWER = 11; // 0x0B

    /**
     * The ANT+ values interleave with the general block (for example MUSCLE_OXYGEN 31 falls
     * between 28 and 35), so a new code must be checked for clashes across the whole class.
     */
    public static final int BIKE_LIGHTS = 35; // 0x23

    public static final int BIKE_RADAR = 40; // 0x28

    public static final int SHIFTING = 34; // 0x22

    public static final int MUSCLE_OXYGEN = 31; // 0x1F

    public static final int WEIGHT_SCALE = 119; // 0x77

    public static final int HEART_RATE = 120; // 0x78

    public static final int BIKE_SPEED_CADENCE = 121; // 0x79

    public static final int BIKE_CADENCE = 122; // 0x7A

    public static final int BIKE_SPEED = 123; // 0x7B

    public static final int STRIDE_SPEED_DISTANCE = 124; // 0x7C

    public static final int DROPPER_SEATPOST = 115;

    public static final int SUSPENSION = 116;

    //====================================================================================================
    // TPMS
    //====================================================================================================

    public static final int TYRE_PRESSURE = 0x30;

    /**
     * Each listed case returns directly; for example, HEARTRATE gives 120 and FOOTPOD gives
     * STRIDE_SPEED_DISTANCE 124. The ten types grouped below all give UNKNOWN, 0xFFFF, a value
     * above every other constant here.
     */
    @ANTDeviceTypeAntEnum
    public static int fromSensorType(@NonNull HardwareConnectorTypes.SensorType sensorType) {
        switch (sensorType) {
            case BIKE_POWER:
                return BIKE_POWER;
            case BIKE_SPEED:
                return BIKE_SPEED;
            case BIKE_CADENCE:
                return BIKE_CADENCE;
            case BIKE_SPEED_CADENCE:
                return BIKE_SPEED_CADENCE;
            case HEARTRATE:
                return HEART_RATE;
            case FOOTPOD:
                return STRIDE_SPEED_DISTANCE;
            case MUSCLE_OXYGEN:
                return MUSCLE_OXYGEN;
            case GEAR_SELECTION:
                return SHIFTING;
            case TYRE_PRESSURE:
                // Maps to the TPMS code 0x30, which is 48.
                return TYRE_PRESSURE;

            case GPS:
            case BOLT:
            case BAROM:
            case TEMP:
            case ACCEL:
            case DISPLAY:
            case HEADWIND:
            case FITNESS_EQUIP:
            case ANCS:
            case DFU:
                return UNKNOWN;
        }
        // Reached only for a SensorType value that has no case above. It is asserted, and the
        // method then falls back to UNKNOWN.
        Logger.assert_(sensorType);
        return UNKNOWN;
    }
}
