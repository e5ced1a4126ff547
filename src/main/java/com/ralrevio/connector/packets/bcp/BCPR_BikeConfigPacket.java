/*
 * Builds get and set bike configuration requests and decodes the response both share. A get
 * request is op code 1 plus a data type byte; a set request is op code 2, a flags byte, then the
 * data. In the flags byte 0x80 marks brake location 0, and bits 0x01, 0x02 and 0x04 mark shifting
 * type, front gears and rear gears; the constructor reads the same bits back. The value 255 stands
 * for an unknown brake location or shifting type: the set encoders return null on it, and the
 * decoder stores it when data is absent.
 */
package com.ralrevio.connector.packets.bcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.crux.data_types.CruxBikeGearCfg;
import com.ralrevio.crux.product_specific.kickr_bike.CruxKickrBikeBrakeLocation;
import com.ralrevio.crux.product_specific.kickr_bike.CruxKickrBikeShiftingCfgType;

public class BCPR_BikeConfigPacket extends BCPR_Packet {
    public static final String TAG = "BCPR_BikeConfigPacket";

    public static byte[] encodeGetBrakeLocation() {
        Encoder encoder = new Encoder();
        encoder.uint8(1); // BCP_OpCode
        encoder.uint8_latch(0); // Data_Type
        return encoder.toByteArray();
    }

    public static byte[] encodeGetGearCfgFront() {
        Encoder encoder = new Encoder();
        encoder.uint8(1); // BCP_OpCode
        encoder.uint8_latch(2); // Data_Type
        return encoder.toByteArray();
    }

    public static byte[] encodeGetGearCfgRear() {
        Encoder encoder = new Encoder();
        encoder.uint8(1); // BCP_OpCode
        encoder.uint8_latch(4); // Data_Type
        return encoder.toByteArray();
    }

    public static byte[] encodeGetShiftingCfgTypeConfig() {
        Encoder encoder = new Encoder();
        encoder.uint8(1); // BCP_OpCode
        encoder.uint8_latch(1); // Data_Type
        return encoder.toByteArray();
    }

    /**
     * Value 1 clears bit 0x80 and 0 sets it, and 255 returns null; any other value writes no flags
     * byte, so the output holds only the op code byte.
     */
    public static byte[] encodeSetBrakeLocation(int brakeLocation) {
        Encoder encoder = new Encoder();
        encoder.uint8(2); // BCP_OpCode
        switch (brakeLocation) {
            case 1:
                encoder.uint8(0x00); // BCP_OpFlags (MSB clear)
                break;
            case 0:
                encoder.uint8(0x80); // BCP_OpFlags (MSB SET)
                break;
            case 255:
                Log.e(TAG, "encodeSetBrakeLocation location is unknown");
                return null;
        }
        return encoder.toByteArray();
    }

    /**
     * Sets shifting type and front gears together with flags 0x03, plus 0x80 for brake location 0;
     * any value other than 0 and 255 leaves that bit clear. Example: cogs 50 and 34, type 1 and
     * location 1 give bytes 2, 0x03, 1, 50, 34, 0.
     */
    public static byte[] encodeSetFrontProfileData(CruxBikeGearCfg cfg, int shiftingCfgType, int brakeLocation) {
        int actual;
        int expected;
        Encoder encoder = new Encoder();
        encoder.uint8(2); // BCP_OpCode
        switch (brakeLocation) {
            case 0:
                encoder.uint8(0x83); // BCP_OpFlags (MSB SET)
                break;
            case 255:
                Log.e(TAG, "encodeSetFrontProfileData location is unknown");
                return null;
            default:
                encoder.uint8(0x03); // BCP_OpFlags (MSB clear)
                break;
        }
        if (shiftingCfgType == 255) {
            Log.e(TAG, "encodeSetFrontProfileData shifting type is unknown");
            return null;
        }
        encoder.uint8_latch(shiftingCfgType);
        actual = cfg.getCogCount();
        expected = 3; // front cog slots
        // Every cog is written, even past three; the padding loop then adds nothing, so a longer
        // config gives a longer message.
        for (int i = 0; i < actual; i++) {
            encoder.uint8_latch(cfg.getCogToothCount(i));
        }
        // Pads unused slots with zero, so the front block is at least three bytes.
        for (int i = actual; i < expected; i++) {
            encoder.uint8(0x00);
        }
        return encoder.toByteArray();
    }

    /**
     * Same layout as the profile encoder without the shifting type byte, using flags 0x02 or 0x82.
     */
    public static byte[] encodeSetGearCfgFront(CruxBikeGearCfg cfg, int brakeLocation) {
        int actual;
        int expected;
        Encoder encoder = new Encoder();
        encoder.uint8(2); // BCP_OpCode
        switch (brakeLocation) {
            case 0:
                encoder.uint8(0x82); // BCP_OpFlags (MSB SET)
                break;
            case 255:
                Log.e(TAG, "encodeSetGearCfgFront location is unknown");
                return null;
            default:
                encoder.uint8(0x02); // BCP_OpFlags (MSB clear)
                break;
        }
        actual = cfg.getCogCount();
        expected = 3; // front cog slots
        for (int i = 0; i < actual; i++) {
            encoder.uint8_latch(cfg.getCogToothCount(i));
        }
        for (int i = actual; i < expected; i++) {
            encoder.uint8(0x00);
        }
        return encoder.toByteArray();
    }

