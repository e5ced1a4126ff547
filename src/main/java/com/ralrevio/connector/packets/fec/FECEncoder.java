/*
 * Builds outbound FE-C pages as byte arrays. Each method writes the page number first, fills
 * unused bytes with 0xff, then writes its scaled values. Counting a uint16 as two bytes, every
 * method writes eight bytes. A null optional argument is written as that field's marker value
 * instead of a scaled number.
 */
package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;

public class FECEncoder {

    private static final Logger L = new Logger("FECEncoder");

    /**
     * Page 48 uses half-percent steps, and the value is rounded rather than truncated. For
     * example, 37.5% gives 75 and 33.3% gives 67.
     */
    public static byte[] encodeBasicResistance48(double resistancePercent0to100) {

        Encoder encoder = new Encoder();
        encoder.uint8(0x30);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);

        // scale 2 * res
        int valueForPacket = (int) Math.round(resistancePercent0to100 * 2);

        encoder.uint8_latch(valueForPacket);

        return encoder.toByteArray();
    }

    /**
     * Page 1 sets bit 7 for spin-down and bit 6 for zero offset, so both flags give 0xC0 and
     * neither gives 0. The two trailing 0xffff words leave the response-only fields empty.
     */
    public static byte[] encodeCalibrationRequest1(boolean zeroOffsetCalibration, boolean spinDownCalibration) {

        Encoder encoder = new Encoder();
        encoder.uint8(0x01);

        int calM2Bits = 0;
        if (spinDownCalibration)
            calM2Bits = 1 << 7;
        if (zeroOffsetCalibration)
            calM2Bits = calM2Bits | (1 << 6);

        encoder.uint8(calM2Bits);
        encoder.uint8(0x00);
        encoder.uint8(0xff);

        encoder.uint16(0xffff);
        encoder.uint16(0xffff);

        return encoder.toByteArray();
    }

    /**
     * Page 70 asks the device to send pageToRequest. The final byte asks for it once.
     */
    public static byte[] encodeRequestDataPage70(int pageToRequest) {
        Encoder encoder = new Encoder();
        encoder.uint8(0x46);
        encoder.uint16(0xffff); // unused
        encoder.uint8(0xff); // unused
        encoder.uint8(0xff); // unused
        encoder.uint8(0x03);
        encoder.uint8_latch(pageToRequest);
        encoder.uint8(1); // Request once
        return encoder.toByteArray();
    }

    /**
     * Page 49 uses quarter-watt steps, rounded. For example, 250 W gives 1000 and 100.1 W gives
     * 400.
     */
    public static byte[] encodeTargetPower49(double targetPowerW) {

        Encoder encoder = new Encoder();
        encoder.uint8(0x31);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);

        // scale 0.25 * w
        int valueForPacket = (int) Math.round(targetPowerW * 4);

        encoder.uint16_latch(valueForPacket);

        return encoder.toByteArray();
    }

    /**
     * @param gradePercent 0% to +/-200%, 0.01% resolution
     * @param rollingResistanceCoefficient (CRR) 0.00005 resolution, null for no change
     */
    public static byte[] encodeTrackResistance51(Double gradePercent, Double rollingResistanceCoefficient) {

        Encoder encoder = new Encoder();
        encoder.uint8(0x33);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);

        if (gradePercent != null) {
            // grade: -200 to 200 (0x4E20) 0.01% resolution
            // 0xFFFF = reserved
            int valueForPacket = (int) ((gradePercent + 200) * 100);
            encoder.uint16_latch(valueForPacket);
        } else {
            encoder.uint16(0xffff);
        }

        if (rollingResistanceCoefficient != null) {
            // CRR in 0.00005 units, 0xff for invalid
            int valueForPacket = (int) (rollingResistanceCoefficient * 20000);
            encoder.uint8_latch(valueForPacket);
        } else {
            encoder.uint8(0xff);
        }
        return encoder.toByteArray();
    }

    /**
     * Page 55 packs the user weight in 0.01 kg steps (75.5 gives 7550, null gives 0). It then
     * packs a 4-bit wheel offset in the low bits of a 16-bit word and a 12-bit gear value above
     * it.
     */
    public static byte[] encodeUserConfiguration55(Double userWeightKg, Double wheelDiameterOffsetM, Double gearRatio,
            Double bikeWeightKg, Double bikeWheelRollingResistance_NpM) {
        Encoder encoder = new Encoder();
        encoder.uint8(0x37);

        // User weight kg
        if (userWeightKg != null) {
            encoder.uint16_latch((int) (userWeightKg * 100));
        } else {
            encoder.uint16(0x0000);
        }
        encoder.uint8(0xff);

        // Wheel diameter offset.
        // gear ration 0 or invalid: use FFF
        // wheel diameter offset: value only
        // 0000 0 mm ( Default: use what the user has entered)
        // 0001 1 mm
        // 0010 2 mm
        // 0011 3 mm
        // 0100 4 mm
        // 0101 5 mm
        // 0110 6 mm
        // 0111 7 mm
        // 1000 8 mm
        // 1001 9 mm
        // 1010 >=10 mm
        // 1011 Reserved
        // 1100 Reserved
        // 1101 Reserved
        // 1110 Reserved
        // 1111 Invalid

        int wheelDiameterOffsetValue;
        if (wheelDiameterOffsetM != null) {
            // Values above 10 are clamped to 10, and other values are truncated by intValue, so
            // 3.7 gives 3. Null gives 0x0f.
            if (wheelDiameterOffsetM > 10) {
                wheelDiameterOffsetValue = 10;
            } else {
                wheelDiameterOffsetValue = wheelDiameterOffsetM.intValue();
            }
        } else {
            wheelDiameterOffsetValue = 0x0f;
        }

        int gearRatioValue;
        if (gearRatio != null) {
            // The gear ratio is scaled by 20 and truncated, so 2.5 gives 50. Null gives the 0xfff
            // marker.
            gearRatioValue = (int) (gearRatio * 20);
        } else {
            gearRatioValue = 0xfff;
        }

        // The shift leaves the low nibble free for the wheel offset. For example, gear 50 with
        // offset 3 gives 800 | 3 = 803, and both null give 0xffff.
        int gearRatioRotated = gearRatioValue << 4;

        encoder.uint16_latch(wheelDiameterOffsetValue | gearRatioRotated);

        if (bikeWeightKg != null) {
            encoder.uint8((int) (bikeWeightKg * 100));
        } else {
            encoder.uint8(0x00);
        }

        if (bikeWheelRollingResistance_NpM != null) {
            encoder.uint8_latch((int) (bikeWheelRollingResistance_NpM / 0.03));
        } else {
            encoder.uint8(0x00);
        }

        return encoder.toByteArray();
    }

    /**
     * Page 50 writes drag times 100, wind speed offset by 127, and drafting factor times 100, each
     * truncated toward zero. For example, 0.6 gives 60, -10 kph gives 117 and 0.5 gives 50. Null
     * writes 0xff.
     */
    public static byte[] encodeWindResistance50(Double coefficientOfDrag, Double windSpeedKph, Double draftingFactor) {
        Encoder encoder = new Encoder();
        encoder.uint8(0x32);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);
        encoder.uint8(0xff);

        if (coefficientOfDrag != null) {
            encoder.uint8_latch((int) (coefficientOfDrag * 100));
        } else {
            encoder.uint8(0xff);
        }

        if (windSpeedKph != null) {
            // value = wind speed + 127
            int valueForPacket = 127 + windSpeedKph.intValue();
            encoder.uint8_latch(valueForPacket);
        } else {
            encoder.uint8(0xff);
        }

        if (draftingFactor != null) {
            encoder.uint8_latch((int) (draftingFactor * 100));
        } else {
            encoder.uint8(0xff);
        }

        return encoder.toByteArray();
    }

}
