package com.ralrevio.connector.packets.cpm_csc.cpmm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.BikeTorque.TorqueSource;

/**
 * Decodes the standard Bluetooth Cycling Power Measurement characteristic into a CPMM_Packet:
 * uint16 flags, sint16 instantaneous power in watts, then the optional fields the flags name, in
 * this order: pedal power balance (uint8, 1/2 %), accumulated torque (uint16, 1/32 Nm), wheel
 * revolutions (uint32 count, uint16 event time), crank revolutions (uint16 count, uint16 event
 * time in 1/1024 s), extreme force magnitudes (2 x sint16 N), extreme torque magnitudes (2 x
 * sint16, 1/32 Nm), extreme angles (2 x 12 bits, degrees), top and bottom dead spot angles
 * (uint16 degrees each) and accumulated energy (uint16 kJ).
 */
public class CPMMS_Packet {

    private static final int FLAG_PEDAL_POWER_BALANCE = 1;
    private static final int FLAG_PEDAL_POWER_BALANCE_LEFT = 1 << 1;
    private static final int FLAG_ACCUM_TORQUE = 1 << 2;
    private static final int FLAG_ACCUM_TORQUE_CRANK = 1 << 3;
    private static final int FLAG_WHEEL_REVS = 1 << 4;
    private static final int FLAG_CRANK_REVS = 1 << 5;
    private static final int FLAG_EXTREME_FORCES = 1 << 6;
    private static final int FLAG_EXTREME_TORQUES = 1 << 7;
    private static final int FLAG_EXTREME_ANGLES = 1 << 8;
    private static final int FLAG_TOP_DEAD_SPOT = 1 << 9;
    private static final int FLAG_BOTTOM_DEAD_SPOT = 1 << 10;
    private static final int FLAG_ACCUM_ENERGY = 1 << 11;

    /** The standard wheel event time unit is 1/2048 s. */
    static final int WHEEL_TICKS_PER_SECOND = 2048;

    static final int CRANK_TICKS_PER_SECOND = 1024;

    public static CPMM_Packet create(Decoder decoder) {
        return decode(decoder, WHEEL_TICKS_PER_SECOND);
    }

    static CPMM_Packet decode(Decoder decoder, int wheelTicksPerSecond) {
        final int flags = decoder.uint16();
        final CPMM_Packet packet = new CPMM_Packet();
        packet.setPower(decoder.sint16());

        if ((flags & FLAG_PEDAL_POWER_BALANCE) != 0) {
            packet.setPedalPowerBalance((flags & FLAG_PEDAL_POWER_BALANCE_LEFT) != 0, decoder.uint8() / 2.0f);
        }
        if ((flags & FLAG_ACCUM_TORQUE) != 0) {
            packet.setAccumTorque(decoder.uint16(),
                    (flags & FLAG_ACCUM_TORQUE_CRANK) != 0 ? TorqueSource.CRANK : TorqueSource.WHEEL);
        }
        if ((flags & FLAG_WHEEL_REVS) != 0) {
            final long wheelRevs = decoder.uint32();
            final int wheelTicks = decoder.uint16();
            packet.setWheelRevs(wheelRevs, wheelTicks, rolloverMs(wheelTicksPerSecond), wheelTicksPerSecond);
        }
        if ((flags & FLAG_CRANK_REVS) != 0) {
            final int crankRevs = decoder.uint16();
            final int crankTicks = decoder.uint16();
            packet.setCrankRevs(crankRevs, crankTicks, rolloverMs(CRANK_TICKS_PER_SECOND), CRANK_TICKS_PER_SECOND);
        }
        if ((flags & FLAG_EXTREME_FORCES) != 0) {
            final int max = decoder.sint16();
            final int min = decoder.sint16();
            packet.setExtremeForceMagnitudes(max, min);
        }
        if ((flags & FLAG_EXTREME_TORQUES) != 0) {
            final int max = decoder.sint16();
            final int min = decoder.sint16();
            packet.setExtremeTorqueMagnitudes(max / 32.0, min / 32.0);
        }
        if ((flags & FLAG_EXTREME_ANGLES) != 0) {
            final int packed = decoder.uint24();
            packet.setExtremeAngles(packed & 0xfff, (packed >> 12) & 0xfff);
        }
        if ((flags & FLAG_TOP_DEAD_SPOT) != 0) {
            packet.setDeadSpotAngleTop(decoder.uint16());
        }
        if ((flags & FLAG_BOTTOM_DEAD_SPOT) != 0) {
            packet.setDeadSpotAngleBottom(decoder.uint16());
        }
        if ((flags & FLAG_ACCUM_ENERGY) != 0) {
            packet.setAccumEnergy(decoder.uint16());
        }
        return packet;
    }

    /**
     * @return the time in ms after which a 16-bit event time counting at this rate rolls over.
     */
    static int rolloverMs(int ticksPerSecond) {
        return (int) (65536L * 1000 / ticksPerSecond);
    }
}
