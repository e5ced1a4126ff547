/*
 * Decodes a UTF-8 program name from a Decoder and keeps it exactly as read, without the trimming
 * that DeviceNamePacket applies; getFEProgramName returns it.
 */
package com.ralrevio.connector.packets.gymconn;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class GCProgramNamePacket extends Packet {

    private final String programName;

    public GCProgramNamePacket(Decoder d) {
        super(Type.GCProgramNamePacket);
        programName = d.utf8();
    }


    public String getFEProgramName() {
        return programName;
    }


    @Override
    public String toString() {
        return new StringBuilder("GCProgramNamePacket [programName=").append(programName).append("]").toString();
    }

}
