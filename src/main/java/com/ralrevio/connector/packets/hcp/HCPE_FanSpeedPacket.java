/*
 * Event packet carrying a new fan speed, built by HCPE_Packet.create once it has read the event
 * code from the decoder.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;

public class HCPE_FanSpeedPacket extends HCPE_Packet {

    private final double mFanSpeedPercent;
    
    public HCPE_FanSpeedPacket(int eventCode, Decoder decoder) {
        super(Type.HCPE_FanSpeedPacket, eventCode);
        // The single payload byte is widened to double with no scaling, so a byte of 40 reads as
        // 40.0.
        mFanSpeedPercent = decoder.uint8();
    }

    public double getFanSpeedPercent() {
        return mFanSpeedPercent;
    }

    @Override
    public String toString() {
        return new StringBuilder("HCPE_FanSpeedPacket [")
                .append(mFanSpeedPercent)
                .append(']')
                .toString();
    }
}
