package com.ralrevio.connector.pages.antplus.shifting;

/**
 * The parts of an ANT+ shifting system, by the component id the ANT+ shifting profile gives them.
 */
public enum ANTPlusShiftingComponentType {
    SYSTEM(0),
    FRONT_DERAILLEUR(1),
    REAR_DERAILLEUR(2),
    LEFT_SHIFTER(3),
    RIGHT_SHIFTER(4),
    EXTENSION_SHIFTER_ONE(5),
    LEFT_EXTENSION_SHIFTER_ONE(6),
    RIGHT_EXTENSION_SHIFTER_ONE(7),
    EXTENSION_SHIFTER_TWO(8),
    LEFT_EXTENSION_SHIFTER_TWO(9),
    RIGHT_EXTENSION_SHIFTER_TWO(10),
    UNKNOWN(-1);

    private final int mCode;

    ANTPlusShiftingComponentType(int code) {
        mCode = code;
    }

    /**
     * Null for a code no component has.
     */
    public static ANTPlusShiftingComponentType fromCode(int code) {
        for (ANTPlusShiftingComponentType value : values()) {
            if (value.mCode == code) return value;
        }
        return null;
    }
}
