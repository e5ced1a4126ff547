/*
 * Decodes incoming WSD packets: create reads one opcode byte and hands the rest of the decoder to
 * the single-message, blob or command-response class. The nested classes hold the byte values for
 * opcodes, command types and response codes, used on both the decode and encode paths.
 */
package com.ralrevio.connector.packets.wsd;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class WSD_Packet extends Packet {

    public static final String TAG = "WSD_Packet";

    public static class WSD_OpCode {
        public static final int NONE = 0;
        public static final int CLM_MESSAGE_SINGLE = 5;
        public static final int CLM_MESSAGE_BLOB = 6;
        public static final int CLM_MESSAGE_BLOB_LAST = 7;
        public static final int CMD_REQ = 8;
        public static final int CMD_RSP = 9;
        /**
         * Kept only in source, so it adds nothing at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface WSD_OpCodeEnum {}
    }

    /**
     * This byte follows the opcode byte, after CMD_REQ in requests and after CMD_RSP in responses.
     */
    public static class WSD_CmdType {
        public static final int NONE = 0x00;
        public static final int ENABLE = 0x02;
        public static final int DISABLE = 0x03;
        @Retention(RetentionPolicy.SOURCE)
        public @interface WSD_CmdTypeEnum {}
    }

    public static class WSD_RspCode {
        public static final int NONE = 0x00;
        public static final int SUCCESS = 0x01;
        public static final int OPCODE_NOT_SUPPORTED = 0x02;
        public static final int INVALID_PARAMETER = 0x03;
        public static final int OPERATION_FAILED = 0x04;
        public static final int INVALID_STATE = 0x05;
        public static final int DEVICE_UNAVAILABLE = 0x06;
        public static final int SUCCESS_PARTIAL = 0x07;
        @Retention(RetentionPolicy.SOURCE)
        public @interface WSD_RspCodeEnum {}
    }

    public WSD_Packet(int packetType) {
        super(packetType);
    }

    public static WSD_Packet create(Decoder decoder) {
        final int opCode = decoder.uint8();
        // A first byte of 7 gives a blob fragment marked last. CMD_REQ and NONE are not handled
        // and, like any unknown value, are logged and return null.
        switch (opCode) {
            case WSD_OpCode.CLM_MESSAGE_SINGLE:
                return new WSD_ClmMessageSinglePacket(decoder);
            case WSD_OpCode.CLM_MESSAGE_BLOB:
                return WSD_ClmMessageBlobPacket.create(decoder, false);
            case WSD_OpCode.CLM_MESSAGE_BLOB_LAST:
                return WSD_ClmMessageBlobPacket.create(decoder, true);
            case WSD_OpCode.CMD_RSP:
                return WSDR_Packet.create(decoder);
            default:
                Log.e(TAG, "create unexpected opCode", opCode);
                return null;
        }
    }
}
