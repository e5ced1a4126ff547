// Stand-in for com.dsi.ant.message.ExtendedData of the ANT Android API, which is not on Maven
// Central: the extended data a received data message may carry, the sender's channel id and the
// signal strength; either may be absent (null).
package com.dsi.ant.message;

public class ExtendedData {

    private final ChannelId channelId;

    private final Rssi rssi;

    public ExtendedData(ChannelId channelId, Rssi rssi) {
        this.channelId = channelId;
        this.rssi = rssi;
    }

    public boolean hasChannelId() {
        return channelId != null;
    }

    public ChannelId getChannelId() {
        return channelId;
    }

    public boolean hasRssi() {
        return rssi != null;
    }

    public Rssi getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "ExtendedData [" + channelId + " " + rssi + "]";
    }
}
