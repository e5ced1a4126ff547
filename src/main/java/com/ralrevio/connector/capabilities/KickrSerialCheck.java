/*
 * Declares a multistep trainer check that is started by begin and can be stopped by cancel.
 * Progress is exposed through getState, and the outcome is reported to listeners through
 * onComplete or onFailed. The input setters and rejectAdvSpindown let a caller answer the
 * onRequire callbacks.
 */
package com.ralrevio.connector.capabilities;

public interface KickrSerialCheck {

    /**
     * These codes reach callers only through Listener.onFailed.
     */
    public enum KickrSerialCheckErrorCode {
        ABORTED,
        TIMEOUT,
        BLUETOOTH_ERROR,
        PARSE_ERROR,
        INVALID_SERIAL_INPUT,
        ERROR_SETTING_SERIAL,
        SPINDOWN_UNSUCCESSFUL,
        ERROR_SETTING_BRAKE_STRENGTH,
        SPINDOWN_UNAVAILABLE,
        ERROR_REBOOTING_DEVICE
    }

    /**
     * The value returned by getState. The awaiting states line up with the onRequireInputSerial
     * and onRequireInputBrakeStrength callbacks.
     */
    public enum KickrSerialCheckState {
        READY,
        PROCESSING,
        AWAITING_SERIAL_INPUT,
        AWAITING_BRAKE_STRENGTH_INPUT,
        ADV_SPINDOWN,
        REBOOTING
    }

    public interface Listener {
        public void onComplete();

        public void onFailed(KickrSerialCheckErrorCode errorCode);

        public void onRequireAdvSpindown();

        public void onRequireInputSerial();

        public void onRequireInputBrakeStrength();
    }

    public void begin();

    public KickrSerialCheckState getState();

    /**
     * The serial is passed as a String, so any format rules are left to the implementation.
     */
    public void setInputSerial(String serial);

    public void setInputBrakeStrength(double strength);

    public void addListener(Listener listener);

    public void removeListener(Listener listener);

    public void cancel();

    public void rejectAdvSpindown();
}
