/*
 * Builds the request that places the trainer in Erg mode at a target wattage, and decodes the
 * reply, which may report that wattage.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_SetModeErgPacket extends CPMCPWR_Packet {

    private final int ergWatts;

    public CPMCPWR_SetModeErgPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_SetModeErgPacket, rspCode);

        // An empty payload leaves -1, which hasErgWatts reports as absent. Any decoded uint16 is 0
        // or more and counts as present.
        if (decoder.remaining() > 0) {
            ergWatts = decoder.uint16();
        } else {
            ergWatts = -1;
        }
    }

    /**
     * Places the trainer in Erg mode.
     *
     * @param watts target power, sent as a little-endian uint16
     */
    public static byte[] encodeRequest(int watts) {
        // A target of 200 W is sent as bytes 0xC8, then 0x00.
        return new byte[] {CPMCPW_Packet.CPMCPW_OpCode.TRAINER_SET_ERG_MODE.getCode(), (byte) watts, (byte)(watts >> 8)};
    }

    public int getErgWatts() {
        return ergWatts;
    }

    public boolean hasErgWatts() {
        return ergWatts >= 0;
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetModeErgPacket [ergWatts=" + ergWatts + ", getRspCode()=" + getRspCode() + "]";
    }

}
