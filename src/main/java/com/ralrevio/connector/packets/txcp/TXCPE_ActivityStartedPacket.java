/*
 * Decodes an activity-started event: a format byte, then a summary whose layout TXCP_Summary
 * chooses from that format.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

/**
 * ActivityStarted event.
 */
public class TXCPE_ActivityStartedPacket extends TXCPE_Packet {

    private final int mFormat;

    private final TXCP_Summary mSummary;

    public TXCPE_ActivityStartedPacket(Decoder decoder) throws PacketDecodingError {
        super(Type.TXCPE_ActivityStartedPacket);

        mFormat = decoder.uint8();
        TXCP_Summary summary = TXCP_Summary.decodeCurrentSessionInfo(mFormat, decoder);
        // A null from the summary decoder becomes a PacketDecodingError, so a built packet never
        // holds a null summary.
        if (summary == null) {
            throw new PacketDecodingError("Invalid TXCP_Summary");
        }
        mSummary = summary;
    }

    public int getFormat() {
        return mFormat;
    }

    public TXCP_Summary getSummary() {
        return mSummary;
    }

    @Override
    public String toString() {
        return "TXCPE_ActivityStartedPacket [format=" + mFormat + ", summary=" + mSummary + "]";
    }
}
