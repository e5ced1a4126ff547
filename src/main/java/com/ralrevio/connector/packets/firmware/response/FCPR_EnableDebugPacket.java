/*
 * Response to the enable-debug request, carrying only the response code. encodeRequest returns
 * 0x0A, which equals FCP_OpCode.ENABLE_DEBUG (10).
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.connector.packets.Packet;

public class FCPR_EnableDebugPacket extends FCPR_Packet{

    public FCPR_EnableDebugPacket(byte[] reply) {
        super(Type.FCPR_EnableDebugPacket, reply);
    }

    @Override
    public String toString() {
        return "FCPR_EnableDebugPacket [successfull()=" + successfull() + "]";
    }
    
    public static byte encodeRequest() {
        return 0x0A;
    }

}
