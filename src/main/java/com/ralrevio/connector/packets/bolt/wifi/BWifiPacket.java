/*
 * Reads the first byte of an incoming Wi‑Fi message as an operation code and passes the rest of
 * the decoder to the matching packet class's response decoder. The OpCode enum maps each wire code
 * to a constant through a SparseArray built once in its static initializer, so fromCode returns
 * null for any byte not listed. create is the single entry point. It logs and returns null when
 * the code is unknown, when it is one of the codes this switch does not decode, or when it is
 * UNKNOWN_OP_CODE.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.BPacket;
import unnamed.ErrorReporter;


public abstract class BWifiPacket extends BPacket {

    private static final Logger L = new Logger("BWifiPacket");

    public static enum OpCode {

        CONNECT(0x05),
        CONNECT_HIDDEN(0x0b),
        CONNECT_HIDDEN_LAST(0x0c),
        CONNECT_HIDDEN_RSP(0x0d),
        FORGET(0x06),
        START_SCAN(0x02),
        STOP_SCAN(0x03),
        WIFI_NETWORK_DATA(0x07),
        WIFI_NETWORK_NAME(0x08),
        WIFI_STATE(0x04),
        ALLOW(0x09),
        UNKNOWN_OP_CODE(0x0a),
        ;

        private final int code;

        private OpCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Keyed by wire code, so lookup does not depend on declaration order, which is not sorted
         * by code.
         */
        private static SparseArray<OpCode> CODE_LOOKUP;

        static {
            CODE_LOOKUP = new SparseArray<OpCode>();
            for (OpCode type : OpCode.values()) {
                // A repeated code would make fromCode ambiguous, so the first duplicate is
                // reported and the loop stops, which leaves the later constants unregistered.
                if (CODE_LOOKUP.indexOfKey(type.code) >= 0) {
                    ErrorReporter.fail("Non unique code");
                    break;
                } else {
                    CODE_LOOKUP.put(type.code, type);
                }
            }
        }

        public static OpCode fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }
    }

    public BWifiPacket(Packet.Type type) {
        super(type);
    }

    public static BWifiPacket create(Decoder d) {

        // Consumes exactly one byte, so each decoder below starts reading at byte 1 of the
        // message.
        int op = d.uint8();
        OpCode opcode = OpCode.fromCode(op);

        if (opcode == null) {
            L.e("Unrecognized opcode", op);
            return null;
        }

        switch (opcode) {
            case START_SCAN:
                return BStartWifiScanPacket.decodeRsp(d);
            case STOP_SCAN:
                return BStopWifiScanPacket.decodeRsp(d);

            case WIFI_NETWORK_DATA:
                return BWifiNetworkDataPacket.decodeRsp(d);
            case WIFI_NETWORK_NAME:
                return BWifiNetworkNamePacket.decodeRsp(d);

            case WIFI_STATE:
                return BWifiStatusPacket.decodeRsp(d);

            case CONNECT:
                return BConnectWifiCodec.decodeRsp(d);

            // ALLOW goes to a decoder that handles both request and response forms, unlike the
            // other cases here.
            case ALLOW:
                return BAllowWifiPacket.decodeReqRsp(d);

            case FORGET:
                return BForgetWifiPacket.decodeRsp(d);

            case CONNECT_HIDDEN_RSP:
                return BConnectHiddenWifiCodec.decodeRsp(d);

            // These codes have no decoder in this switch, so they are logged as unexpected and
            // yield null.
            case CONNECT_HIDDEN:
            case CONNECT_HIDDEN_LAST:
                L.e("create unexpected opcode received", opcode);
                return null;

            case UNKNOWN_OP_CODE:
                L.e("create UNKNOWN_OP_CODE received");
                return null;

            // Reached only if a constant is added to OpCode without a case here, because every
            // current constant is handled above.
            default:
                ErrorReporter.fail(opcode.name());
                return null;
        }
    }
}
