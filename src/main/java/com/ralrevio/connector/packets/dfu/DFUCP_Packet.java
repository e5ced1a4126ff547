/*
 * Decodes frames of the first firmware-update control point. create reads one opcode byte from the
 * Decoder, copies the rest, and passes that remainder to the class for the opcode. Response frames
 * go on to DFUCPR_Packet.create, while receipt notifications and product id replies are built
 * directly. Subclasses therefore index the remainder with the opcode already stripped.
 */
package com.ralrevio.connector.packets.dfu;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dfu.response.DFUCPR_Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class DFUCP_Packet extends Packet {

    /**
     * Byte offset of the 32-bit received count within a receipt notification remainder, counted
     * after the opcode byte.
     */
    protected final static int DFUCP_RECEIPT_NOTIFICATION_PARAMS_OFFSET = 0; // uint32

    /**
     * Plain int constants, usable directly as switch labels on a decoded byte and narrowed to byte
     * by the encodeRequest methods.
     */
    public static class DFUCP_OpCode {
        public static final int NULL = 0x00;

        public static final int START_DFU = 0x01;
        public static final int INIT_DFU_PARAMS = 0x02;
        public static final int RECEIVE_FIRMWARE_IMAGE = 0x03;
        public static final int VALIDATE_FIRMWARE = 0x04;
        public static final int ACTIVATE_AND_RESET = 0x05;
        public static final int RESET_SYSTEM = 0x06;
        public static final int REPORT_RECEIVED_SIZE = 0x07;
        public static final int RECEIPT_NOTIFICATION_REQUEST = 0x08;

        public static final int RESPONSE_CODE = 0x10;
        public static final int RECEIPT_NOTIFICATION = 0x11;

        public static final int REQUEST_PRODUCT_ID = 0x30;
        public static final int EXIT_DFU = 0x31;

        public static final int HARD_RESET = 0x32;

        @Retention(RetentionPolicy.SOURCE)
        public @interface DFUCP_OpCodeEnum {
        }
    }

    public DFUCP_Packet(Type type) {
        super(type);
    }

    public static DFUCP_Packet create(Decoder decoder) {
        int uint8 = decoder.uint8();
        byte[] remaining = decoder.copyRemaining();

        // Only these three opcodes yield a packet; any other value falls through to the null
        // below.
        switch (uint8) {
            case DFUCP_OpCode.RESPONSE_CODE:
                return DFUCPR_Packet.create(remaining);
            case DFUCP_OpCode.RECEIPT_NOTIFICATION:
                return new DFUCP_ReceiptNotificationPacket(remaining);
            case DFUCP_OpCode.REQUEST_PRODUCT_ID:
                return new DFUCP_RequestProductIdPacket(remaining);
        }

        return null;
    }
}
