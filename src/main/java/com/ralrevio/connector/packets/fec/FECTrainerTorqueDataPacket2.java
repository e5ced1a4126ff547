package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;

/**
 * Page 26, specific trainer torque data: event count, wheel ticks, accumulated wheel period
 * (1/2048 s), accumulated torque (1/32 Nm), then capabilities (low nibble) and state (high
 * nibble).
 */
public class FECTrainerTorqueDataPacket2 extends FECPacket {

    private static final Logger L = new Logger("FECTrainerTorqueDataPacket2");

    private final int mUpdateEventCount;

    private final int mWheelTicks;

    private final int mWheelPeriod;

    private final int mAccumTorque;

    private final FECState mFECState;

    private FECTrainerTorqueDataPacket2(Decoder decoder) {
        super(Type.FECTrainerTorqueDataPacket2);
        mUpdateEventCount = decoder.uint8();
        mWheelTicks = decoder.uint8();
        mWheelPeriod = decoder.uint16();
        mAccumTorque = decoder.uint16();
        mFECState = FECState.fromCode(decoder.uint8() >> 4);
    }

    /**
     * Null when the page is too short.
     */
    public static FECTrainerTorqueDataPacket2 create(Decoder decoder) {
        try {
            return new FECTrainerTorqueDataPacket2(decoder);
        } catch (Exception e) {
            L.e("create", e);
            return null;
        }
    }

    public int getUpdateEventCount() {
        return mUpdateEventCount;
    }

    public int getWheelTicks() {
        return mWheelTicks;
    }

    /** Accumulated wheel period in 1/2048 s. */
    public int getWheelPeriod() {
        return mWheelPeriod;
    }

    /** Accumulated torque in 1/32 Nm. */
    public int getAccumTorque() {
        return mAccumTorque;
    }

    public FECState getFECState() {
        return mFECState;
    }
}
