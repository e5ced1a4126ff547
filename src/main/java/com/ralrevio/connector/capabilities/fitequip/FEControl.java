/*
 * Declares the control side of a fitness-equipment capability: feature and value-range queries,
 * set-value commands, workout start/stop commands, and the listener that receives their responses.
 * Each query or command is a send method that returns a boolean, and the Listener has a callback
 * for each kind of request that carries an error or an event type with the reply. Feature and
 * range results also have plain getters. Listeners are registered with addListener and removed
 * with removeListener.
 */
package com.ralrevio.connector.capabilities.fitequip;

import com.ralrevio.connector.capabilities.Capability;

public interface FEControl extends Capability {

    /**
     * Workout commands passed to sendWorkoutControl; onWorkoutControlRsp reports the same constant
     * back with its error.
     */
    enum FEWorkoutControlType {
        START,
        PAUSE,
        RESUME,
        STOP,
    }

    /**
     * Error kinds reported by onSetValueRsp and onWorkoutControlRsp.
     */
    @SuppressWarnings("EnumeratedConstantNamingConvention, UnnecessarySuppress")
    enum FEControlError {
        INVALID_PARAMETER,
        INVALID_STATE,
        CONTROL_SETTING_UNSUPPORTED,
        OTHER,
    }

    //------------------------------------------------------------------------------------------
    // Features
    //------------------------------------------------------------------------------------------

    public interface FEControlFeatures {

        /**
         * Each flag tells whether the equipment accepts the matching kind of command, so a caller
         * can check a flag before calling the matching send method.
         */
        boolean supportsSpeed();

        boolean supportsIncline();

        boolean supportsResistance();

        boolean supportsTargetPower();

        boolean supportsTargetHeartRate();

        boolean supportsIndoorBikeSimulation();

        boolean supportsWorkoutControl();

        boolean supportsSupportedSettingsReporting();

    }

    //------------------------------------------------------------------------------------------
    // Settable value settings
    //------------------------------------------------------------------------------------------

    public enum FEControlValueType {
        /**
         * Identifies a settable value both when requesting its range and when onSetValueRsp
         * reports a set result; the two simulation constants match the two indoor-bike send
         * methods.
         */
        SPEED,
        INCLINATION,
        RESISTANCE,
        TARGET_POWER,
        TARGET_HR,
        INDOOR_BIKE_SIM_SETTINGS,
        INDOOR_BIKE_SIM_CONSTANTS,
    }

    /**
     * Range a settable value accepts, tagged with the value type it describes.
     */
    public interface FEControlValueSettings {

        FEControlValueType getFEControlValueType();

        double getMinimum();

        double getMaximum();

        /**
         * Boxed, unlike the minimum and maximum, so an implementation can return null here.
         */
        Double getMinimumIncrement();
    }

    /**
     * Groups one value range for each of the four inputs to sendSetIndoorBikeSimulationSettings.
     */
    public interface FEControlIndoorBikeValueSettings {

        FEControlValueSettings getGradeSettings();

        FEControlValueSettings getCRRSettings();

        FEControlValueSettings getWindSpeedSettings();

        FEControlValueSettings getCWSettings();
    }

    //------------------------------------------------------------------------------------------
    // Control
    //------------------------------------------------------------------------------------------

    public enum FEControlEventType {
        /**
         * Tags the feature and value-settings callbacks with whether the read succeeded.
         */
        GET_SUCCESS,
        GET_FAILED,
    }

    boolean sendWorkoutControl(FEWorkoutControlType workoutControlType);

    boolean sendGetFEControlFeatures();

    FEControlFeatures getFEControlFeatures();

    /**
     * The value type chosen here is echoed in onFEControlValueSettings, so one listener can tell
     * concurrent range requests apart.
     */
    boolean sendGetFEControlValueSettings(FEControlValueType controlValueType);

    FEControlValueSettings getFEControlValueSettings(FEControlValueType controlValueType);

    FEControlIndoorBikeValueSettings getFEControlIndoorBikeValueSettings();

    boolean sendSetIncline(double incline);

    boolean sendSetResistance(int resistance);

    /**
     * The four simulation inputs go in one call; sendSetIndoorBikeSimulationConstants below takes
     * only crr and the wind-resistance coefficient.
     */
    boolean sendSetIndoorBikeSimulationSettings(double grade,
                                                double crr,
                                                double windSpeed,
                                                double windResistanceCoefficient);

    boolean sendSetIndoorBikeSimulationConstants(double crr,
                                                 double windResistanceCoefficient);

    boolean sendSetSpeed(double kph);

    boolean sendSetTargetPower(int watts);

    boolean sendSetTargetHeartRate(int bpm);

    //------------------------------------------------------------------------------------------
    // Listener
    //------------------------------------------------------------------------------------------

    public interface Listener {

        /**
         * A null-capable error object type is used, so an implementation can report success and
         * failure through this one callback.
         */
        void onSetValueRsp(FEControlValueType controlValueType, FEControlError error);

        void onWorkoutControlRsp(FEWorkoutControlType workoutControlType, FEControlError error);

        void onFEControlFeatures(FEControlEventType eventType, FEControlFeatures features);

        void onFEControlValueSettings(FEControlEventType eventType,
                                      FEControlValueType controlValueType,
                                      FEControlValueSettings valueSettings);

        void onFEControlIndoorBikeValueSettings(FEControlEventType eventType,
                                                FEControlIndoorBikeValueSettings valueSettings);

    }

    /**
     * Listeners added here receive every response callback declared above until they are removed.
     */
    void addListener(Listener listener);

    void removeListener(Listener listener);

}
