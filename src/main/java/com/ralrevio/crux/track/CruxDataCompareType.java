package com.ralrevio.crux.track;

/**
 * 
 * Type of data that will be used to compare the current model with
 * 
 */

public enum CruxDataCompareType {

    /**
     * These codes are independent of declaration order.
     */
    LAP_AVG(0),
    WORKOUT_AVG(1);

    public static final CruxDataCompareType[] VALUES = CruxDataCompareType.values();

    public static CruxDataCompareType fromCode(int code) {
        // New constants must be added to this switch by hand; any other code returns null.
        switch (code) {
            case 0:
                return LAP_AVG;
            case 1:
                return WORKOUT_AVG;
        }
        return null;
    }

    private final int code;

    private CruxDataCompareType(int code) {
        this.code = code;
    }

    /**
     * @return the unique code used to reference this enum
     */
    public int getCode() {
        return code;
    }

}
