package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public abstract class ATCP_Packet extends Packet {

    private static final Logger L = new Logger("ATCP_Packet");

    public ATCP_Packet(Type type) {
        super(type);
    }

    /**
     * Return an instance of a ATCP_Packet if possible.<br>
     * ATCP_Packet messages supported so far are ...<br>
     * EventPacket<br>
     * ResponsePacket<br>
     * <br>
     * 
     * @param decoder
     * @return ATCP_Packet or null if the type code is invalid
     */
    public static ATCP_Packet create(Decoder decoder) throws PacketDecodingError {
        // Reading the type byte here leaves the decoder just past it, so ATCPE_Packet.create and
        // ATCPR_Packet.create start reading at the next byte.
        int firstByte = decoder.uint8();
        ATCP_TypeCode typeCode = ATCP_TypeCode.fromCode(firstByte);

        // An unknown first byte yields null rather than an exception, so callers must check the
        // result.
        if (typeCode == null) {
            L.e("create invalid type code", firstByte);
            return null;
        }

        switch (typeCode) {
            case EVENT_PACKET:
                return ATCPE_Packet.create(decoder);

            case RESPONSE_PACKET:
                return ATCPR_Packet.create(decoder);

            // Only reached if a constant is added to ATCP_TypeCode without a matching case here.
            default:
                Logger.assert_("Unexpected type code " + typeCode);
                return null;
        }
    }

    public enum ATCP_OpCode {

        GET_HUB_HEIGHT(0x01),

        SET_HUB_HEIGHT(0x02),

        GET_WHEEL_BASE(0x03),

        SET_WHEEL_BASE(0x04),

        GET_TARGET_TILT(0x65),

        SET_TARGET_TILT(0x66),

        GET_TILT_MODE(0x67),

        GET_TILT(0x68),

        GET_TILT_LIMITS(0x69);

        /**
         * Cached because values() builds a new array on every call, and fromCode would otherwise
         * pay for that on each lookup.
         */
        public static final ATCP_OpCode[] VALUES = values();

        private final int code;

        private ATCP_OpCode(int code) {
            this.code = code;
        }

        /**
         * Linear scan that returns null for an unknown code. Use the two-argument overload to get
         * a fallback instead.
         */
        public static ATCP_OpCode fromCode(int code) {
            for (ATCP_OpCode value : VALUES)
                if (value.code == code)
                    return value;
            return null;
        }

        public int getCode() {
            return code;
        }

        public static ATCP_OpCode fromCode(int code, ATCP_OpCode defaultCode) {
            ATCP_OpCode value = fromCode(code);
            return value != null ? value : defaultCode;
        }
    }

    public enum ATCP_TypeCode {

        EVENT_PACKET(0xFD),

        RESPONSE_PACKET(0xFE);

        public static final ATCP_TypeCode[] VALUES = values();

        private final int code;

        private ATCP_TypeCode(int code) {
            this.code = code;
        }

        public static ATCP_TypeCode fromCode(int code) {
            for (ATCP_TypeCode value : VALUES)
                if (value.code == code)
                    return value;
            return null;
        }

        public int getCode() {
            return code;
        }

        public static ATCP_TypeCode fromCode(int code, ATCP_TypeCode defaultCode) {
            ATCP_TypeCode value = fromCode(code);
            return value != null ? value : defaultCode;
        }
    }
}
