/*
 * Decodes page 0x00 by absolute byte offsets. Byte 1 is the remote switch input. Bytes 2 and 3 are
 * the front and rear gear codes, each also classified by ShiftingFeatureStatus. Byte 4 is the
 * battery percent, forced to 0 when out of range, and byte 5 is the system status. getGearIndex
 * turns a code whose status is VALID into a zero-based index by subtracting one.
 */
package com.ralrevio.connector.pages.shimano;

import com.dsi.ant.message.MessageUtils;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.GearSelection;

/**
 * ANT+ 0x00: Battery Level and Number of Speeds
 */
public class ANTDataPageShimBattSpeeds extends ANTDataPageShim {

    /**
     * fromRawValue accepts 0, 1 and 2. Any other byte, including 0xFF itself, becomes INVALID.
     */
    public enum SystemStatus {
        
        NORMAL(0x00),
        ADJUSTING(0x01),
        RESETTING(0x02),
        INVALID(0xFF);
        
        private final int mRawValue;
        
        SystemStatus(int b) {
            mRawValue = b;
        }

        /**
         * This is a private int overload, not Object.equals.
         */
        private boolean equals(int mechOutput) {
            return mechOutput == mRawValue;
        }
        
        private static final SystemStatus[] VALUES = values();
        
        public static SystemStatus fromRawValue(int mechOutput) {
            for (SystemStatus ss : VALUES) {
                if (ss.equals(mechOutput))
                    return ss;
            }
            return INVALID;
        }
        
        public int getRawValue() {
            return mRawValue;
        }
    }
    
    
    private final RemoteSwitchInput mRemoteSwitchInput;
    private final int mBatteryLevelPercent;
    private final SystemStatus mSystemStatus;
    
    private final ShiftingFeatureStatus mFrontGearStatus;
    /**
     * The raw code is kept next to its status because getGearIndex derives the index from the code
     * once the status is VALID.
     */
    private final int mFrontGearCode;
    private final ShiftingFeatureStatus mRearGearStatus;
    private final int mRearGearCode;
    
    public ANTDataPageShimBattSpeeds(byte[] payload) {
        // Each field is a single byte read at a fixed offset. Byte 0 holds the page number, which
        // create() has already used.
        mRemoteSwitchInput = new RemoteSwitchInput((int)MessageUtils.numberFromBytes(payload, 1, 1));
        
        mFrontGearCode = (int)MessageUtils.numberFromBytes(payload, 2, 1);
        mFrontGearStatus = ShiftingFeatureStatus.fromRawValue(mFrontGearCode);
        mRearGearCode = (int)MessageUtils.numberFromBytes(payload, 3, 1);
        mRearGearStatus = ShiftingFeatureStatus.fromRawValue(mRearGearCode);
        
        mBatteryLevelPercent = readBatteryLevel(payload);
        
        mSystemStatus = SystemStatus.fromRawValue((int)MessageUtils.numberFromBytes(payload, 5, 1));
    }

    /**
     * Values outside 0–100 become 0, so 57 stays 57 while 150 or 0xFF read as 0. A reported 0
     * can't be told apart from a rejected byte.
     */
    private static int readBatteryLevel(byte[] payload) {
        final int b = (int)MessageUtils.numberFromBytes(payload, 4, 1);
        if (b < 0 || b > 100) {
            return 0;
        } else {
            return b;
        }
    }

    @Override
    public ANTDataPageShimType getANTDataPageShimType() {
        return ANTDataPageShimType.BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS;
    }
    
    /**
     * @return the battery level in percent [0,100], 0 if the raw value is out of range
     */
    public int getBatteryLevelPercent() {
        return mBatteryLevelPercent;
    }
    
    /**
     * @return the zero-based gear index of the specified gear type, -1 if the gear status is not valid
     */
    public int getGearIndex(GearSelection.GearType gearType) {
        // Both sides require a VALID status before the code is trusted; otherwise the result is
        // -1.
        final int code;
        switch (gearType) {
        case FRONT:
            if (mFrontGearStatus != ShiftingFeatureStatus.VALID) {
                return -1;
            }
            code = mFrontGearCode;
            break;
        case REAR:
            if (mRearGearStatus != ShiftingFeatureStatus.VALID) {
                return -1;
            }
            code = mRearGearCode;
            break;
        default:
            // Any gear type without a case asserts and yields -1.
            Logger.assert_(gearType);
            return -1;
        }
        
        // Codes are one-based, so a code of 3 becomes index 2.
        return code - 1;
    }
    
    @Override
    public String toString() {
        return new StringBuilder("ANTDataPageShimBattSpeeds [")
        .append("sys=").append(mSystemStatus)
        .append(" frontShift=").append(mFrontGearStatus)
        .append(" rearShift=").append(mRearGearStatus)
        .append(" frontSpd=").append(mFrontGearCode)
        .append(" rearSpd=").append(mRearGearCode)
        .append(" switchIn=").append(mRemoteSwitchInput)
        .append(" batt=").append(mBatteryLevelPercent).append("]")
        .toString();
    }
}
