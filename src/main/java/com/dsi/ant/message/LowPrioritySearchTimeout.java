package com.dsi.ant.message;

/**
 * How long a channel searches at low priority, in steps of 2.5 seconds; MAX searches forever.
 */
public enum LowPrioritySearchTimeout {
    DISABLED(0),
    TWO_AND_A_HALF_SECONDS(1),
    FIVE_SECONDS(2),
    SEVEN_AND_A_HALF_SECONDS(3),
    TEN_SECONDS(4),
    TWELVE_AND_A_HALF_SECONDS(5),
    FIFTEEN_SECONDS(6),
    SEVENTEEN_AND_A_HALF_SECONDS(7),
    TWENTY_SECONDS(8),
    TWENTY_TWO_AND_A_HALF_SECONDS(9),
    TWENTY_FIVE_SECONDS(10),
    MAX(0xFF);

    private final int mRawValue;

    LowPrioritySearchTimeout(int rawValue) {
        mRawValue = rawValue;
    }

    public int getRawValue() {
        return mRawValue;
    }
}
