/*
 * Decodes FE-C page 25, the trainer-specific data page. It reads an event count, then an optional
 * cadence. Two 16-bit words follow: the first holds accumulated power, and the second holds 12
 * bits of instantaneous power and 4 bits of calibration and configuration flags. The last byte
 * holds target-power limits in its low nibble and the equipment state in its high nibble.
 */
package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;

/**
 * Page 25
 */
public class FECSpecificTrainerDataPacket extends FECPacket {

    private final int mUpdateEventCount;

    private final Integer mCadenceRpm; ///< in wheel rpm/cadence (null means N/A)

    private final Integer mAccumPowerW; ///< in accumulated W (null means N/A)

    private final Integer mPowerW; ///< instantaneous Watts (null means N/A)

    private final boolean mBicyclePowerCalibrationRequired;

    private final boolean mResistanceCalibrationRequired;

    private final boolean mUserConfigurationRequired;

    private final FECTargetPowerLimits mFECTargetPowerLimits;

    private final FECState mFECState;

    public FECSpecificTrainerDataPacket(Decoder decoder) {
        super(Type.FECSpecificTrainerDataPacket);

        // The event count is read raw and kept as is.
        mUpdateEventCount = decoder.uint8();

        // Byte 3
        {
            int instantaneousCadenceRaw = decoder.uint8();
            // 0xff means no cadence, so the value is null.
            if (instantaneousCadenceRaw != 0xff) {
                mCadenceRpm = Integer.valueOf(instantaneousCadenceRaw);
            } else {
                mCadenceRpm = null;
            }
        }

        // Power is 12 bits 4 bits flags
        int accumPowerRaw = decoder.uint16();
        int tmpPower = decoder.uint16();
        // For example, tmpPower 0x30FA gives power 0x0FA, which is 250 W.
        int powerRaw = tmpPower & 0x0FFF;

        // Accumulated power is only kept when instantaneous power is valid. A 0xFFF power field
        // makes both values null, even though the accumulated word was read.
        if (powerRaw != 0xFFF) {
            mAccumPowerW = Integer.valueOf(accumPowerRaw);
            mPowerW = Integer.valueOf(powerRaw);
        } else {
            mPowerW = null;
            mAccumPowerW = null;
        }

        // With tmpPower 0x30FA the flags are 0x3, so bicycle-power and resistance calibration are
        // both required.
        int flagByte = tmpPower >> 12;

        // Byte 6, bit 0
        mBicyclePowerCalibrationRequired = ((flagByte & 0x01) == 0x01);

        // Byte 6, bit 1
        mResistanceCalibrationRequired = ((flagByte & 0x02) == 0x02);

        // Byte 6, bit 2
        mUserConfigurationRequired = ((flagByte & 0x04) == 0x04);

        // Byte 7
        int fecState = decoder.uint8();

        // Target power limits in the bottom nibble, state in the top nibble
        mFECTargetPowerLimits = FECTargetPowerLimits.fromCode(fecState & 0x0f);
        // Nibbles with no constant give null. Those are state 0 or 5-15, and limits 4-15, so
        // either getter can return null.
        mFECState = FECState.fromCode(fecState >> 4);

    }

    /**
     * Returns null whenever instantaneous power is 0xFFF.
     */
    public Integer getAccumPowerW() {
        return mAccumPowerW;
    }

    /**
     * @return the cadenceRpm, null means it is N/A
     */
    public Integer getCadenceRpm() {
        return mCadenceRpm;
    }

    /**
     * @return the fecState
     */
    public FECState getFECState() {
        return mFECState;
    }

    /**
     * @return the fecTargetPowerLimits
     */
    public FECTargetPowerLimits getFECTargetPowerLimits() {
        return mFECTargetPowerLimits;
    }

    public Integer getPowerW() {
        return mPowerW;
    }

    public int getUpdateEventCount() {
        return mUpdateEventCount;
    }

    /**
     * @return the bicyclePowerCalibrationRequired
     */
    public boolean isBicyclePowerCalibrationRequired() {
        return mBicyclePowerCalibrationRequired;
    }

    /**
     * @return the resistanceCalibrationRequired
     */
    public boolean isResistanceCalibrationRequired() {
        return mResistanceCalibrationRequired;
    }

    /**
     * @return the userConfigurationRequired
     */
    public boolean isUserConfigurationRequired() {
        return mUserConfigurationRequired;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FECSpecificTrainerDataPacket [");
        sb.append("eventCount=").append(mUpdateEventCount);
        sb.append(" rpm=").append(mCadenceRpm);
        sb.append(" accumPwr=").append(mAccumPowerW);
        sb.append(" pwr=").append(mPowerW);
        sb.append(" pwerCal=").append(mBicyclePowerCalibrationRequired);
        sb.append(" resCal=").append(mResistanceCalibrationRequired);
        sb.append(" userCfg=").append(mUserConfigurationRequired);
        sb.append(" ").append(mFECTargetPowerLimits);
        sb.append(" ").append(mFECState);
        sb.append("]");
        return sb.toString();
    }
}