    /**
     * Rear gears use 13 slots and flags 0x04 or 0x84; an 11-cog cassette gets two zero bytes of
     * padding.
     */
    public static byte[] encodeSetGearCfgRear(CruxBikeGearCfg cfg, int brakeLocation) {
        int actual;
        int expected;
        Encoder encoder = new Encoder();
        encoder.uint8(2); // BCP_OpCode
        switch (brakeLocation) {
            case 0:
                encoder.uint8(0x84); // BCP_OpFlags (MSB SET)
                break;
            case 255:
                Log.e(TAG, "encodeSetGearCfgRear location is unknown");
                return null;
            default:
                encoder.uint8(0x04); // BCP_OpFlags (MSB clear)
                break;
        }
        actual = cfg.getCogCount();
        expected = 13; // rear cog slots
        for (int i = 0; i < actual; i++) {
            encoder.uint8_latch(cfg.getCogToothCount(i));
        }
        for (int i = actual; i < expected; i++) {
            encoder.uint8(0x00);
        }
        return encoder.toByteArray();
    }

    /**
     * Writes flags 0x01 or 0x81, then one shifting type byte; 255 in either argument returns null.
     */
    public static byte[] encodeSetShiftingCfgType(int shiftingCfgType, int brakeLocation) {
        Encoder encoder = new Encoder();
        encoder.uint8(2); // BCP_OpCode
        switch (brakeLocation) {
            case 0:
                encoder.uint8(0x81); // BCP_OpFlags (MSB SET)
                break;
            case 255:
                Log.e(TAG, "encodeSetShiftingCfgType location is unknown");
                return null;
            default:
                encoder.uint8(0x01); // BCP_OpFlags (MSB clear)
                break;
        }
        if (shiftingCfgType == 255) {
            Log.e(TAG, "encodeSetShiftingCfgType shifting type is unknown");
            return null;
        }
        encoder.uint8_latch(shiftingCfgType);
        return encoder.toByteArray();
    }

    /**
     * Op code of the request this answers, 1 for get and 2 for set, kept so that getEventType can
     * tell them apart.
     */
    public final int mOpCode;

    public final int mBrakeLocation;
    public final int mShiftingCfgType;

    public final CruxBikeGearCfg mGearCfgFront;
    public final CruxBikeGearCfg mGearCfgRear;

    public BCPR_BikeConfigPacket(int opCode, int rspCode, Decoder decoder) {
        super(307, rspCode);

        this.mOpCode = opCode;

        // With no bytes after the op and response codes there is no config, so brake location and
        // shifting type stay at 255 and both gear configs are null.
        if (decoder.remaining() == 0) {
            Log.d(TAG, "no config data with response code: " + getRspCodeStr(rspCode));
            mBrakeLocation = 255;
            mShiftingCfgType = 255;
            mGearCfgFront = null;
            mGearCfgRear = null;
        } else {
            int opFlags = decoder.uint8();
            boolean hasShifterConfig = (opFlags & 0x01) > 0; // BCP_CONFIG_FLAG_SHIFTING_CONFIG_TYPE
            boolean hasGearConfigFront = (opFlags & 0x02) > 0; // BCP_CONFIG_FLAG_GEAR_CONFIG_FRONT
            boolean hasGearConfigRear = (opFlags & 0x04) > 0; // BCP_CONFIG_FLAG_GEAR_CONFIG_REAR
            // A clear bit 0x80 maps to brake location 1 and a set bit to 0, the same mapping the
            // set encoders use when they write.
            boolean isBarEnds = (opFlags & 0x80) <= 0; // BCP_CONFIG_FLAG_BRAKE_LOCATION
            mBrakeLocation = isBarEnds ? 1 : 0;

            // The shifting type byte follows the flags only when bit 0x01 is set; otherwise 255
            // marks it as absent.
            if (hasShifterConfig) {
                mShiftingCfgType = decoder.uint8();
            } else {
                mShiftingCfgType = 255;
            }
            if (hasGearConfigFront) {
                mGearCfgFront = null;
            } else {
                mGearCfgFront = null;
            }
            if (hasGearConfigRear) {
                mGearCfgRear = null;
            } else {
                mGearCfgRear = null;
            }
        }
    }

    /**
     * Maps op code and outcome to an event code: get gives 3 on success and 4 otherwise, set gives
     * 1 or 2, and any other op code logs an error and gives 0.
     */
    public int getEventType() {
        switch (mOpCode) {
            case 1:
                return (success()) ? 3 : 4;
            case 2:
                return (success()) ? 1 : 2;
            default:
                Log.e(TAG, "getEventType invalid opCode");
                return 0;
        }
    }

    public int getBrakeLocation() {
        return mBrakeLocation;
    }

    public CruxBikeGearCfg getGearCfgFront() {
        return mGearCfgFront;
    }

    public CruxBikeGearCfg getGearCfgRear() {
        return mGearCfgRear;
    }

    public int getShiftingCfgType() {
        return mShiftingCfgType;
    }

    @Override
    public String toString() {
        String brakeLoc = CruxKickrBikeBrakeLocation.toString(mBrakeLocation);
        String shiftType = CruxKickrBikeShiftingCfgType.toString(mShiftingCfgType);
        return "BCPR_BikeConfigPacket ["
                + "brakeLoc=" + brakeLoc
                + " shiftType=" + shiftType
                + " frontGear=" + mGearCfgFront
                + " rearGear=" + mGearCfgRear
                + " opCode=" + mOpCode
                + "]";
    }
}
