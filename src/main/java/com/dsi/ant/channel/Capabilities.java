/*
 * Keeps five independent feature flags, each read through a has method and written through the
 * matching support method, so a caller builds a feature set by calling the support methods it
 * needs.
 */
package com.dsi.ant.channel;

/**
 * What an ANT channel's radio supports.
 */
public final class Capabilities {
    /**
     * Java starts every flag as false, so a new instance reports no feature until its support
     * method is called with true; no method resets all flags at once.
     */
    private boolean mRxMessageTimestamp;
    private boolean mRssi;
    private boolean mEventBuffering;
    private boolean mBackgroundScanning;
    private boolean mFrequencyAgility;

    public boolean hasRxMessageTimestamp() {
        return mRxMessageTimestamp;
    }

    public boolean hasRssi() {
        return mRssi;
    }

    public boolean hasEventBuffering() {
        return mEventBuffering;
    }

    public boolean hasBackgroundScanning() {
        return mBackgroundScanning;
    }

    public boolean hasFrequencyAgility() {
        return mFrequencyAgility;
    }

    public void supportRxMessageTimestamp(boolean supported) {
        mRxMessageTimestamp = supported;
    }

    public void supportRssi(boolean supported) {
        mRssi = supported;
    }

    public void supportEventBuffering(boolean supported) {
        mEventBuffering = supported;
    }

    public void supportBackgroundScanning(boolean supported) {
        mBackgroundScanning = supported;
    }

    public void supportFrequencyAgility(boolean supported) {
        mFrequencyAgility = supported;
    }
}
