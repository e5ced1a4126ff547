package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * Event: the machine now uses the user data it was sent. It carries no payload.
 */
public class GCUDCPE_UserInfoInEffectPacket extends GCUDCPE_Packet {

    public GCUDCPE_UserInfoInEffectPacket(Decoder decoder) {
        super(Packet.Type.GCUDCPE_UserInfoInEffectPacket);
    }

    @Override
    public String toString() {
        return "GCUDCPE_UserInfoInEffectPacket []";
    }
}
