/*
 * Decodes packets from a bike computer's configuration characteristic. create() reads one uint8 op
 * code, maps it to an OpCode through a lookup table, and hands the rest of the decoder to the
 * matching packet class or codec. The table is built once, when the enum class initializes, and
 * duplicate codes are reported through ErrorReporter. Two response kinds get a fresh decoder that
 * holds the op code again, built by withOpCode.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.BPacket;

import unnamed.ErrorReporter;

/**
 * Base of the packets on a bike computer's configuration characteristic. The first byte is the
 * op code; create() picks the packet from it.
 */
public abstract class BCfgPacket extends BPacket {

    private static final Logger L = new Logger("BCfgPacket");

    public enum OpCode {

        SENSOR_CFG_V1(0x01),
        BOLT_CFG_V1(0x02),
        COMP_CFG_V1(0x03),
        GET_DISPLAY_CFG(0x04),
        SEND_DISPLAY_CFG_REQ_V1(0x05),
        SEND_DISPLAY_CFG_REQ_V1_LAST(0x06),
        SEND_DISPLAY_CFG_RSP(0x07),
        RESET_DISPLAY_CFG(0x08),
        MAP_ACTION(0x09),
        MAP_PACK_STATUS_CFG(0x0a),
        GET_PARTITION_INFO_CFG(0x0b),
        SEND_UPGRADE_ACTION(0x0c),
        GET_SENSOR_CFG_V2(0x0d),
        GET_ALL_BOLT_OWNED_CFG_V2(0x0e),
        SEND_CRUX_BOLT_PREFS_V2(0x0f),
        SEND_CRUX_BOLT_PREFS_V2_LAST(0x10),
        SEND_CRUX_BOLT_PREFS_V2_RSP(0x11),
        GET_ROUTE_INFO_REQ(0x12),
        ROUTE_INFO_REQ(0x13),
        ROUTE_INFO_REQ_LAST(0x14),
        ROUTE_INFO_RSP(0x15),
        GET_PLAN_ID_REQ(0x16),
        PLAN_ID_REQ(0x17),
        /** The code BGetAppCfgPacketV2 writes. */
        GET_APP_CFG_V2(24),
        /**
         * Codes are written partly in hex and partly in decimal. 24 is 0x18, and 26 and 27 are
         * 0x1a and 0x1b, so the values run from 0x01 to 0x1c without a gap.
         */
        PLAN_ID_REQ_LAST(0x19),
        /** The code BGetPoisPacketV2 writes. */
        GET_POIS_V2(26),
        /** The code BGetRoutesPacketV2 writes. */
        GET_ROUTES_V2(27),
        PLAN_ID_RSP(0x1c),
        ;

        private final int code;

        OpCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps each code to its constant. It is filled by the static block below, which runs after
         * every constant exists, so values() is complete there.
         */
        private static final SparseArray<OpCode> CODE_LOOKUP = new SparseArray<>();

        static {
            for (OpCode type : OpCode.values()) {
                // If ErrorReporter.fail returns, the break leaves this constant and every later
                // one out of the table. fromCode then returns null for them.
                if (CODE_LOOKUP.indexOfKey(type.code) >= 0) {
                    ErrorReporter.fail("Non unique code " + type.code);
                    break;
                }
                CODE_LOOKUP.put(type.code, type);
            }
        }

