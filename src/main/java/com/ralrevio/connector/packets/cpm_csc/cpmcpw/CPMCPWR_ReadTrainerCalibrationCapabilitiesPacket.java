/*
 * Decodes which calibration types a trainer supports and which it requires, and answers both
 * questions per type through the calibration status data interface. The reply holds two 16-bit bit
 * masks, the supported mask first and the required mask second. Both query methods share one
 * switch that maps each calibration type to its bit. The request is the op code alone.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.CalibrationStatus;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket extends CPMCPWR_Packet implements CalibrationStatus.Data {

    /**
     * Bits 0 through 6 each hold one calibration type, in the order the switch below tests them.
     */
    private static final int FLAG_WHEEL_CIRCUMFERENCE        = (0x01 << 0);

    private static final int FLAG_SYSTEM_DRAG_SPINDOWN       = (0x01 << 1);

    private static final int FLAG_BRAKE_STRENGTH_SPINDOWN    = (0x01 << 2);

    private static final int FLAG_MANUAL_ZERO                = (0x01 << 3);

    private static final int FLAG_FACTORY_CALIBRATION        = (0x01 << 4);

    private static final int FLAG_SLOPE                      = (0x01 << 5);

    private static final int FLAG_TEMPERATURE_SLOPE          = (0x01 << 6);

    private final int supported;

    private final int required;

    public CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket, rspCode);

        // The order matters, because the supported mask comes before the required mask in the
        // reply.
        supported = decoder.uint16();
        required  = decoder.uint16();
    }

    public static byte[] encodeRequest() {
        Encoder encoder = new Encoder();
        encoder.uint8(CPMCPW_Packet.CPMCPW_OpCode.TRAINER_READ_CALIBRATION_CAPABILITIES.getCode());
        return encoder.toByteArray();
    }


    /**
     * Tests the bit for the given type in the given mask. For example, a mask of 0x24 sets bits 2
     * and 5, so only BRAKE_STRENGTH_SPINDOWN and SLOPE return true.
     */
    private boolean isBitSet(CalibrationStatus.CalibrationType calibrationType, int bitfield) {
        switch (calibrationType) {
        case WHEEL_CIRCUMFERENCE:
            return (bitfield & FLAG_WHEEL_CIRCUMFERENCE) > 0;

        case SYSTEM_DRAG_SPINDOWN:
            return (bitfield & FLAG_SYSTEM_DRAG_SPINDOWN) > 0;

        case BRAKE_STRENGTH_SPINDOWN:
            return (bitfield & FLAG_BRAKE_STRENGTH_SPINDOWN) > 0;

        case MANUAL_ZERO:
            return (bitfield & FLAG_MANUAL_ZERO) > 0;

        case FACTORY_CALIBRATION:
            return (bitfield & FLAG_FACTORY_CALIBRATION) > 0;

        case SLOPE:
            return (bitfield & FLAG_SLOPE) > 0;

        case TEMPERATURE_SLOPE:
            return (bitfield & FLAG_TEMPERATURE_SLOPE) > 0;

        }

        // Reached only for a type with no case above. The assertion call reports it, and the type
        // then counts as unset.
        Logger.assert_(calibrationType);
        return false;
    }

    @Override
    public boolean isRequired(CalibrationStatus.CalibrationType calibrationType) {
        return isBitSet(calibrationType, required);
    }

    @Override
    public boolean isSupported(CalibrationStatus.CalibrationType calibrationType) {
        return isBitSet(calibrationType, supported);
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket [" + getRspCode() + "]";
    }
}
