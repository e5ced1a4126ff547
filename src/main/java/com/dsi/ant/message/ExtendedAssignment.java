/*
 * Collects four feature flags that start false and can only be switched on. No method clears a
 * flag once it is set, so a different set of features needs a new object.
 */
package com.dsi.ant.message;

/**
 * Optional features switched on when a channel is assigned.
 */
public final class ExtendedAssignment {
    private boolean mEnableBackgroundScanning;
    private boolean mEnableFrequencyAgility;
    private boolean mEnableFastChannelInitiation;
    private boolean mEnableAsyncTransmission;

    public boolean getEnableBackgroundScanning() {
        return mEnableBackgroundScanning;
    }

    public void enableBackgroundScanning() {
        mEnableBackgroundScanning = true;
    }

    public boolean getEnableFrequencyAgility() {
        return mEnableFrequencyAgility;
    }

    public void enableFrequencyAgility() {
        mEnableFrequencyAgility = true;
    }

    public boolean getEnableFastChannelInitiation() {
        return mEnableFastChannelInitiation;
    }

    public void enableFastChannelInitiation() {
        mEnableFastChannelInitiation = true;
    }

    public boolean getEnableAsyncTransmission() {
        return mEnableAsyncTransmission;
    }

    public void enableAsyncTransmission() {
        mEnableAsyncTransmission = true;
    }
}
