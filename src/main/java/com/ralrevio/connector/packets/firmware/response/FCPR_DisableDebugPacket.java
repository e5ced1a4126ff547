/*
 * Response to the disable-debug request, carrying only the response code. encodeRequest returns
 * 0x0c, which equals FCP_OpCode.DISABLE_DEBUG (12).
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.connector.packets.Packet;

public class FCPR_DisableDebugPacket extends FCPR_Packet{

    public FCPR_DisableDebugPacket(byte[] reply) {
        super(Type.FCPR_DisableDebugPacket, reply);
    }

    @Override
    public String toString() {
        return "FCPR_DisableDebugPacket [successfull()=" + successfull() + "]";
    }
    
    public static byte encodeRequest() {
        return 0x0c;
    }

}
