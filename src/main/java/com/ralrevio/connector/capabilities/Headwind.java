/*
 * Declares the control surface of a fan device. Modes and event kinds are plain int constants
 * tagged with source-only annotations. send methods issue requests, Listener callbacks report
 * events and the results of set and get operations, and the getters expose values as boxed types.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Headwind {

    /**
     * Int constants rather than an enum. The annotation has source retention, so it is dropped
     * from class files and marks intent only.
     */
    class HeadwindMode {
        public static final int ERROR = 0;
        public static final int POWER_OFF = 1;
        public static final int HEARTRATE = 2;
        public static final int SPEED = 3;
        public static final int DIRECT = 4;

        @Retention(RetentionPolicy.SOURCE)
        public @interface HeadwindModeEnum {}
    }

    /**
     * Each Listener callback receives one of these values to tell a spontaneous EVENT apart from
     * the outcome of a set or get request.
     */
    class HeadwindEventType {
        public static final int EVENT = 0;
        public static final int SET_SUCCESS = 1;
        public static final int SET_FAILED = 2;
        public static final int GET_SUCCESS = 3;
        public static final int GET_FAILED = 4;

        /**
         * Maps a known event type to its constant name. Any other int is passed to Logger.assert_,
         * and the method then returns "ERR". For example, 7 yields "ERR".
         */
        public static String toString(@HeadwindEventTypeEnum final int type) {
            switch (type) {
                case EVENT: return "EVENT";
                case SET_SUCCESS: return "SET_SUCCESS";
                case SET_FAILED: return "SET_FAILED";
                case GET_SUCCESS: return "GET_SUCCESS";
                case GET_FAILED: return "GET_FAILED";
            }
            Logger.assert_(type);
            return "ERR";
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface HeadwindEventTypeEnum {}
    }

    interface Listener {

        /**
         * The mode is a boxed Integer, so it can be null. Unboxing it without a check can throw.
         */
        void onMode(@HeadwindEventType.HeadwindEventTypeEnum int eventType,
                    @HeadwindMode.HeadwindModeEnum Integer mode);

        void onFanSpeedPercent(@HeadwindEventType.HeadwindEventTypeEnum int eventType,
                               Double fanSpeedPercent);

        /**
         * Carries the minimum and maximum fan speed and four heart-rate ceilings, in the same
         * order that sendSetConfiguration takes them. Each value is boxed and can be null.
         */
        void onConfiguration(@HeadwindEventType.HeadwindEventTypeEnum int eventType,
                             Integer fanSpeedMin, Integer fanSpeedMax,
                             Integer hrCeiling1, Integer hrCeiling2,
                             Integer hrCeiling3, Integer hrCeiling4);

        /**
         * Reports only whether the reset succeeded and carries no configuration values.
         */
        void onConfigurationReset(boolean success);
    }

    /**
     * Add a listener
     */
    void addListener(Listener listener);

    /**
     * Remove a listener
     */
    void removeListener(Listener listener);

    /* ******************************************************************** */

    boolean sendSetMode(@HeadwindMode.HeadwindModeEnum int mode);
    boolean sendGetMode();
    boolean sendGetFanSpeedPercent();
    /**
     * Takes a double percentage, matching the Double passed to onFanSpeedPercent and returned by
     * getFanSpeedPercent.
     */
    boolean sendSetFanSpeedPercent(double fanSpeedPercent);
    boolean sendSetConfiguration(
            final Integer fanSpeedMin,
            final Integer fanSpeedMax,
            final Integer hrCeiling1,
            final Integer hrCeiling2,
            final Integer hrCeiling3,
            final Integer hrCeiling4);
    boolean sendGetConfiguration();
    boolean sendResetConfiguration();

    /* ******************************************************************** */

    Integer getMode();

    /**
     * The getters return boxed types, so a null return must be handled before unboxing.
     */
    Double getFanSpeedPercent();

    Integer getFanSpeedMin();

    Integer getFanSpeedMax();

    Integer getHrCeiling1();

    Integer getHrCeiling2();

    Integer getHrCeiling3();

    Integer getHrCeiling4();
}
