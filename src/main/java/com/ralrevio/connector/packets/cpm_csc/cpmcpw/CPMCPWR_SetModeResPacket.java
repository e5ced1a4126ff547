/*
 * Builds the request that places the trainer in resistance mode and decodes the reply, which may
 * report the resistance. The reply is decoded on the same inverted scale the request uses, so the
 * two round-trip apart from truncation.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetModeResPacket extends CPMCPWR_Packet {

    private final float resistance;

    public CPMCPWR_SetModeResPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_SetModeResPacket, rspCode);

        if (decoder.remaining() > 0) {
            // Inverts the raw value back, so 0 gives 1.0 and 16383 gives 0.0. With no payload, -1
            // marks the missing value, and hasResistance reports it as absent.
            resistance = 1 - (float) decoder.uint16() / 16383f;
        } else {
            resistance = -1;
        }
    }

    /**
     * Places the trainer in Resistance mode.
     *
     * @param pct resistance fraction, sent inverted and scaled to 0..16383
     */
    public static byte[] encodeRequest(float pct) {
        // For pct 0.25 the wire value is 12287, because the cast drops the .25 left over from 0.75
        // times 16383.
        int dataResistance = WFUtility.USHORT((int)((1 - pct) * 16383f));
        return new byte[] {CPMCPW_Packet.CPMCPW_OpCode.TRAINER_SET_RESISTANCE_MODE.getCode(), (byte) dataResistance, (byte) (dataResistance >> 8)};
    }

    /**
     * @return the reported resistance, or -1 if the response carried none
     */
    public float getResistance() {
        return resistance;
    }

    public boolean hasResistance() {
        return resistance >= 0;
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetModeResPacket [resistance=" + resistance + ", getRspCode()=" + getRspCode() + "]";
    }
}
