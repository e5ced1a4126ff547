/*
 * Base of every TXCP response, and the factory that turns a raw reply into its subclass. create
 * reads the type byte and the response code, maps the code through TXCP_RspCode, then switches on
 * the type code. Each case calls either a subclass constructor or a static decodeRsp, and that
 * call consumes the rest of the same Decoder. The shown subclasses that read a body only when
 * success() is true leave their fields at -1 or null on failure. An unknown response code or type
 * code makes create return null instead of throwing.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;

/**
 * TXCP response packet. Every response starts with the packet type code (byte 0) followed by the response code
 * (byte 1).
 */
public abstract class TXCPR_Packet extends TXCP_Packet {

    private static final Logger log = new Logger("TXCPR_Packet");

    /**
     * Response codes 0x01 to 0x05, as carried in byte 1 of a reply; 0x00 and any value above 0x05
     * have no constant.
     */
    public enum TXCP_RspCode {

        Success(0x01), OpCodeNotSupported(0x02), InvalidParameter(0x03), OperationFailed(0x04), BusyPerformingOperation(
                0x05);

        /**
         * values() builds a new array on every call, so it is cached once for fromCode to scan.
         */
        public static final TXCP_RspCode[] VALUES = values();

        private final int code;

        TXCP_RspCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public boolean success() {
            return this == Success;
        }

        /**
         * Linear scan over the constants that returns null for an unmapped code such as 0x00 or
         * 0x06.
         */
        public static TXCP_RspCode fromCode(int code) {
            for (TXCP_RspCode rsp : VALUES) {
                if (rsp.code == code)
                    return rsp;
            }
            return null;
        }

        /**
         * Same lookup, but an unmapped code gives defaultRspCode instead of null; for example,
         * fromCode(9, OperationFailed) returns OperationFailed.
         */
        public static TXCP_RspCode fromCode(int code, TXCP_RspCode defaultRspCode) {
            TXCP_RspCode rsp = fromCode(code);
            if (rsp != null)
                return rsp;
            return defaultRspCode;
        }
    }

    private final TXCP_RspCode rspCode;

    public TXCPR_Packet(Type packetType, TXCP_RspCode rspCode) {
        super(packetType);

        this.rspCode = rspCode;
    }

    public static TXCPR_Packet create(Decoder decoder) throws PacketDecodingError {

        // Both header bytes are consumed before dispatch, so each subclass starts reading at the
        // payload.
        final int packetTypeCode = decoder.uint8();

        final int rspCodeCode = decoder.uint8();
        final TXCP_RspCode rspCode = TXCP_RspCode.fromCode(rspCodeCode);
        // For an unknown response code the packet is logged and dropped, and its payload is never
        // read.
        if (rspCode == null) {
            log.e("create invalid rsp code", rspCodeCode);
            return null;
        }

        // The decodeRsp cases are static factories that can return null on an unrecognized
        // activity code. The StopActivity constructor can throw PacketDecodingError, which
        // propagates out of create.
        switch (packetTypeCode) {
        case 1:
            return new TXCPR_GetDeviceTimePacket(rspCode, decoder);
        case 2:
            return new TXCPR_SetDeviceTimePacket(rspCode, decoder);

        case 71:
            return new TXCPR_GetDumpPacket(rspCode, decoder);

        case 252:
            return new TXCPR_AbortOperationPacket(rspCode, decoder);

        case 41:
            return new TXCPR_GetSummariesPacket(rspCode, decoder);

        case 42:
            return new TXCPR_GetActivityPacket(rspCode, decoder);

        case 12:
            return TXCPR_SetActivityTypePacket.decodeRsp(rspCode, decoder);

        case 11:
            return TXCPR_GetActivityTypePacket.decodeRsp(rspCode, decoder);

        case 21:
            return TXCPR_GetActivityCalibrationPacket.decodeRsp(rspCode, decoder);

        case 22:
            return TXCPR_SetActivityCalibrationPacket.decodeRsp(rspCode, decoder);

        case 23:
            return TXCPR_ResetActivityCalibrationPacket.decodeRsp(rspCode, decoder);

        case 31:
            return new TXCPR_GetCurrentSummaryPacket(rspCode, decoder);

        case 32:
            return new TXCPR_StopActivityPacket(rspCode, decoder);

        case 33:
            return new TXCPR_EraseActivitiesPacket(rspCode, decoder);

        case 51:
            return new TXCPR_GetAppConfigPacket(rspCode, decoder);

        case 52:
            return new TXCPR_SetAppConfigPacket(rspCode, decoder);

        case 53:
            return new TXCPR_ResetAppConfigPacket(rspCode, decoder);

        case 61:
            return new TXCPR_VibratePacket(rspCode, decoder);

        default:
            // An unrecognized type code is handed to Logger.assert_ and no packet is produced.
            Logger.assert_(packetTypeCode);
            return null;
        }
    }

    public TXCP_RspCode getRspCode() {
        return rspCode;
    }

    /**
     * rspCode is non-null for every packet built by create, because create returns early when the
     * lookup fails.
     */
    public boolean success() {
        return rspCode.success();
    }
}
