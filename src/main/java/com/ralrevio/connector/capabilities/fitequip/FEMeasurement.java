/*
 * Declares the live measurement capability of fitness equipment. A Data snapshot holds values
 * keyed by FEMeasurementDataType, and getValue returns a plain Object, so callers must know each
 * type's value class. The latest snapshot can be read with getFEMeasurementData or pushed to
 * registered listeners.
 */
package com.ralrevio.connector.capabilities.fitequip;

import com.ralrevio.connector.capabilities.Capability;

public interface FEMeasurement extends Capability {

    interface Data {

        /**
         * Checking this before getValue lets a caller tell an absent measurement from a present
         * one.
         */
        boolean hasValue(FEMeasurementDataType type);

        Object getValue(FEMeasurementDataType type);
    }

    interface Listener {
        void onFEMeasurementData(Data data);
    }

    FEMeasurement.Data getFEMeasurementData();

    void addListener(FEMeasurement.Listener listener);

    void removeListener(FEMeasurement.Listener listener);

    public enum FEMeasurementDataType {

        ELAPSED_WORKOUT_TIME,

        REMAINING_WORKOUT_TIME,
        HEARTRATE_BPM,
        LEVEL_INTENSITY,

        RESISTANCE,

        SPEED,
        CADENCE,
        MOVEMENTS,
        HORIZONTAL_DISTANCE,

        VERTICAL_DISTANCE,
        VERTICAL_DISTANCE_NEGATIVE,

        ENERGY,
        ENERGY_RATE,
        METS,

        POWER,
        TORQUE,
        GEAR,
        GRADE,
        ANGLE,

        FLOOR_RATE,
        FLOORS,

        ;

        /**
         * Cached once, so callers can iterate the constants without the new array each values()
         * call makes.
         */
        public static final FEMeasurementDataType[] VALUES = values();
    } // FEMeasurementDataType
}
