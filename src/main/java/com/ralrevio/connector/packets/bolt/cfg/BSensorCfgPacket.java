/*
 * Converts a single sensor setting between three forms: the wire request or response, a decoded
 * packet, and a CruxPrefs store. The setting's type decides both the value's Java type and its
 * encoding. The casts in the encoders require a String for DISPLAY_NAME, an Integer for
 * SENSOR_LOCATION and WHEEL_CIRC_MM, a Boolean for WHEEL_CIRC_AUTO_CAL, a byte array for either
 * gear configuration and a Float for CRANK_LENGTH_M. On the wire, a message with no value is the
 * request form and a message that carries a value is the response form.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.utility.CruxPrefs;

/**
 * [REQ] Sensor Cfg opCode:uint8 || sensorCfgCode:uint8 || sensorId:uint16 [RSP] Sensor Cfg opCode:uint8 ||
 * sensorCfgCode:uint8 || sensorId:uint16 || value:?
 */
public class BSensorCfgPacket extends BCfgPacket {

    private static final Logger logger = new Logger("BSensorCfgPacket");

    private final BoltCfg.BSensorCfg type;

    private final int sensorId;

    /**
     * Null for a message that carried no value, or for a type that has no case in the decoder;
     * otherwise it holds the Java type that belongs to its setting type.
     */
    private final Object value;

    private BSensorCfgPacket(BoltCfg.BSensorCfg type, int sensorId, Object value) {
        super(Packet.Type.BSensorCfgPacket);
        this.type = type;
        this.sensorId = sensorId;
        this.value = value;
    }

    /**
     * @param prefs
     * @param type
     * @return may return null
     */
    public static Object decodeFromCruxPrefs(CruxPrefs prefs, BoltCfg.BSensorCfg type) {
        // The setting's own code is used as the prefs address, so each setting type reads from
        // exactly one slot.
        final int adr = type.getCode();
        Object value = null;

        switch (type) {
            case DISPLAY_NAME:
                value = prefs.getStr(adr);
                break;
            case SENSOR_LOCATION:
                value = prefs.getUint8(adr);
                break;
            case WHEEL_CIRC_MM:
                value = prefs.getUint16(adr);
                break;
            case WHEEL_CIRC_AUTO_CAL:
                value = prefs.getBool(adr);
                break;
            case FRONT_GEAR_CFG:
            case REAR_GEAR_CFG:
                value = prefs.getBytes(adr);
                break;
            case CRANK_LENGTH_M:
                value = prefs.getFloat(adr);
                break;
            // A type without a case here is passed to Logger.assert_, and if that call returns,
            // the method returns null.
            default:
                Logger.assert_(type);
                break;
        }

        return value;
    }

    /**
     * @param dec
     * @return may return null if decoding fails
     */
    public static BSensorCfgPacket decodeReqRspV1(Decoder dec) {
        try {
            final int beginSensCfgCode = dec.uint8();
            final BoltCfg.BSensorCfg sensorCfgType = BoltCfg.BSensorCfg.fromCode(beginSensCfgCode);
            if (sensorCfgType == null) {
                logger.e("decodeReqRspV1 failed to decode sensorCfgCode", beginSensCfgCode);
                return null;
            }
            final int sensorId = dec.uint16();
            // No bytes after the sensor id means a request or an empty set, which is kept as a
            // packet with a null value.
            if (dec.remaining() > 0) {
                Object value = null;

                switch (sensorCfgType) {
                    case DISPLAY_NAME:
                        value = dec.stringWithLen();
                        break;
                    case SENSOR_LOCATION:
                        value = dec.uint8();
                        break;
                    case WHEEL_CIRC_MM:
                        value = dec.uint16();
                        break;
                    case WHEEL_CIRC_AUTO_CAL:
                        value = dec.bool();
                        break;
                    case FRONT_GEAR_CFG:
                    case REAR_GEAR_CFG:
                        // Gear data has no length prefix and takes every remaining byte, so it
                        // must be the last field in the message.
                        value = dec.bytes(dec.remaining());
                        break;
                    case CRANK_LENGTH_M:
                        value = dec.float4();
                        break;
                }
                return new BSensorCfgPacket(sensorCfgType, sensorId, value);
            } else {
                // Empty set
                return new BSensorCfgPacket(sensorCfgType, sensorId, null);
            }
        } catch (Exception e) {
            // Any exception thrown while reading, including one from an unreadable value, is
            // logged and returned as null.
            logger.e("decodeReqRspV1 Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param type
     * @param sensorId
     * @param value
     * @return a non null byte array
     */
    public static byte[] encodeReqRspV1(BoltCfg.BSensorCfg type, int sensorId, Object value) {
        final Encoder enc = new Encoder();

        enc.uint8(OpCode.SENSOR_CFG_V1.getCode());
        enc.uint8(type.getCode());
        enc.uint16(sensorId);
        // A null value produces the request form: opcode, type code and sensor id only.
        if (value == null) {
            return enc.toByteArray();
        }

        switch (type) {
            case DISPLAY_NAME:
                // This cast, like the casts below, throws ClassCastException if the value does not
                // match the type. Names longer than 13 characters are cut, so "Front Wheel Sensor"
                // is sent as "Front Wheel S".
                String str = (String) value;
                if (str.length() > 13)
                    str = str.substring(0, 13);
                enc.stringWithLen(str);
                break;
            case SENSOR_LOCATION:
                enc.uint8((Integer) value);
                break;
            case WHEEL_CIRC_MM:
                enc.uint16((Integer) value);
                break;
            case WHEEL_CIRC_AUTO_CAL:
                enc.bool((Boolean) value);
                break;
            case FRONT_GEAR_CFG:
            case REAR_GEAR_CFG:
                // Written without a length, which matches the decoder reading all remaining bytes
                // back.
                enc.bytes((byte[]) value);
                break;
            case CRANK_LENGTH_M:
                enc.float4((Float) value);
                break;
        }

        return enc.toByteArray();
    }

    /**
     * @param prefs
     * @param type
     * @param value
     */
    public static void encodeToCruxPrefs(CruxPrefs prefs, BoltCfg.BSensorCfg type, Object value) {
        // Uses the same address as decodeFromCruxPrefs for the same type, and the casts below
        // apply the same value-type rules as encodeReqRspV1.
        final int adr = type.getCode();

        switch (type) {
            case DISPLAY_NAME:
                prefs.putStr(adr, (String) value);
                break;
            case SENSOR_LOCATION:
                prefs.putInt8(adr, (Integer) value);
                break;
            case WHEEL_CIRC_MM:
                prefs.putInt16(adr, (Integer) value);
                break;
            case WHEEL_CIRC_AUTO_CAL:
                prefs.putBool(adr, (Boolean) value);
                break;
            case FRONT_GEAR_CFG:
            case REAR_GEAR_CFG:
                prefs.putBytes(adr, (byte[]) value);
                break;
            case CRANK_LENGTH_M:
                prefs.putFloat(adr, (Float) value);
                break;
            // As in decodeFromCruxPrefs, a type without a case is passed to Logger.assert_, and
            // nothing is stored for it.
            default:
                Logger.assert_(type);
                break;
        }
    }

    /**
     * @return the cfgType
     */
    public BoltCfg.BSensorCfg getCfgType() {
        return type;
    }

    /**
     * @return the sensorId
     */
    public int getSensorId() {
        return sensorId;
    }

    /**
     * @return may return null
     */
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("BSensorCfgPacket [").append(type).append(" ");
        sb.append(value);
        sb.append("]");

        return sb.toString();
    }
}
