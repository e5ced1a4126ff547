package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.firmware.FCP_Packet;

/**
 * This is the parent class for all Firmware (FCP) response packets received from a DFU mode device
 */
public abstract class FCPR_Packet extends FCP_Packet{
    
    /**
     * Offsets count from the start of the payload after the RESPONSE opcode. Byte 0 is the
     * answered opcode, byte 1 the response code, and later bytes are type-specific.
     */
    protected static final byte WF_WFCP_RESPONSE_TO_OPCODE_OFFSET = 0;
    protected static final byte WF_WFCP_RESPONSE_CODE_OFFSET = 1;
    protected static final byte WF_WFCP_RESPONSE_ENCRYPT_SUPPORT_OFFSET = 2;    // read device support encryption
    protected static final byte WF_WFCP_RESPONSE_BL_CMD_VERSION_OFFSET = 3;
    
    private final FCP_RspCodes rspCode;

    private static final Logger L = new Logger("FCPR_Packet");
    
    /**
     * Every response needs at least 2 bytes, or this throws ArrayIndexOutOfBoundsException.
     */
    public FCPR_Packet(Type type, byte[] reply) {
        super(type);
        
        rspCode = FCP_RspCodes.fromCode(reply[WF_WFCP_RESPONSE_CODE_OFFSET]);
    }
    
    /**
     * Dispatches on the answered opcode rather than RESPONSE. The whole payload, including that
     * byte, goes to the subtype, so subclass offsets count it. Unknown opcodes are logged and
     * return null.
     */
    public static FCPR_Packet create(byte[] payload) {
        int opCode = Decode.uint8(payload[0]);
        
        switch (opCode) {
            case FCP_OpCode.INIT_DATA_TRANSFER:     return new FCPR_InitDataTansferPacket(payload);
            case FCP_OpCode.END_TRANSFER:              return new FCPR_EndTransferPacket(payload);
            case FCP_OpCode.GOTO_DFU_MODE:         return new FCPR_GoToDfuModePacket(payload);
            case FCP_OpCode.READ_DEVICE_INFO:             return new FCPR_ReadDeviceInfoPacket(payload);
            case FCP_OpCode.SELF_TEST_COMMAND:             return new FCPR_SelfTestCommandPacket(payload);
            case FCP_OpCode.ENABLE_JTAG:             return new FCPR_EnableJTAGPacket(payload);
            case FCP_OpCode.DISABLE_JTAG:             return new FCPR_DisableJTAGPacket(payload);
            case FCP_OpCode.ENABLE_DEBUG:             return new FCPR_EnableDebugPacket(payload);
            case FCP_OpCode.DISABLE_DEBUG:             return new FCPR_DisableDebugPacket(payload);
            case FCP_OpCode.GET_BOOTLOAD_VERSION:             return new FCPR_BootloadVersionPacket(payload);
            default: {
                L.e("create unexpected FCPR op code", opCode);
                return null;
            }
        }
    }
    
    public enum FCP_RspCodes {
        RESERVED (0x00),
        SUCCESS (0x01),
        UNSPECIFIED_ERROR (0x02),
        INIT_DATA_TRANSFER_FAILED (0x03),
        WRONG_STATE (0x04),
        OPCODE_NOT_SUPPORTED (0x05),
        NOT_READY (0x06),
        ENABLE_DEBUG_FAILED (0x07),
        AUTHENTICATION_FAILED (0x08),
        DEVICE_INFO_MISMATCH (0x09);
        
        private final byte code;

        /**
         * Cached because values() returns a new array on each call.
         */
        private static final FCP_RspCodes[] VALUES = values();
        
        private FCP_RspCodes(int code) {
            this.code = (byte)(code & 0xff);
        }
        
        /**
         * 
         * @param code
         * @return always returns a known code
         */
        public static FCP_RspCodes fromCode(byte code) {
            for (FCP_RspCodes t : VALUES) {
                if (t.getCode() == code) return t;
            }
            return UNSPECIFIED_ERROR; // just send back an unspecified error
        }

        /**
         * @return the code
         */
        public byte getCode() {
            return code;
        }
    }
    
    /**
     * @return the rspCode
     */
    public FCP_RspCodes getRspCode() {
        return rspCode;
    }
    
    /**
     * Only SUCCESS counts. Every other code, RESERVED included, is a failure.
     */
    public boolean successfull() {
        return rspCode == FCP_RspCodes.SUCCESS;
    }
 
}