        /**
         * Returns null for a code with no constant, such as 0x00 or 0x1d. create() logs those
         * codes and returns null.
         */
        public static OpCode fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }
    }

    public BCfgPacket(Packet.Type type) {
        super(type);
    }

    /**
     * For packets known by number (see Packet(int)).
     */
    public BCfgPacket(int packetType) {
        super(packetType);
    }

    /**
     * Returns null for an unknown op code, for requests only this side sends, and when the
     * packet's own decoder fails.
     */
    public static BCfgPacket create(Decoder d) {
        // Reads exactly one byte. Each branch below continues from the byte after it.
        final int op = d.uint8();
        final OpCode opCode = OpCode.fromCode(op);
        if (opCode == null) {
            L.e("create unrecognized opcode", op);
            return null;
        }

        switch (opCode) {
            case SENSOR_CFG_V1:
                return BSensorCfgPacket.decodeReqRspV1(d);
            case BOLT_CFG_V1:
                return BBoltCfgPacket.decodeReqRspV1(d);
            case COMP_CFG_V1:
                return BCompCfgPacket.decodeReqRspV1(d);
            case SEND_DISPLAY_CFG_REQ_V1:
                // The boolean marks the final part of a multi-packet request. Only the _LAST op
                // codes pass true.
                return BDisplayCfgCodec.decodeSendPacketReq(d, false);
            case SEND_DISPLAY_CFG_REQ_V1_LAST:
                return BDisplayCfgCodec.decodeSendPacketReq(d, true);
            case SEND_DISPLAY_CFG_RSP:
                return BDisplayCfgCodec.decodeSendPacketRsp(d);
            case RESET_DISPLAY_CFG:
                return BDisplayCfgResetPacket.decodeRsp(d);
            case MAP_ACTION:
                return BMapActionCfgPacket.decodeRsp(d);
            case MAP_PACK_STATUS_CFG:
                return BMapStatusCfgPacket.decodeRsp(d);
            case GET_PARTITION_INFO_CFG:
                return BPartitionInfoCfgPacket.decodeRsp(d);
            case SEND_UPGRADE_ACTION:
                return BUpgradeActionPacket.decodeRsp(d);
            case GET_SENSOR_CFG_V2:
                return BGetSensorCfgPacketV2.decodeRsp(d);
            case GET_ALL_BOLT_OWNED_CFG_V2:
                return BGetAllBoltOwnedCfgPacketV2.decodeRsp(d);
            case SEND_CRUX_BOLT_PREFS_V2:
                return CruxBoltPrefsCodec.decodeSendCruxBoltPrefsPacketReq(d, false);
            case SEND_CRUX_BOLT_PREFS_V2_LAST:
                return CruxBoltPrefsCodec.decodeSendCruxBoltPrefsPacketReq(d, true);
            case SEND_CRUX_BOLT_PREFS_V2_RSP:
                return CruxBoltPrefsCodec.decodeSendCfgSetPacketRsp(d);
            case GET_ROUTE_INFO_REQ:
                return BGetRouteInfoReq.decodeReq(d);
            case ROUTE_INFO_REQ:
                return BRouteInfoCodec.decodeReqPart(d, false);
            case ROUTE_INFO_REQ_LAST:
                return BRouteInfoCodec.decodeReqPart(d, true);
            case ROUTE_INFO_RSP:
                // The standard blob response reads its own op code first.
                return BRouteInfoCodec.decodeRsp(withOpCode(op, d));
            case GET_PLAN_ID_REQ:
                return BGetPlanIdReq.decodeReq(d);
            case PLAN_ID_REQ:
                return BPlanIdCodec.decodeReqPart(d, false);
            case PLAN_ID_REQ_LAST:
                return BPlanIdCodec.decodeReqPart(d, true);
            case PLAN_ID_RSP:
                return BPlanIdCodec.decodeRsp(withOpCode(op, d));
            case GET_APP_CFG_V2:
                return BGetAppCfgPacketV2.decodeRsp(d);
            case GET_POIS_V2:
                return BGetPoisPacketV2.decodeRsp(d);
            case GET_ROUTES_V2:
                return BGetRoutesPacketV2.decodeRsp(d);
            case GET_DISPLAY_CFG:
                // Logged by constant name rather than raw byte, and dropped.
                L.e("create unexpected opcode received", opCode);
                return null;
            // Every current OpCode constant has a case above. This branch is reached only for a
            // constant added to the enum without a matching case here.
            default:
                ErrorReporter.fail(opCode.name());
                return null;
        }
    }

    /**
     * Puts the op code back in front of the unread bytes. For example, op 0x15 with remaining
     * bytes {0xA0, 0xB1} gives a new decoder over {0x15, 0xA0, 0xB1}, starting at its first byte.
     * op comes from uint8, so the byte cast keeps its value.
     */
    private static Decoder withOpCode(int op, Decoder d) {
        final byte[] rest = d.copyRemaining();
        final byte[] all = new byte[rest.length + 1];
        all[0] = (byte) op;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return new Decoder(all);
    }
}
