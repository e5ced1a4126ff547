/*
 * Base for a family of proprietary ANT data pages. create() masks the first payload byte to 0–255,
 * maps it to a page type through the enum, and dispatches to one concrete subclass per known type;
 * each subclass decodes the payload itself. Unrecognized numbers log a warning and return null.
 * Subclasses report their own type through getANTDataPageShimType.
 */
package com.ralrevio.connector.pages.shimano;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.pages.ANTDataPage;

/**
 * Base class for Shimano ANT data pages.
 */
public abstract class ANTDataPageShim extends ANTDataPage {
    private static final Logger L = new Logger("ANTDataPageShim");
    
    public enum ANTDataPageShimType {
        BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS(0x00),
        GEAR_SHIFTING_ADJUSTMENT(0x02),
        SUSPENSION_STATUS(0x03),
        SWITCH_STATUS(0x04),
        BIKE_STATUS(0x11),
        ANT_SLAVE_STATUS(0x80),
        
        /**
         * 0xFFFF lies outside 0–255, so a masked byte can never equal it. UNKNOWN is reached only
         * as the fallback of fromPageNumber.
         */
        UNKNOWN(0xFFFF);
        // Don't forget to add the new value to the create() method below
        
        private final int mPageNumber;
        
        ANTDataPageShimType(int pageNumber) {
            mPageNumber = pageNumber;
        }
        
        private boolean equals(int pageNumber) {
            return pageNumber == mPageNumber;
        }
        
        /**
         * This caches the values() array so each lookup doesn't allocate a copy.
         */
        private static final ANTDataPageShimType[] VALUES = values();
        
        public static ANTDataPageShimType fromPageNumber(int pageNumber) {
            for (ANTDataPageShimType type : VALUES) {
                if (type.equals(pageNumber))
                    return type;
            }
            return UNKNOWN;
        }
        
        public int getPageNumber() {
            return mPageNumber;
        }
    };
    
    public static ANTDataPageShim create(byte[] payload) {
        // Masking keeps the byte unsigned, so 0x80 reads as 128 rather than -128 and resolves to
        // ANT_SLAVE_STATUS.
        final int rawPageType = payload[0] & 0xFF;
        
        final ANTDataPageShimType type = ANTDataPageShimType.fromPageNumber(rawPageType);
        switch (type) {
        case BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS:
            return new ANTDataPageShimBattSpeeds(payload);
        case GEAR_SHIFTING_ADJUSTMENT:
            return new ANTDataPageShimGearShiftAdjustment(payload);
        case SUSPENSION_STATUS:
            return new ANTDataPageShimSuspensionStatus(payload);
        case SWITCH_STATUS:
            return new ANTDataPageShimSwitchStatus(payload);
        case BIKE_STATUS:
            return new ANTDataPageShimBikeStatus(payload);
        case ANT_SLAVE_STATUS:
            return new ANTDataPageShimAntSlaveStatus(payload);
        case UNKNOWN:
            L.w("create unknown pageNumber", rawPageType);
            return null;
        // Every current constant has its own case, so this branch runs only if a constant is added
        // without a matching case.
        default:
            Logger.assert_(type);
            return null;
        }
    }
    
    public abstract ANTDataPageShimType getANTDataPageShimType();
}
