package com.dsi.ant.channel;

/**
 * Whether the adapter is in a burst transfer, and the largest burst it accepts.
 */
public final class BurstState {
    private final boolean mProcessing;
    private final int mMaxBurstSize;

    public BurstState(boolean processing, int maxBurstSize) {
        mProcessing = processing;
        mMaxBurstSize = maxBurstSize;
    }

    public boolean isProcessing() {
        return mProcessing;
    }

    /**
     * A burst transfer is being sent.
     */
    public boolean isTransmitInProgress() {
        return mProcessing;
    }

    public int getMaxBurstSize() {
        return mMaxBurstSize;
    }
}
