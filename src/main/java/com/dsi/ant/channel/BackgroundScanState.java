package com.dsi.ant.channel;

/**
 * Whether a background scan is configured and running on the adapter.
 */
public final class BackgroundScanState {
    private final boolean mConfigured;
    private final boolean mInProgress;

    public BackgroundScanState(boolean configured, boolean inProgress) {
        mConfigured = configured;
        mInProgress = inProgress;
    }

    public boolean isConfigured() {
        return mConfigured;
    }

    public boolean isInProgress() {
        return mInProgress;
    }
}
