/*
 * Maps the FE-C page 25 target-power-limit code to constants, with optional fallback to a default.
 */
package com.ralrevio.connector.packets.fec;

public enum FECTargetPowerLimits {

    AT_TARGET_POWER(0), TOO_LOW(1), TOO_HIGH(2), UNDETERMINED(3), //
    ;

    public static final FECTargetPowerLimits[] VALUES = values();

    /**
     * Only codes 0-3 match. FECSpecificTrainerDataPacket passes a 4-bit nibble, so codes 4-15 give
     * null.
     */
    public static FECTargetPowerLimits fromCode(int code) {
        for (FECTargetPowerLimits type : VALUES) {
            if (type.code == code) return type;
        }
        return null;
    }

    private final int code;

    private FECTargetPowerLimits(int code) {
        this.code = code;
    }

    /**
     * @return the code as per FEC page 25 data page
     */
    public int getCode() {
        return code;
    }

    /**
     * The default is returned for any unmatched code, so this gives null only when the default is
     * null.
     */
    public static FECTargetPowerLimits fromCode(int code, FECTargetPowerLimits defaultLimits) {
        FECTargetPowerLimits limits = fromCode(code);
        if (limits != null) {
            return limits;
        } else {
            return defaultLimits;
        }
    }
}
