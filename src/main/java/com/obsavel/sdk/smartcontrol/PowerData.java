package com.obsavel.sdk.smartcontrol;

public class PowerData {
    /**
     * Current control mode for the trainer
     */
    public ControlMode mode;

    /**
     * Current resistance level for the trainer
     */
    public int targetResistance;

    /**
     * Current instantaneous power output measured by the trainer in Watts
     */
    public int power;

    /**
     * Current instantaneous speed measured by the trainer in KPH
     */
    public double speedKPH;

    /**
     * Current instantaneous cadence measured by the trainer in RPM
     */
    public double cadenceRPM;

    /**
     * Modes in which the trainer can be controlled
     */
    public enum ControlMode {
        /**
         * Trainer will maintain a target power
         */
        ERG(0),
        /**
         * Trainer will maintain a target Fluid resistance level
         */
        Fluid(1),
        /**
         * Trainer will maintain a target magnetic resistance level
         */
        Resistance(2),
        /**
         * Trainer will maintain a target power, speed and grade
         */
        Simulation(3);

        private final int code;

        ControlMode(int code) {
            this.code = code;
        }

        /**
         * Unknown codes fall back to ERG instead of null, so callers always get a usable mode.
         */
        public static ControlMode fromInt(int code) {
            for (ControlMode mode : ControlMode.values()) {
                if (mode.code == code)
                    return mode;
            }
            return ERG;
        }

        /**
         * Only the low 8 bits of the code are sent; all current codes fit in one byte.
         */
        public final byte toByte() {
            return (byte) code;
        }
    }
}
