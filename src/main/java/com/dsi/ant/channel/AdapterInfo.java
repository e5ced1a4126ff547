/*
 * Pairs an adapter's numeric id with whether it is internal to the device; the constructor sets
 * both values once, and they are only read after that.
 */
package com.dsi.ant.channel;

/**
 * One ANT adapter (radio chip) of the device.
 */
public final class AdapterInfo {
    private final long mAdapterId;
    private final boolean mIsInternal;

    public AdapterInfo(long adapterId, boolean isInternal) {
        mAdapterId = adapterId;
        mIsInternal = isInternal;
    }

    public long getAdapterId() {
        return mAdapterId;
    }

    public boolean isInternal() {
        return mIsInternal;
    }
}
