/*
 * Maps the 2-bit speed-condition code of FE-C calibration pages to constants.
 */
package com.ralrevio.connector.packets.fec;

public enum FECCalibrationSpeedCondition {

    NOT_APPLICABLE(0), TOO_LOW(1), OK(2), //
    ;

    public static final FECCalibrationSpeedCondition[] VALUES = values();

    /**
     * This is a linear search over VALUES. Code 3, or any other unlisted code, returns null, and
     * FECCalibrationInProgressPacket stores that null as its speed condition.
     */
    public static FECCalibrationSpeedCondition fromCode(int code) {
        for (FECCalibrationSpeedCondition condition : VALUES) {
            if (condition.code == code)
                return condition;
        }
        return null;
    }

    private final int code;

    private FECCalibrationSpeedCondition(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
