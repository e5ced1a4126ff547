package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Speed;

/**
 * Spindown of a trainer.
 */
public interface SpinDown {

    /**
     * Codes passed to Listener.onSpindownFailed. Only WAIT_TARGET_SPEED_TIMEOUT is documented as
     * retryable; SPIN_UP_TIMEOUT cancels the spindown and SPIN_DOWN_TIMEOUT marks it failed.
     */
    public enum ErrorCode {
        /**
         * The bike was speeding up while spindown was in progress
         */
        CONTINUED_SPEEDUP_DURING_SPINDOWN,

        /**
         * A problem occurred during the BLE spindown process
         */
        BLUETOOTH_CONNECTIVITY_ERROR,

        /**
         * A general (i.e. peer device errors) error occurred
         */
        CONNECTION_ERROR,

        /**
         * The time to wait for a target speed has expired, {@link #sendStartSpinDown()} can be
         * retried.
         */
        WAIT_TARGET_SPEED_TIMEOUT,

        /**
         * The time to spin the trainer up to the necessary speed has expired, the spindown was
         * canceled
         */
        SPIN_UP_TIMEOUT,

        /**
         * The time alloted for the spindown has expired, the spindown process is considered failed
         */
        SPIN_DOWN_TIMEOUT
    }

    /**
     * Delivered through Listener.onSpindownComplete and kept as the value of
     * getLastSpinDownResult, which stays null until one spindown has completed. Time is in seconds
     * and temperature in Celsius.
     */
    public interface SpinDownResult {

        /**
         * @return the offset
         */
        public int getResultOffset();

        /**
         * Time span of spindown to zero speed.
         * 
         * @return result time in seconds
         */
        public float getResultTime();

        /**
         * Returns the temperature Celsius of the flywheels at the time of the spindown
         * 
         * @return temperature in celsius
         */
        public float getResultTemp();

        /**
         * The firmware version installed on the device
         * 
         * @return the firmware version String i.e. "1.0.1"
         */
        public String getFirmwareVersion();

        /**
         * The serial number of the device taking data
         * 
         * @return the serial number String.
         */
        public String getSerialNumber();
    }

    /**
     * onSpindownStarted fires before the wait for spin-up speed. A run then ends in either
     * onSpindownComplete or onSpindownFailed. onSpindownStateChanged covers any other change, so
     * listeners should re-read isSpindownInProgress and the speed getters when it fires.
     */
    public interface Listener {
        /**
         * Fired when a spindown is started, and prior to waiting for the trainer to spinup to the
         * correct speed
         */
        public void onSpindownStarted();

        /**
         * Fired when a spindown is completed
         */
        public void onSpindownComplete(SpinDownResult result);

        /**
         * Fired when a spindown fails
         */
        public void onSpindownFailed(ErrorCode code);

        /**
         * Fired when the spindown state of the trainer changes in some way.
         */
        public void onSpindownStateChanged();
    }

    /**
     * Add a {@link Listener} for spindown events
     * 
     * @param listener the listener to add
     */
    void addListener(Listener listener);

    /**
     * Remove a {@link Listener} for spindown events
     * 
     * @param listener the listener to remove
     */
    void removeListener(Listener listener);

    /**
     * Start a spindown using the device's target spindown speed
     * 
     * @return true if this starts the spindown process.
     */
    boolean sendStartSpinDown();


    /**
     * Abort a spindown process that is in progress, calling this method will abort the previous call
     * to {@link #sendStartSpinDown()}
     * 
     * @return true if this cancels the process
     */
    boolean abortSpindown();

    /**
     * Returns the {@link SpinDownResult} for the last spindown operation
     * 
     * @return {@link SpinDownResult} or null if a spindown has not yet been performed
     */
    SpinDownResult getLastSpinDownResult();

    /**
     * Returns true if a spindown operation is in progress
     */
    boolean isSpindownInProgress();

    /**
     * Returns the current spindown speed.
     * 
     * @return the current spindown speed
     */
    Speed getSpindownSpeed();

    /**
     * Returns the target spindown speed.
     * 
     * @return the target spindown speed
     */
    Speed getSpindownTargetSpeed();

}
