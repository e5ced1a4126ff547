/*
 * Decodes page 0x11 from two single bytes: byte 2 is the maximum front speed count and byte 3 the
 * maximum rear count. Each raw count is also classified through ShiftingFeatureStatus. Byte 1 is
 * not read.
 */
package com.ralrevio.connector.pages.shimano;

import com.dsi.ant.message.MessageUtils;

/**
 * ANT+ 0x11: Bike Status
 */
public class ANTDataPageShimBikeStatus extends ANTDataPageShim {
    
    private final ShiftingFeatureStatus mFrontShiftingStatus;
    private final ShiftingFeatureStatus mRearShiftingStatus;
    
    private final int mMaxFrontSpeeds;
    private final int mMaxRearSpeeds;
    
    public ANTDataPageShimBikeStatus(byte[] payload) {
        super();

        // Starting at 2 skips the page number in byte 0 and the unread byte 1.
        int offset = 2;

        mMaxFrontSpeeds = (int)MessageUtils.numberFromBytes(payload, offset, 1);
        // The same raw byte feeds both the count and the status. getMaxFrontSpeeds returns that
        // byte even when the status is not valid, so the status should be checked before relying
        // on the count.
        mFrontShiftingStatus = ShiftingFeatureStatus.fromRawValue(mMaxFrontSpeeds);
        offset += 1;

        // The rear count and status repeat the front pattern, one byte further on.
        mMaxRearSpeeds = (int)MessageUtils.numberFromBytes(payload, offset, 1);
        mRearShiftingStatus = ShiftingFeatureStatus.fromRawValue(mMaxRearSpeeds);
    }
    
    @Override
    public ANTDataPageShimType getANTDataPageShimType() {
        return ANTDataPageShimType.BIKE_STATUS;
    }

    public ShiftingFeatureStatus getFrontShiftingStatus() {
        return mFrontShiftingStatus;
    }

    public int getMaxFrontSpeeds() {
        return mMaxFrontSpeeds;
    }

    public int getMaxRearSpeeds() {
        return mMaxRearSpeeds;
    }

    public ShiftingFeatureStatus getRearShiftingStatus() {
        return mRearShiftingStatus;
    }
    
    @Override
    public String toString() {
        return new StringBuilder("ANTDataPageShimBikeStatus [")
        .append("frontShift=").append(mFrontShiftingStatus)
        .append(" rearShift=").append(mRearShiftingStatus)
        .append(" maxFrontSpd=").append(mMaxFrontSpeeds)
        .append(" maxRearSpd=").append(mMaxRearSpeeds).append("]")
        .toString();
    }

}
