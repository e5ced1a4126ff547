/*
 * Builds outgoing GymConn control payloads that set a target value, and as a response packet
 * records which fitness-equipment value a set command concerned. Each static encoder writes a
 * one-byte op code from GCCCP_OpCode, then its scaled fixed-point fields, and returns the
 * encoder's byte array. The constructor turns a GCSettingControlType into an FEControlValueType
 * through the private mapping at the end of the class. If no mapping exists it throws
 * PacketDecodingError, so a built instance always holds a non-null value type.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.connector.capabilities.fitequip.FEControl.FEControlValueType;
import com.ralrevio.connector.packets.gymconn.ccp.GCControl.GCSettingControlType;

/**
 * Set the value of a parameter (set speed, incline, resistance, etc.).
 * <br><b>GymConn Cycling Control Packet Response</b>.
 */
public class GCCCPR_SetValuePacket extends GCCCPR_Packet {

    /**
     * Encode a speed command.
     */
    public static byte[] encodeSetSpeed(double speed_in_mps) {
        Encoder encoder = new Encoder();
        encoder.uint8(GCCCP_OpCode.SET_SPEED_SETTING);
        // Speed is converted from metres per second to km/h, then sent in hundredths of km/h,
        // truncated by the int cast.
        encoder.uint16_latch((int) (Speed.mps_to_kph(speed_in_mps) * 100.0));
        return encoder.toByteArray();
    }

    /**
     * Encode an incline command.
     */
    public static byte[] encodeSetIncline(double inclination_pct) {
        Encoder encoder = new Encoder();
        encoder.uint8(GCCCP_OpCode.SET_INCLINATION_SETTING);
        // Incline is sent in hundredths of a percent, so 2.5 % becomes (int) 250.0 = 250. The cast
        // truncates toward zero, so 2.567 % gives 256, not 257.
        encoder.uint16_latch((int) (inclination_pct * 100.0));
        return encoder.toByteArray();
    }

    /**
     * Encode a resistance command.
     */
    public static byte[] encodeSetResistance(int resistance_pct) {
        Encoder encoder = new Encoder();
        encoder.uint8(GCCCP_OpCode.SET_RESISTANCE_LEVEL);
        // An integer percent times 100 needs no rounding, so 50 % is sent as 5000.
        encoder.uint16_latch(resistance_pct * 100);
        return encoder.toByteArray();
    }

    /**
     * Encode a power command.
     */
    public static byte[] encodeSetTargetPower(int watts) {
        Encoder encoder = new Encoder();
        encoder.uint8(GCCCP_OpCode.SET_TARGET_POWER);
        // Power is written as a signed 16-bit field with no scaling, unlike the unsigned scaled
        // fields of the speed, incline and resistance setters.
        encoder.sint16_latch(watts);
        return encoder.toByteArray();
    }

    /**
     * Encode a HR command.
     */
    public static byte[] encodeSetTargetHR(int bpm) {
        Encoder encoder = new Encoder();
        encoder.uint8(GCCCP_OpCode.SET_TARGET_HEART_RATE);
        // Heart rate takes a single unsigned byte with no scaling, so this payload is one byte
        // shorter than the 16-bit single-value commands.
        encoder.uint8_latch(bpm);
        return encoder.toByteArray();
    }

    /**
     * Encode an indoor bike simulation settings command.
     */
    public static byte[] encodeSetIndoorBikeSimulationSettings(double windSpeed_in_kph, double grade_in_pct, double crr, double cw) {
        Encoder encoder = new Encoder();
        encoder.uint8(GCCCP_OpCode.SET_INDOOR_BIKE_SIM_SETTINGS);
        // After the op code the fields go in the order wind, grade, crr, cw. Wind is scaled by
        // 1000, so 1.5 km/h becomes 1500, and grade by 100, so 2.5 % becomes 250.
        encoder.sint16_latch((int) (windSpeed_in_kph * 1000.0));
        encoder.sint16_latch((int) (grade_in_pct * 100.0));
        // Each coefficient gets one unsigned byte, crr in units of 1/10000 and cw in hundredths,
        // so a cw of 0.5 is sent as 50.
        encoder.uint8_latch((int) (crr * 10000.0));
        encoder.uint8_latch((int) (cw * 100.0));
        return encoder.toByteArray();
    }

    /**
     * Encode an indoor bike simulation constants command.
     */
    public static byte[] encodeSetIndoorBikeSimulationConstants(double weight_in_kg, double wheelSize_in_mm) {
        Encoder encoder = new Encoder();
        encoder.uint8(GCCCP_OpCode.SET_INDOOR_BIKE_SIM_CONSTANTS);
        // Weight is sent in tenths of a kilogram, so 75.5 kg becomes 755, and the wheel size
        // follows in hundredths of a millimetre.
        encoder.uint16_latch((int) (weight_in_kg * 10.0));
        encoder.uint16_latch((int) (wheelSize_in_mm * 100.0));
        return encoder.toByteArray();
    }

    private final FEControlValueType mFEValueType;

    public GCCCPR_SetValuePacket(int appSeqNum, GCSettingControlType settingControlType) throws PacketDecodingError {
        super(Type.GCCCPR_SetValuePacket, appSeqNum);

        // The mapping is checked before the final field is assigned, so the field is only ever set
        // from a successful mapping.
        final FEControlValueType feValueType = getFEValueType(settingControlType);
        if (feValueType == null) {
            throw new PacketDecodingError("Invalid settingControlType " + settingControlType);
        }

        mFEValueType = feValueType;
    }

    /**
     * @return FEControlValueType
     * @see FEControlValueType
     */
    public FEControlValueType getFEValueType() {
        return mFEValueType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GCCCPR_SetValuePacket [");
        sb.append(mFEValueType);
        sb.append(']');
        return sb.toString();
    }

    private static FEControlValueType getFEValueType(GCSettingControlType settingControlType) {
        final FEControlValueType result;
        // A null argument makes this enum switch throw NullPointerException before any case is
        // tried, instead of reaching default.
        switch (settingControlType) {
            case SPEED:
                result = FEControlValueType.SPEED;
                break;
            case INCLINATION:
                result = FEControlValueType.INCLINATION;
                break;
            case RESISTANCE:
                result = FEControlValueType.RESISTANCE;
                break;
            case TARGET_POWER:
                result = FEControlValueType.TARGET_POWER;
                break;
            case TARGET_HR:
                result = FEControlValueType.TARGET_HR;
                break;
            case INDOOR_BIKE_SIM_SETTINGS:
                result = FEControlValueType.INDOOR_BIKE_SIM_SETTINGS;
                break;
            case INDOOR_BIKE_SIM_CONSTANTS:
                result = FEControlValueType.INDOOR_BIKE_SIM_CONSTANTS;
                break;
            // Every constant shown in GCSettingControlType has a case above. A null result here
            // can only come from a constant without a case, and the constructor turns that null
            // into PacketDecodingError.
            default:
                result = null;
        }
        return result;
    }
}
