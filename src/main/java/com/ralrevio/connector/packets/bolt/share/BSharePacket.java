/*
 * Base of the share packets and the entry point for decoding them. create reads one opcode byte
 * and hands the rest of the input to the matching packet decoder, so every decoder starts just
 * past the opcode. OpCode maps opcode byte values to constants through a lookup filled once at
 * class load.
 */
package com.ralrevio.connector.packets.bolt.share;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.BPacket;
import unnamed.ErrorReporter;


public abstract class BSharePacket extends BPacket {

    private static final Logger L = new Logger("BSharePacket");

    // ----------------------------------------------------------------------------
    // Types
    // ----------------------------------------------------------------------------

    public enum OpCode {
        AUTH_DATA(0x00),
        DELETE_SHARE_SITE(0x01),
        GET_AUTH_STATUS(0x02),
        RIDER_LOC(0x03),
        RIDER_NAME(0x04),
        UNKNOWN_OP_CODE(0x05);

        private static SparseArray<OpCode> CODE_LOOKUP = new SparseArray<>();

        /**
         * Returns null for any value with no constant, such as 6 or anything above it.
         */
        public static OpCode fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        static {
            OpCode[] vals = OpCode.values();
            for (OpCode config : vals) {
                // A repeated code reports a failure and stops filling the table, so later
                // constants would be missing from fromCode.
                if (CODE_LOOKUP.indexOfKey(config.code) >= 0) {
                    ErrorReporter.fail("Non unique code");
                    break;
                }
                CODE_LOOKUP.put(config.code, config);
            }
        }

        private final byte code;

        OpCode(int code) {
            // Stored as a byte for the encoders; the current codes 0 to 5 fit without a sign
            // change.
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }

    }

    // ----------------------------------------------------------------------------
    // Public Methods
    // ----------------------------------------------------------------------------

    public BSharePacket(Packet.Type type) {
        super(type);
    }

    public static BSharePacket create(Decoder decoder) {
        int opCodeCode = decoder.uint8();

        OpCode opCode = OpCode.fromCode(opCodeCode);
        if (opCode == null) {
            L.e("Unrecognized opcode", opCodeCode);
            return null;
        }

        // GET_AUTH_STATUS and AUTH_DATA go to their response decoders. UNKNOWN_OP_CODE, code 5, is
        // logged and dropped.
        switch (opCode) {
            case GET_AUTH_STATUS:
                return BGetShareSiteAuthStatusPacket.decodeRsp(decoder);
            case DELETE_SHARE_SITE:
                return BDeleteShareSitePacket.decodeReqRsp(decoder);
            case AUTH_DATA:
                return BShareAuthDataCodec.decodeRsp(decoder);
            case RIDER_LOC:
                return BSetRiderLocationPacket.decodeReqRsp(decoder);
            case RIDER_NAME:
                return BSetRiderNamePacket.decodeReqRsp(decoder);
            case UNKNOWN_OP_CODE:
                L.e("create UNKNOWN_OP_CODE received");
                return null;
        }

        // Reached only if an OpCode constant has no case above.
        ErrorReporter.fail(opCode.name());
        return null;
    }

}
