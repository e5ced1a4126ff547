/*
 * Decodes the response to GET_BOOTLOAD_VERSION. After the answered-opcode and response-code bytes,
 * a successful reply carries four bytes at offsets 2 to 5. If the response code is anything other
 * than SUCCESS, all four are set to zero and the reply is not read beyond the code.
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.connector.packets.Packet;

public class FCPR_BootloadVersionPacket extends FCPR_Packet{
    
    private byte ti_bsl_api;
    private byte memory_map;
    private byte command;
    private byte boot_loader;
    
    public FCPR_BootloadVersionPacket(byte[] reply) {
        super(Type.FCPR_BootloadVersionPacket, reply);
        
        if (successfull()) {
            ti_bsl_api = reply[2];
            memory_map = reply[3];
            command = reply[4];
            boot_loader = reply[5];
        } else {
            ti_bsl_api = 0;
            memory_map = 0;
            command = 0;
            boot_loader = 0;
        }
    }

    @Override
    public String toString() {
        return "FCPR_BootloadVersionPacket [ti_bsl_api=" + this.ti_bsl_api + ", memory_map=" + this.memory_map
                            + ", command=" + this.command + ", boot_loader=" + this.boot_loader + ", getRspCode()=" + getRspCode() + "]";
    }
    
    /**
     * The request is the single byte 0x0b, which equals FCP_OpCode.GET_BOOTLOAD_VERSION (11).
     */
    public static byte encodeRequest() {
        return 0x0b;
    }

}
