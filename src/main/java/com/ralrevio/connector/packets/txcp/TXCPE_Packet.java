/*
 * Base of the decoded event packets and their factory. create reads the event code byte, maps it
 * through TXCP_EventCode and passes the same decoder to the matching subclass constructor, which
 * reads the rest of the event. Unknown codes and None give null instead of a packet, so callers
 * must check the result.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;

/**
 * Base of decoded TXCP Event packets.
 */
public class TXCPE_Packet extends TXCP_Packet {

    private static final Logger log = new Logger("TXCPE_Packet");

    /**
     * Event codes as carried in the first byte of an event; values not listed, such as 1 or 4,
     * have no constant.
     */
    public static enum TXCP_EventCode {

        None(0),

        ActivityStarted(2),

        ActivityEnded(3),

        SummariesPart(100),

        ActivityPart(101),

        DumpPart(102),

        ;

        /**
         * values() builds a new array on each call, so the result is cached once here.
         */
        public static final TXCP_EventCode[] VALUES = TXCP_EventCode.values();

        /**
         * Linear search over VALUES; returns null when no constant has the code.
         */
        public static TXCP_EventCode fromCode(int code) {
            for (TXCP_EventCode v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }

        public static TXCP_EventCode fromCode(int code, TXCP_EventCode defaultValue) {
            TXCP_EventCode value = fromCode(code);
            if (value != null) {
                return value;
            }
            return defaultValue;
        }

        private final int code;

        private TXCP_EventCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static TXCPE_Packet create(Decoder decoder) throws PacketDecodingError {
        // The code byte is consumed here, so each subclass constructor starts at the first byte
        // after it.
        int eventCode = decoder.uint8();
        TXCP_EventCode e = TXCP_EventCode.fromCode(eventCode);
        if (e == null) {
            log.e("create invalid event code", eventCode);
            return null;
        }

        // A PacketDecodingError from a subclass constructor propagates out of create rather than
        // becoming null.
        switch (e) {
            case ActivityStarted:
                return new TXCPE_ActivityStartedPacket(decoder);

            case ActivityEnded:
                return new TXCPE_ActivityEndedPacket(decoder);

            case ActivityPart:
                return new TXCPE_ActivityPartPacket(decoder);

            case SummariesPart:
                return new TXCPE_SummariesPartPacket(decoder);

            case DumpPart:
                return new TXCPE_DumpPartPacket(decoder);

            case None:
                return null;

            // Every current constant has its own case, so this branch is reached only by a
            // constant added without one.
            default:
                Logger.assert_(e);
                return null;
        }
    }

    public TXCPE_Packet(Type type) {
        super(type);
    }
}
