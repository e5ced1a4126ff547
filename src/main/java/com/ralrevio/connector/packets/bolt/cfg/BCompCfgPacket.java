package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltCfg.BCompCfg;
import com.ralrevio.connector.packets.Packet;

/**
 * A shared (companion) setting read from or written to a bike computer, with the time it was
 * last changed. Wire form after the op code: uint8 setting code, then, for a set or an answer,
 * the change time in ms (48 bits) and the value as a uint8 kind followed by the value itself.
 * A get request is the header only.
 */
public class BCompCfgPacket extends BCfgPacket {

    private static final Logger L = new Logger("BCompCfgPacket");

    private static final int KIND_BOOLEAN = 1;
    private static final int KIND_INTEGER = 2;
    private static final int KIND_LONG = 3;
    private static final int KIND_DOUBLE = 4;
    private static final int KIND_STRING = 5;

    private final BCompCfg cfgType;

    private final Object value;

    private final TimeInstant updateTime;

    public BCompCfgPacket(BCompCfg cfgType, Object value, TimeInstant updateTime) {
        super(Packet.Type.BCompCfgPacketV1);
        this.cfgType = cfgType;
        this.value = value;
        this.updateTime = updateTime;
    }

    public BCompCfg getCfgType() {
        return cfgType;
    }

    /**
     * @return the value (Boolean, Integer, Long, Double or String), or null for a get request.
     */
    public Object getValue() {
        return value;
    }

    public TimeInstant getUpdateTime() {
        return updateTime;
    }

    /**
     * A null value encodes a get request for the setting.
     */
    public static byte[] encodeReqRspV1(BCompCfg cfgType, Object value, TimeInstant updateTime) {
        final Encoder encoder = new Encoder();
        encoder.uint8(OpCode.COMP_CFG_V1.getCode());
        encoder.uint8(cfgType.getCode());
        if (value != null) {
            encoder.timeInstantMs48(updateTime != null ? updateTime : TimeInstant.now());
            if (value instanceof Boolean) {
                encoder.uint8(KIND_BOOLEAN);
                encoder.bool((Boolean) value);
            } else if (value instanceof Integer) {
                encoder.uint8(KIND_INTEGER);
                encoder.sint32((Integer) value);
            } else if (value instanceof Long) {
                encoder.uint8(KIND_LONG);
                encoder.sint64((Long) value);
            } else if (value instanceof Number) {
                encoder.uint8(KIND_DOUBLE);
                encoder.double_(((Number) value).doubleValue());
            } else {
                encoder.uint8(KIND_STRING);
                encoder.stringWithLen(value.toString());
            }
        }
        return encoder.toByteArray();
    }

    /**
     * Expects the decoder past the op code. Returns null on an unknown setting or kind, or on any
     * exception.
     */
    public static BCompCfgPacket decodeReqRspV1(Decoder decoder) {
        try {
            final int cfgTypeCode = decoder.uint8();
            final BCompCfg cfgType = BCompCfg.fromCode(cfgTypeCode);
            if (cfgType == null) {
                L.e("decodeReqRspV1 unknown cfg code", cfgTypeCode);
                return null;
            }
            if (decoder.remaining() == 0) {
                return new BCompCfgPacket(cfgType, null, null);
            }
            final TimeInstant updateTime = decoder.timeInstantMs48();
            final int kind = decoder.uint8();
            final Object value;
            switch (kind) {
                case KIND_BOOLEAN:
                    value = decoder.bool();
                    break;
                case KIND_INTEGER:
                    value = decoder.sint32();
                    break;
                case KIND_LONG:
                    value = decoder.sint64();
                    break;
                case KIND_DOUBLE:
                    value = decoder.double_();
                    break;
                case KIND_STRING:
                    value = decoder.stringWithLen();
                    break;
                default:
                    L.e("decodeReqRspV1 unknown value kind", kind);
                    return null;
            }
            return new BCompCfgPacket(cfgType, value, updateTime);
        } catch (Exception e) {
            L.e("decodeReqRspV1 Exception", e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "BCompCfgPacket [" + cfgType + "=" + value + " " + updateTime + "]";
    }
}
