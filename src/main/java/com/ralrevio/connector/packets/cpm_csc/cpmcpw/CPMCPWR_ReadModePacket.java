/*
 * Decodes the trainer mode reply, one unsigned byte mapped to a mode value, and builds the
 * read-mode request as a single op-code byte.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.Kickr;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadModePacket extends CPMCPWR_Packet {

    private final Kickr.BikeTrainerMode bikeTrainerMode;

    public CPMCPWR_ReadModePacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadModePacket, rspCode);

        // The byte is read whatever the response code and handed to the mode lookup. What an
        // unknown code turns into is decided by that lookup, not here.
        bikeTrainerMode = Kickr.BikeTrainerMode.fromCode(decoder.uint8());
    }

    public static byte encodeRequest() {
        return CPMCPW_Packet.CPMCPW_OpCode.TRAINER_READ_MODE.getCode();
    }

    public Kickr.BikeTrainerMode getBikeTrainerMode() {
        return bikeTrainerMode;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadModePacket [bikeTrainerMode=" + bikeTrainerMode + ", getResponseCode()="
                + getRspCode() + "]";
    }
}
