/*
 * Wraps each given channel communicator in its own AntChannel and keeps the array together with
 * the adapter the channels came from and the high-duty flag. release hands each wrapped channel
 * back in array order.
 */
package com.dsi.ant.channel;

import com.dsi.ant.channel.ipc.IAntChannelCommunicator;

/**
 * Holds every channel of one adapter for a continuous scan.
 */
public final class AntContinuousScanController {
    private final AntChannel[] mChannels;
    private final AdapterInfo mAdapterInfo;
    private final boolean mRequireHighDuty;

    /**
     * The array is sized to the given communicators, so an empty array gives a controller with no
     * channels, and release then does nothing.
     */
    public AntContinuousScanController(IAntChannelCommunicator[] channels, AdapterInfo adapterInfo, boolean requireHighDuty) {
        mChannels = new AntChannel[channels.length];
        for (int i = 0; i < channels.length; i++) {
            mChannels[i] = new AntChannel(channels[i]);
        }
        mAdapterInfo = adapterInfo;
        mRequireHighDuty = requireHighDuty;
    }

    public AdapterInfo getAdapterInfo() {
        return mAdapterInfo;
    }

    public boolean isHighDutyRequired() {
        return mRequireHighDuty;
    }

    public void release() {
        for (AntChannel channel : mChannels) {
            channel.release();
        }
    }
}
