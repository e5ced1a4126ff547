/*
 * Base for response frames, decoded from the remainder after the RESPONSE_CODE opcode. Byte 0
 * names the request opcode being answered and selects the subclass, byte 1 is the result code, and
 * any parameters start at byte 2. The constructor converts byte 1 to a DFUCPR_RspCode once, and
 * subclasses check successfull() before reading parameters.
 */
package com.ralrevio.connector.packets.dfu.response;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.dfu.DFUCP_Packet;

public abstract class DFUCPR_Packet extends DFUCP_Packet {
    
    private final static Logger L = new Logger("DFUCPR_Packet");

    protected final static int DFUCP_RESPONSE_TO_OPCODE_OFFSET = 0; // uint8
    protected final static int DFUCP_RESPONSE_CODE_OFFSET = 1; // uint8
    protected final static int DFUCP_RESPONSE_PARAMS_OFFSET = 2;

    /**
     * Codes are stored as signed bytes, so UNSPECIFIED_ERROR holds 0xFF as -1 and matches a raw
     * byte of 0xFF.
     */
    public enum DFUCPR_RspCode {
        CRC_ERROR(0x05),
        INVALID_STATE(0x02),
        NOT_SUPPORTED(0x03),
        NULL(0x00),
        OPERATION_FAILED(0x06),
        SIZE_EXCEEDS_LIMIT(0x04),
        SUCCESS(0x01),
        UNSPECIFIED_ERROR(0xFF),;

        private final static DFUCPR_RspCode[] VALUES = values();

        private final byte mCode;

        private DFUCPR_RspCode(int code) {
            mCode = (byte) code;
        }

        public byte getCode() {
            return mCode;
        }

        /**
         * Linear scan of the cached values; a byte matching no constant, such as 0x07, maps to
         * UNSPECIFIED_ERROR rather than null, so getRspCode never returns null.
         */
        public static DFUCPR_RspCode fromCode(byte code) {
            for (DFUCPR_RspCode rspCode : VALUES) {
                if (rspCode.getCode() == code) {
                    return rspCode;
                }
            }
            return UNSPECIFIED_ERROR;
        }
    }

    public static DFUCPR_Packet create(byte[] remaining) {
        // Opcodes without a response class here, such as ACTIVATE_AND_RESET, are logged and yield
        // null.
        switch (remaining[DFUCP_RESPONSE_TO_OPCODE_OFFSET]) {
            case DFUCP_OpCode.START_DFU:
                return new DFUCPR_StartDfuPacket(remaining);
            case DFUCP_OpCode.INIT_DFU_PARAMS:
                return new DFUCPR_InitDfuParamsPacket(remaining);
            case DFUCP_OpCode.RECEIVE_FIRMWARE_IMAGE:
                return new DFUCPR_RecieveFirmwareImagePacket(remaining);
            case DFUCP_OpCode.VALIDATE_FIRMWARE:
                return new DFUCPR_ValidateFirmwarePacket(remaining);
            case DFUCP_OpCode.REPORT_RECEIVED_SIZE:
                return new DFUCPR_ReportReceivedSizePacket(remaining);
            default:
                L.e("create unexpected FCPR op code", (int) remaining[DFUCP_RESPONSE_TO_OPCODE_OFFSET]);
                return null;
        }
    }

    private final DFUCPR_RspCode rspCode;

    public DFUCPR_Packet(Type type, byte[] remaining) {
        super(type);

        rspCode = DFUCPR_RspCode.fromCode(remaining[DFUCP_RESPONSE_CODE_OFFSET]);
    }

    public DFUCPR_RspCode getRspCode() {
        return rspCode;
    }

    public boolean successfull() {
        return rspCode == DFUCPR_RspCode.SUCCESS;
    }
}
