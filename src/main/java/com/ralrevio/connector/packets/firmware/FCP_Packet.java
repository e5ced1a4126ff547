package com.ralrevio.connector.packets.firmware;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.firmware.response.FCPR_Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is the parent class for all Firmware (FCP) packets sent from a DFU mode device
 */
public abstract class FCP_Packet extends Packet {
    
	public static final int WF_WFCP_MAX_PACKET_PAYLOAD = 18;
	protected static final int WF_WFCP_MAX_PACKET_SIZE = 20;
    protected static final int WF_CONTROL_POINT_MAX_PACKET_SIZE = 20;
	
    /**
     * These values are wire codes and are not in numeric order (DISABLE_DEBUG 12 comes before
     * GET_BOOTLOAD_VERSION 11). create() switches on them, so each must stay distinct.
     */
    public static class FCP_OpCode {
        public static final int NULL = 0;
        public static final int RESPONSE = 1;
        public static final int PACKET_RESPONSE = 2;
        public static final int INIT_DATA_TRANSFER = 3;
        public static final int DATA_BLOCK_START = 4;
        public static final int DATA_PACKET = 5;
        public static final int DATA_BLOCK_END = 6;
        public static final int END_TRANSFER = 7;
        public static final int REBOOT = 8;
        public static final int ABORT_PROCEDURE = 9;
        public static final int ENABLE_DEBUG = 10;
        public static final int DISABLE_DEBUG = 12;
        public static final int GET_BOOTLOAD_VERSION = 11;
        public static final int READ_DEVICE_INFO = 32;
        public static final int ENABLE_JTAG = 16;
        public static final int DISABLE_JTAG = 17;
        public static final int SELF_TEST_COMMAND = 48;
        public static final int SELF_TEST_INFO = 49;
        public static final int GOTO_DFU_MODE = 128;

        /**
         * SOURCE retention marks the int codes for tools only and has no runtime effect.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface FCP_OpCodeEnum{}
    }

    private static final Logger L = new Logger("FCP_Packet");

	public FCP_Packet(Packet.Type type) {
		super(type);
	}
	
	/**
	 * The first byte is the opcode, and only the bytes after it go to the subtype. RESPONSE is
	 * passed on to FCPR_Packet.create, which reads the answered opcode from its own first byte.
	 * Unknown opcodes are logged and return null, so callers must check for null.
	 */
	public static FCP_Packet create(Decoder decoder) {
        int opCode = decoder.uint8();
        byte[] payload = decoder.copyRemaining();

        switch (opCode) {
            case FCP_OpCode.READ_DEVICE_INFO:       return new FCP_ReadDeviceInfoPacket(payload);
            case FCP_OpCode.RESPONSE:               return FCPR_Packet.create(payload);
            case FCP_OpCode.PACKET_RESPONSE:        return new FCP_PacketResponsePacket(payload);
            case FCP_OpCode.SELF_TEST_INFO:         return new FCP_SelfTestInfoPacket(payload);
            default: {
                L.e("create unexpected FCP op code",opCode);
                return null;
            }
        }
	}
	
}
