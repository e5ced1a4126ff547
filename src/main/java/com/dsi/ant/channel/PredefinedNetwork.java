package com.dsi.ant.channel;

/**
 * Networks whose keys the ANT radio service holds, with the raw value it knows them by.
 */
public enum PredefinedNetwork {
    INVALID(-1),
    PUBLIC(0),
    ANT_PLUS(1),
    ANT_FS(2);

    private final int mRawValue;

    PredefinedNetwork(int rawValue) {
        mRawValue = rawValue;
    }

    public int getRawValue() {
        return mRawValue;
    }
}
