/*
 * Defines the base type for TXCP packets and the factory that picks a subclass from one leading
 * type byte. create reads that byte from the Decoder and looks it up with TXCP_TypeCode.fromCode.
 * It then hands the same decoder, now past the type byte, to the event or response factory. An
 * unrecognised byte is logged and yields null rather than an exception. TXCP_OpCode only groups
 * the numeric operation codes as plain int constants.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class TXCP_Packet extends Packet {
    private static final Logger log = new Logger("TXCP_Packet");

    /**
     * The constants are not contiguous or ordered, so callers compare raw int values rather than
     * indexing by them.
     */
    public static class TXCP_OpCode {

        public static final int GetActivity = 42;
        public static final int GetDeviceTime = 1;
        public static final int SetDeviceTime = 2;
        public static final int GetSummaries = 41;
        public static final int GetActivityCalibration = 21;
        public static final int AbortOperation = 252;
        public static final int EraseActivities = 33;
        public static final int GetActivityType = 11;
        public static final int StopActivity = 32;
        public static final int ResetActivityCalibration = 23;
        public static final int GetAppConfig = 51;
        public static final int SetActivityType = 12;
        public static final int GetCurrentSummary = 31;
        public static final int Vibrate = 61;
        public static final int SetAppConfig = 52;
        public static final int SetActivityCalibration = 22;
        public static final int ResetAppConfig = 53;
        public static final int GetDump = 71;

        /**
         * SOURCE retention means this annotation is not available at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TXCP_OpCodeEnum {
        }
    }

    /**
     * Example: a first byte of 0xFD goes to TXCPE_Packet.create and 0xFE to TXCPR_Packet.create,
     * while 0x10 matches nothing and returns null.
     */
    public static TXCP_Packet create(Decoder decoder) throws Packet.PacketDecodingError {
        final int code = decoder.uint8();
        final TXCP_TypeCode typeCode = TXCP_TypeCode.fromCode(code);
        if (typeCode == null) {
            log.e("create invalid type code", code);
            return null;
        }

        switch (typeCode) {
            case EventPacket:
                return TXCPE_Packet.create(decoder);
            case ResponsePacket:
                return TXCPR_Packet.create(decoder);
        }
        // Reached only if a TXCP_TypeCode constant has no case above; both current constants
        // return earlier.
        Logger.assert_(typeCode);
        return null;
    }

    public TXCP_Packet(Type type) {
        super(type);
    }

    public enum TXCP_TypeCode {

        EventPacket(0xFD),
        ResponsePacket(0xFE);

        /**
         * Cached once because values() builds a new array on every call, and fromCode scans this
         * array on each lookup.
         */
        public static final TXCP_TypeCode[] VALUES = TXCP_TypeCode.values();

        private final int code;

        TXCP_TypeCode(int code) {
            this.code = code;
        }

        /**
         * A linear scan that returns null for an unknown code, so callers must check for null.
         */
        public static TXCP_TypeCode fromCode(int code) {
            for (TXCP_TypeCode typeCode : VALUES) {
                if (typeCode.code == code) return typeCode;
            }
            return null;
        }

        public int getCode() {
            return code;
        }

    }
}
