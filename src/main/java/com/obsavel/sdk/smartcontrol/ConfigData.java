package com.obsavel.sdk.smartcontrol;

/**
 * The trainer's configuration report: where its calibration (spindown) stands and how long the
 * last spindown took.
 */
public class ConfigData {
    /**
     * Calibration state as the trainer reports it
     */
    public CalibrationState calibrationState;

    /**
     * Duration of the last spindown in seconds
     */
    public double spindownTime;

    /**
     * The calibration state code sent by the trainer.
     */
    public static final class CalibrationState {
        public final int code;

        private CalibrationState(int code) {
            this.code = code;
        }

        public static CalibrationState fromInt(int code) {
            return new CalibrationState(code);
        }
    }
}
