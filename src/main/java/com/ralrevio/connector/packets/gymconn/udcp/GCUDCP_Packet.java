package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

/**
 * Base of the packets on a fitness machine's user data control point. The first byte says
 * whether the rest is an event (GCUDCPE_Packet) or a response to a request (GCUDCPR_Packet).
 */
public abstract class GCUDCP_Packet extends Packet {

    private static final Logger L = new Logger("GCUDCP_Packet");

    public static class GCUDCP_TypeCode {

        public static final int EVENT = 0xFD;

        public static final int RESPONSE = 0xFE;
    }

    /**
     * Request op codes. A response repeats the op code of its request.
     */
    public static class GCUDCP_OpCode {

        public static final int NONE = 0;
        public static final int USER_DATA_INPUT = 1;
        public static final int REQUEST_SUPPORTED_WORKOUTS = 11;
        public static final int BEGIN_ITEM_UPLOAD = 31;
        public static final int SEND_ITEM_CHUNK = 32;
        public static final int FINISH_ITEM_UPLOAD = 33;
        public static final int CANCEL_ITEM_UPLOAD = 35;
        public static final int GET_UPLOAD_PROCESSING_STATUS = 36;
        public static final int GET_ALL_UPLOAD_ISSUES = 51;
        public static final int CANCEL_UPLOAD_ISSUES = 52;
    }

    public GCUDCP_Packet(Packet.Type type) {
        super(type);
    }

    public static GCUDCP_Packet create(Decoder decoder) throws Packet.PacketDecodingError {
        final int typeCode = decoder.uint8();
        switch (typeCode) {
            case GCUDCP_TypeCode.EVENT:
                return GCUDCPE_Packet.create(decoder);
            case GCUDCP_TypeCode.RESPONSE:
                return GCUDCPR_Packet.create(decoder);
            default:
                L.e("create unexpected type code", typeCode);
                return null;
        }
    }
}
