/*
 * Decodes frames of a second control point variant whose opcodes are an enum. create maps the
 * first byte through DFU4CP_OpCode.fromCode and copies the remainder. It then builds a receipt
 * notification, product info or DFU info packet, or passes response frames to
 * DFU4CPR_Packet.create. Some values differ from the first variant: here 0x31 is
 * REQUEST_PRODUCT_INFO and 0x32 is EXIT_DFU, where there 0x31 is EXIT_DFU.
 */
package com.ralrevio.connector.packets.dfu4;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dfu4.response.DFU4CPR_Packet;

public abstract class DFU4CP_Packet extends Packet {

    private final static Logger L = new Logger("DFU4CP_Packet");

    public static enum DFU4CP_OpCode {
        ACTIVATE_AND_RESET(0x05),
        EXIT_DFU(0x32),
        INIT_DFU_PARAMS(0x02),
        NULL(0x00),
        RECEIPT_NOTIFICATION(0x11),
        RECEIPT_NOTIFICATION_REQUEST(0x08),
        RECEIVE_FIRMWARE_IMAGE(0x03),
        REPORT_RECEIVED_SIZE(0x07),
        REQUEST_DFU_INFO(0x30),
        REQUEST_PRODUCT_INFO(0x31),
        RESET_SYSTEM(0x06),
        RESPONSE_CODE(0x10),
        START_DFU(0x01),
        VALIDATE_FIRMWARE(0x04),;

        private final static DFU4CP_OpCode[] VALUES = values();

        private final byte mCode;

        private DFU4CP_OpCode(int code) {
            mCode = (byte) code;
        }

        public byte getCode() {
            return mCode;
        }

        /**
         * Compares each constant's signed byte with the int argument; every code here is below
         * 0x80, so sign extension does not affect matching. Unknown codes return NULL, not null.
         */
        public static DFU4CP_OpCode fromCode(int code) {
            for (DFU4CP_OpCode opCode : VALUES) {
                if (opCode.getCode() == code) {
                    return opCode;
                }
            }
            return NULL;
        }
    }

    public static enum DFU4CP_ReqCode {
        NULL(0x00),

        REQ_OP_CODE_SD(0x01),
        REQ_OP_CODE_BL(0x02),
        REQ_OP_CODE_SD_AND_BL(0x03),
        REQ_OP_CODE_APP(0x04),;

        private final static DFU4CP_ReqCode[] VALUES = values();

        private final byte mCode;

        private DFU4CP_ReqCode(int code) {
            mCode = (byte) code;
        }

        public byte getCode() {
            return mCode;
        }

        /**
         * Same scan as DFU4CP_OpCode.fromCode: values 0x00 and 0x05 and above map to NULL.
         */
        public static DFU4CP_ReqCode fromCode(int code) {
            for (DFU4CP_ReqCode reqCode : VALUES) {
                if (reqCode.getCode() == code) {
                    return reqCode;
                }
            }
            return NULL;
        }
    }

    public DFU4CP_Packet(Type type) {
        super(type);
    }

    public static DFU4CP_Packet create(Decoder decoder) {
        int uint8 = decoder.uint8();
        DFU4CP_OpCode opCode = DFU4CP_OpCode.fromCode(uint8);
        if (opCode == null) {
            L.e("create invalid opCode", uint8);
            return null;
        }
        byte[] remaining = decoder.copyRemaining();
        // An unknown byte arrives here as NULL and, like each request opcode listed below, breaks
        // out to return null; only four opcodes yield a packet.
        switch (opCode) {
            case RESPONSE_CODE:
                return DFU4CPR_Packet.create(remaining);
            case RECEIPT_NOTIFICATION:
                return new DFU4CP_ReceiptNotificationPacket(remaining);
            case REQUEST_PRODUCT_INFO:
                return new DFU4CP_RequestProductInfoPacket(remaining);
            case REQUEST_DFU_INFO:
                return new DFU4CP_RequestDfuInfoPacket(remaining);
            case NULL:
            case START_DFU:
            case INIT_DFU_PARAMS:
            case RECEIVE_FIRMWARE_IMAGE:
            case VALIDATE_FIRMWARE:
            case ACTIVATE_AND_RESET:
            case RESET_SYSTEM:
            case REPORT_RECEIVED_SIZE:
            case RECEIPT_NOTIFICATION_REQUEST:
            case EXIT_DFU:
                break;
        }
        return null;
    }

}
