package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Control point packet: either a response or an event, selected by the leading type code.
 */
public abstract class HCP_Packet extends Packet {

    public static class HCP_TypeCode {

        @Retention(RetentionPolicy.SOURCE)
        public @interface HCP_TypeCodeEnum {
        }

        public static final int RESPONSE = 0xfe;
        public static final int EVENT = 0xfd;
    }

    public static class HCP_OpCode {

        @Retention(RetentionPolicy.SOURCE)
        public @interface HCP_OpCodeEnum {
        }

        public static final int GET_FAN_SPEED       = 0x01;
        public static final int SET_FAN_SPEED       = 0x02;
        public static final int GET_MODE            = 0x03;
        public static final int SET_MODE            = 0x04;
        public static final int GET_CONFIG          = 0x05;
        public static final int SET_CONFIG          = 0x06;
        public static final int RESET_CONFIG        = 0xf0;
    }

    public HCP_Packet(Type type) {
        super(type);
    }

    public static HCP_Packet create(Decoder decoder) throws PacketDecodingError {
        final int typeCode = decoder.uint8();

        switch (typeCode) {
        case HCP_TypeCode.RESPONSE:
            return HCPR_Packet.create(decoder);

        case HCP_TypeCode.EVENT:
            return HCPE_Packet.create(decoder);

        default:
            Logger.assert_("Unexpected type code " + typeCode);
            return null;
        }
    }

}
