/*
 * Converts one Bolt configuration setting between three forms: a typed Java value, a message
 * tagged with the BOLT_CFG_V1 op code, and a CruxPrefs entry keyed by the setting's code. Each of
 * the four static methods switches on the BBoltCfg type. All four use the same grouping into
 * string, boolean, 8-bit, 16-bit, float, time instant, time period, raw bytes, first-run state and
 * 16-bit list settings, so a new setting has to be added to every switch. decodeReqRspV1 is the
 * only place a packet is built; the packet holds the setting type and its value, which is null
 * when the message carried only the type. Exceptions in either decode method are logged and give
 * null, while the encode methods let casting errors reach the caller.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;
import com.ralrevio.connector.capabilities.bolt.BoltCfg.BBoltCfg;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.utility.CruxPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BBoltCfgPacket extends BCfgPacket {
	private static final Logger L = new Logger("BBoltCfgPacket");

    private final BBoltCfg cfgType;

    /**
     * Its runtime type follows cfgType, matching the casts in encodeReqRsp, e.g. String for
     * PROFILE_NAME or byte[] for PAGE_DEFN; it is null when the decoded message ended right after
     * the type code.
     */
    private final Object value;

    /**
     * Reads the stored value for cfgType from CruxPrefs, using the setting's code as the key and
     * the getter that matches its value kind. A type with no case returns null after
     * Logger.assert_, and any exception is logged and also returns null, so null alone does not
     * tell the caller which case happened.
     */
    public static Object decodeFromCruxPrefs(CruxPrefs cruxPrefs, BBoltCfg cfgType) {
        try {
            // The same code is the key that encodeToCruxPrefs writes under, so a value stored
            // there is read back here.
            final int prefCode = cfgType.getCode();

            switch (cfgType) {
                case BOLTAPP_VERSION:
                case PROFILE_NAME:
                    return cruxPrefs.getStr(prefCode);

                case SEGMENTS_ENABLED:
                case SEGMENTS_AUTO_PAGE_CHANGE:
                case SEGMENTS_NOTIF_ON_OTHER_PAGES:
                case SEGMENTS_LEDS:
                case SEGMENTS_MUTED:
                case KICKR_MODE_OVERRIDE_ALLOWED:
                case AUTO_UPLOAD_ENABLED:
                case TOP_LED_NOTIF:
                case TOP_LED_WORKOUT:
                case TOP_LED_NAV:
                case BUZZ_NOTIF:
                case BUZZ_WORKOUT:
                case BUZZ_NAV:
                case BUZZ_MARIO:
                case FOLLOW_WITH_HEADING:
                case ALERT_PHONE:
                case ALERT_MSG:
                case ALERT_EMAIL:
                case MUTE:
                case AUTO_UPDATE:
                case INCLUDE_ZERO_IN_AVG_CADENCE:
                case INCLUDE_ZERO_IN_AVG_POWER:
                case PLANS_NOTIF_ON_OTHER_PAGES:
                case PLANS_BUZZER:
                case PLANS_LEDS:
                case PLAN_AUTO_LAP_ON_INTERVAL:
                case SEGMENTS_DURING_PLAN:
                case ENABLE_OPTICAL_HR:
                    return cruxPrefs.getBool(prefCode);

                case BACKLIGHT_DURATION_SEC:
                case AUTO_SHUTDOWN_DURATION:
                case THEME_COLOR:
                case LED_MODE:
                case LED_MODE_OVERRIDE:
                case BACKLIGHT:
                case AUTO_LAP_CFG:
                case WIFI_NW_COUNT:
                case APP_PROFILE:
                case RUNNING_MODE:
                case ZOOM_MIN_LEVEL:
                case USER_OUTDOOR_MODE:
                case GPS_OVERRIDE:
                case BOLT_BATTERY:
                case UPGRADE_STATE:
                case UPGRADE_DOWNLOAD_PERCENT:
                    return cruxPrefs.getUint8(prefCode);

                case TRACK_LENGTH:
                case RACE_LENGTH:
                case POOL_LENGTH_CM:
                case PROFILE_ID_NEXT:
                case PROFILE_ID:
                case WORKOUT_TYPE:
                case AUTO_LAP_TIME:
                case AUTO_LAP_DIST:
                    return cruxPrefs.getUint16(prefCode);

                case LAST_LOCATION_LON:
                case LAST_LOCATION_LAT:
                case AUTO_PAUSE_SPEED:
                    return cruxPrefs.getFloat(prefCode);

                case LAST_INTERACTION_TIME_SEC:
                case DND_END_TIME:
                    return cruxPrefs.getTimeInstant(prefCode);

                case DND_INTERVAL:
                    return cruxPrefs.getTimePeriod(prefCode);

                case LOG_MASK:
                case WATCHFACE_CFG:
                case DISPLAY_CFG:
                case PAGE_DEFN:
                    return cruxPrefs.getBytes(prefCode);

                case FIRST_RUN_STATE:
                    // Unlike the other 8-bit reads, this one passes 0xff as a second argument, and
                    // the resulting number is turned into a BFirstRunState constant by fromCode.
                    return BoltCfg.BFirstRunState.fromCode(cruxPrefs.getUint8(prefCode, 0xff));

                case PROFILE_IDS:
                    // Copied into a new ArrayList so the result has the same list type that
                    // decodeReqRspV1 produces for this setting; the null check comes first because
                    // the ArrayList copy constructor throws on a null collection.
                    Collection<Integer> profileIdi = cruxPrefs.getUint16List(prefCode);
                    if (profileIdi != null) {
                        return new ArrayList<Integer>(profileIdi);
                    }
                    return null;

                default:
                    // Reached only by a BBoltCfg constant that none of the cases above lists; it
                    // is reported through Logger.assert_ and read as null.
                    Logger.assert_(cfgType);
                    return null;
            }
        } catch (Exception e) {
            // A failing getter or conversion ends up here, and the caller sees null, as for an
            // unhandled type.
            L.e("decodeFromCruxPrefs Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the body of a config message into a packet. The first byte read is the type code, so
     * the decoder must already be past the op code byte that encodeReqRsp writes in front of it.
     */
    public static BBoltCfgPacket decodeReqRspV1(Decoder decoder) {
        try {
            final int cfgTypeCode = decoder.uint8();

            final BBoltCfg cfgType = BBoltCfg.fromCode(cfgTypeCode);
            // An unknown type code stops the decode, since no case below could choose a value
            // format for it.
            if (cfgType == null) {
                L.e("decodeReqRsp failed to decode boltCfgCode", cfgTypeCode);
                return null;
            }

            Object value = null;
            // A message that ends right after the type code is accepted and gives a packet with a
            // null value, which is what encodeReqRsp emits for a null value.
            if (decoder.remaining() > 0) {
                switch (cfgType) {
                    case BOLTAPP_VERSION:
                    case PROFILE_NAME:
                        value = decoder.stringWithLen();
                        break;

                    case SEGMENTS_ENABLED:
                    case SEGMENTS_AUTO_PAGE_CHANGE:
                    case SEGMENTS_NOTIF_ON_OTHER_PAGES:
                    case SEGMENTS_LEDS:
                    case SEGMENTS_MUTED:
                    case KICKR_MODE_OVERRIDE_ALLOWED:
                    case AUTO_UPLOAD_ENABLED:
                    case TOP_LED_NOTIF:
                    case TOP_LED_WORKOUT:
                    case TOP_LED_NAV:
                    case BUZZ_NOTIF:
                    case BUZZ_WORKOUT:
                    case BUZZ_NAV:
                    case BUZZ_MARIO:
                    case FOLLOW_WITH_HEADING:
                    case ALERT_PHONE:
                    case ALERT_MSG:
                    case ALERT_EMAIL:
                    case MUTE:
                    case AUTO_UPDATE:
                    case INCLUDE_ZERO_IN_AVG_CADENCE:
                    case INCLUDE_ZERO_IN_AVG_POWER:
                    case PLANS_NOTIF_ON_OTHER_PAGES:
                    case PLANS_BUZZER:
                    case PLANS_LEDS:
                    case PLAN_AUTO_LAP_ON_INTERVAL:
                    case SEGMENTS_DURING_PLAN:
                    case ENABLE_OPTICAL_HR:
                        value = decoder.bool();
                        break;

                    case BACKLIGHT_DURATION_SEC:
                    case AUTO_SHUTDOWN_DURATION:
                    case THEME_COLOR:
                    case LED_MODE:
                    case LED_MODE_OVERRIDE:
                    case BACKLIGHT:
                    case AUTO_LAP_CFG:
                    case WIFI_NW_COUNT:
                    case APP_PROFILE:
                    case RUNNING_MODE:
                    case ZOOM_MIN_LEVEL:
                    case USER_OUTDOOR_MODE:
                    case GPS_OVERRIDE:
                    case BOLT_BATTERY:
                    case UPGRADE_STATE:
                    case UPGRADE_DOWNLOAD_PERCENT:
                        value = decoder.uint8();
                        break;

                    case TRACK_LENGTH:
                    case RACE_LENGTH:
                    case POOL_LENGTH_CM:
                    case PROFILE_ID_NEXT:
                    case PROFILE_ID:
                    case WORKOUT_TYPE:
                    case AUTO_LAP_TIME:
                    case AUTO_LAP_DIST:
                        value = decoder.uint16();
                        break;

                    case LAST_LOCATION_LON:
                    case LAST_LOCATION_LAT:
                    case AUTO_PAUSE_SPEED:
                        value = decoder.float4();
                        break;

                    case LAST_INTERACTION_TIME_SEC:
                    case DND_END_TIME:
                        value = decoder.timeInstantSec32();
                        break;

                    case DND_INTERVAL:
                        value = decoder.timePeriodSec24();
                        break;

                    case LOG_MASK:
                    case WATCHFACE_CFG:
                    case DISPLAY_CFG:
                    case PAGE_DEFN:
                        // Takes every byte left, so these settings must be the last field of the
                        // message; with 5 bytes after the type code, for example, the value is a
                        // 5-byte array.
                        value = decoder.bytes(decoder.remaining());
                        break;

                    case FIRST_RUN_STATE:
                        // If fromCode has no constant for the number and returns null, the check
                        // below rejects the whole message.
                        value = BoltCfg.BFirstRunState.fromCode(decoder.uint8());
                        break;

                    case PROFILE_IDS:
                        // Copied into an ArrayList so the value's list type matches what
                        // decodeFromCruxPrefs returns for this setting; a null list from the
                        // decoder makes the copy throw, which the catch below turns into null.
                        value = new ArrayList<Integer>(decoder.uint16_listWithLen());
                        break;

                    default:
                        // A type with no wire format leaves value null, which the check below
                        // turns into a failed decode.
                        value = null;
                        break;
                }

                // Runs only when bytes followed the type code; a value that could not be produced
                // rejects the message instead of giving a packet that looks like a bare request.
                if (value == null) {
                    L.e("decodeReqRsp failed to decode value");
                    return null;
                }
            }

            return new BBoltCfgPacket(cfgType, value);

        } catch (Exception e) {
            // Reading past the end of the data or a failed conversion lands here and, like the
            // other failures, returns null rather than a packet.
            L.e("decodeReqRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a complete config message: the op code, the type code, and then the value in the
     * format that matches the type. The value must have the Java type its case casts to; nothing
     * here catches the ClassCastException that a mismatch throws.
     */
    public static byte[] encodeReqRsp(BBoltCfg cfgType, Object value) {
        Encoder encoder = new Encoder();

        encoder.uint8(OpCode.BOLT_CFG_V1.getCode());
        encoder.uint8(cfgType.getCode());

        // A null value gives only the op code and type code, which decodeReqRspV1 reads back as a
        // packet with a null value.
        if (value == null) {
            return encoder.toByteArray();
        }

        switch (cfgType) {
            case BOLTAPP_VERSION:
            case PROFILE_NAME:
                encoder.stringWithLen((String) value);
                break;

            case SEGMENTS_ENABLED:
            case SEGMENTS_AUTO_PAGE_CHANGE:
            case SEGMENTS_NOTIF_ON_OTHER_PAGES:
            case SEGMENTS_LEDS:
            case SEGMENTS_MUTED:
            case KICKR_MODE_OVERRIDE_ALLOWED:
            case AUTO_UPLOAD_ENABLED:
            case TOP_LED_NOTIF:
            case TOP_LED_WORKOUT:
            case TOP_LED_NAV:
            case BUZZ_NOTIF:
            case BUZZ_WORKOUT:
            case BUZZ_NAV:
            case BUZZ_MARIO:
            case FOLLOW_WITH_HEADING:
            case ALERT_PHONE:
            case ALERT_MSG:
            case ALERT_EMAIL:
            case MUTE:
            case AUTO_UPDATE:
            case INCLUDE_ZERO_IN_AVG_CADENCE:
            case INCLUDE_ZERO_IN_AVG_POWER:
            case PLANS_NOTIF_ON_OTHER_PAGES:
            case PLANS_BUZZER:
            case PLANS_LEDS:
            case PLAN_AUTO_LAP_ON_INTERVAL:
            case SEGMENTS_DURING_PLAN:
            case ENABLE_OPTICAL_HR:
                encoder.bool((Boolean) value);
                break;

            case BACKLIGHT_DURATION_SEC:
            case AUTO_SHUTDOWN_DURATION:
            case THEME_COLOR:
            case LED_MODE:
            case LED_MODE_OVERRIDE:
            case BACKLIGHT:
            case AUTO_LAP_CFG:
            case WIFI_NW_COUNT:
            case APP_PROFILE:
            case RUNNING_MODE:
            case ZOOM_MIN_LEVEL:
            case USER_OUTDOOR_MODE:
            case GPS_OVERRIDE:
            case UPGRADE_STATE:
            case UPGRADE_DOWNLOAD_PERCENT:
            case BOLT_BATTERY:
                encoder.uint8((Integer) value);
                break;

            case POOL_LENGTH_CM:
            case RACE_LENGTH:
            case TRACK_LENGTH:
            case PROFILE_ID_NEXT:
            case PROFILE_ID:
            case WORKOUT_TYPE:
            case AUTO_LAP_TIME:
            case AUTO_LAP_DIST:
                encoder.uint16((Integer) value);
                break;

            case LAST_LOCATION_LON:
            case LAST_LOCATION_LAT:
            case AUTO_PAUSE_SPEED:
                encoder.float4((Float) value);
                break;

            case LAST_INTERACTION_TIME_SEC:
            case DND_END_TIME:
                encoder.timeInstantSec32((TimeInstant) value);
                break;

            case DND_INTERVAL:
                encoder.timePeriodSec24((TimePeriod) value);
                break;

            case FIRST_RUN_STATE:
                // Sent as its numeric code, which decodeReqRspV1 maps back to a constant through
                // BFirstRunState.fromCode.
                encoder.uint8(((BoltCfg.BFirstRunState) value).getCode());
                break;

            case LOG_MASK:
            case WATCHFACE_CFG:
            case DISPLAY_CFG:
            case PAGE_DEFN:
                // Written with no length in front, because decodeReqRspV1 takes every remaining
                // byte for these types; nothing may be appended after them.
                encoder.bytes((byte[]) value);
                break;

            case PROFILE_IDS:
                // The cast checks only that value is a List; the element types are not checked at
                // this point.
                List<Integer> profileIds = (List<Integer>) value;
                encoder.uint16_listWithLen(profileIds);
                break;

            // A type with no case sends only the op code and type code, so it looks the same as a
            // null value on the receiving side.
            default:
                break;
        }

        return encoder.toByteArray();
    }

    /**
     * Stores value in CruxPrefs under the setting's code, choosing the put method by value kind,
     * so that decodeFromCruxPrefs can read it back with the same key. The casts expect the same
     * Java types as encodeReqRsp, and with no try block a wrong type throws to the caller.
     */
    public static void encodeToCruxPrefs(CruxPrefs cruxPrefs, BBoltCfg cfgType, Object value) {
        final int prefCode = cfgType.getCode();

        switch (cfgType) {
            case BOLTAPP_VERSION:
            case PROFILE_NAME:
                cruxPrefs.putStr(prefCode, (String) value);
                break;

            case SEGMENTS_ENABLED:
            case SEGMENTS_AUTO_PAGE_CHANGE:
            case SEGMENTS_NOTIF_ON_OTHER_PAGES:
            case SEGMENTS_LEDS:
            case SEGMENTS_MUTED:
            case KICKR_MODE_OVERRIDE_ALLOWED:
            case AUTO_UPLOAD_ENABLED:
            case TOP_LED_NOTIF:
            case TOP_LED_WORKOUT:
            case TOP_LED_NAV:
            case BUZZ_NOTIF:
            case BUZZ_WORKOUT:
            case BUZZ_NAV:
            case BUZZ_MARIO:
            case FOLLOW_WITH_HEADING:
            case ALERT_PHONE:
            case ALERT_MSG:
            case ALERT_EMAIL:
            case MUTE:
            case AUTO_UPDATE:
            case INCLUDE_ZERO_IN_AVG_CADENCE:
            case INCLUDE_ZERO_IN_AVG_POWER:
            case PLANS_NOTIF_ON_OTHER_PAGES:
            case PLANS_BUZZER:
            case PLANS_LEDS:
            case PLAN_AUTO_LAP_ON_INTERVAL:
            case SEGMENTS_DURING_PLAN:
            case ENABLE_OPTICAL_HR:
                cruxPrefs.putBool(prefCode, (Boolean) value);
                break;

            case BACKLIGHT_DURATION_SEC:
            case AUTO_SHUTDOWN_DURATION:
            case THEME_COLOR:
            case LED_MODE:
            case LED_MODE_OVERRIDE:
            case BACKLIGHT:
            case AUTO_LAP_CFG:
            case WIFI_NW_COUNT:
            case APP_PROFILE:
            case RUNNING_MODE:
            case ZOOM_MIN_LEVEL:
            case USER_OUTDOOR_MODE:
            case GPS_OVERRIDE:
            case UPGRADE_STATE:
            case UPGRADE_DOWNLOAD_PERCENT:
            case BOLT_BATTERY:
                cruxPrefs.putInt8(prefCode, (Integer) value);
                break;

            case POOL_LENGTH_CM:
            case RACE_LENGTH:
            case TRACK_LENGTH:
            case PROFILE_ID_NEXT:
            case PROFILE_ID:
            case WORKOUT_TYPE:
            case AUTO_LAP_TIME:
            case AUTO_LAP_DIST:
                cruxPrefs.putInt16(prefCode, (Integer) value);
                break;

            case LAST_LOCATION_LON:
            case LAST_LOCATION_LAT:
            case AUTO_PAUSE_SPEED:
                cruxPrefs.putFloat(prefCode, (Float) value);
                break;

            case LAST_INTERACTION_TIME_SEC:
            case DND_END_TIME:
                cruxPrefs.putTimeInstant(prefCode, (TimeInstant) value);
                break;

            case DND_INTERVAL:
                cruxPrefs.putTimePeriod(prefCode, (TimePeriod) value);
                break;

            case FIRST_RUN_STATE:
                // Stored as its numeric code; decodeFromCruxPrefs turns it back into a constant
                // through fromCode.
                cruxPrefs.putInt8(prefCode, ((BoltCfg.BFirstRunState) value).getCode());
                break;

            case LOG_MASK:
            case WATCHFACE_CFG:
            case DISPLAY_CFG:
            case PAGE_DEFN:
                cruxPrefs.putBytes(prefCode, (byte[]) value);
                break;

            case PROFILE_IDS:
                List<Integer> profileIds = (List<Integer>) value;
                // As in encodeReqRsp, the cast checks only that value is a List, not its element
                // types.
                cruxPrefs.putUint16List(prefCode, profileIds);
                break;

            default:
                // An unhandled type stores nothing and is only reported through Logger.assert_.
                Logger.assert_(cfgType);
                break;
        }
    }

    /**
     * Private, so instances come only from decodeReqRspV1, and the packet type is always
     * BBoltCfgPacketV1.
     */
    private BBoltCfgPacket(BBoltCfg cfgType, Object value) {
        super(Packet.Type.BBoltCfgPacketV1);
        this.cfgType = cfgType;
        this.value = value;
    }

    public BBoltCfg getCfgType() {
        return cfgType;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Produces "BBoltCfgPacket [" followed by the type, a space, the value and "]"; a null
        // value is appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("BBoltCfgPacket [");
        sb.append(cfgType).append(" ");
        sb.append(value);
        sb.append("]");
        return sb.toString();
    }
}
