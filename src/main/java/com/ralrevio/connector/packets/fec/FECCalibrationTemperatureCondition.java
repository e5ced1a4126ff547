/*
 * Maps the 2-bit temperature-condition code of FE-C calibration pages to constants.
 */
package com.ralrevio.connector.packets.fec;

public enum FECCalibrationTemperatureCondition {
    
    NOT_APPLICABLE(0), TOO_LOW(1), OK(2), TOO_HIGH(3), //
    
    ;

    public static final FECCalibrationTemperatureCondition[] VALUES = values();

    /**
     * All four values that a 2-bit mask can produce (0-3) have a constant. The masked call in
     * FECCalibrationInProgressPacket therefore never gets null, although other callers can.
     */
    public static FECCalibrationTemperatureCondition fromCode(int code) {
        for (FECCalibrationTemperatureCondition condition : VALUES) {
            if (condition.code == code) return condition;
        }
        return null;
    }
    
    private final int code;

    private FECCalibrationTemperatureCondition(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
