package com.ralrevio.connector.pages.antplus.bikepower;

/**
 * The parts of a two-sided ANT+ power meter (a pedal on each side), by component id.
 */
public enum ANTPlusBikePowerComponentType {
    LEFT_PEDAL(0),
    RIGHT_PEDAL(1),
    UNKNOWN(-1);

    private final int mCode;

    ANTPlusBikePowerComponentType(int code) {
        mCode = code;
    }

    /**
     * Null for a code no component has.
     */
    public static ANTPlusBikePowerComponentType fromCode(int code) {
        for (ANTPlusBikePowerComponentType value : values()) {
            if (value.mCode == code) return value;
        }
        return null;
    }
}
