package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.connector.packets.Packet;

/**
 * Response to the FCP self-test command.
 */

public class FCPR_SelfTestCommandPacket extends FCPR_Packet{

    public static final byte APP_SELF_TEST_MESSAGE_ID_SET_SERIAL_AND_ANT_ID = 0x07;
    
    public FCPR_SelfTestCommandPacket(byte[] reply) {
        super(Type.FCPR_SelfTestCommandPacket, reply);
    }

    /**
     * Builds the self-test command that sets the serial number and ANT+ ID.
     * 
     * @param serial
     * @param antId
     * @return payload for writing to characteristic
     */
    public static byte[] encodeRequest(long serial, long antId) {
        // The payload is opcode, message id, a fixed 32-bit value, serial, antId, then a trailing
        // zero byte, 15 bytes in all. serial and antId are each written with uint32.
        Encoder enc = new Encoder();
        
        enc.uint8(FCP_OpCode.SELF_TEST_COMMAND);
        enc.uint8(APP_SELF_TEST_MESSAGE_ID_SET_SERIAL_AND_ANT_ID);
        // This constant is sent unchanged on every request.
        enc.uint32(3507183966L);
        enc.uint32(serial);
        enc.uint32(antId);
        enc.uint8(0x00);
        
        return enc.toByteArray();
    }
    
    @Override
    public String toString() {
        return "FCPR_SelfTestCommandPacket [successful()=" + successfull() + "]";
    }

}
