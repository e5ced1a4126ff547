/*
 * Models the pages of an ANT+ shifting profile. The nested enum turns a raw page number into a
 * page type, and falls back to UNKNOWN when no constant matches. Each concrete page keeps the type
 * passed to its constructor. ANTPlusShiftingDataPageFactory resolves the type with fromPageNumber
 * and hands it to the subclass it builds.
 */
package com.ralrevio.connector.pages.antplus.shifting;

import com.ralrevio.connector.pages.ANTDataPage;

public abstract class ANTDataPageShifting extends ANTDataPage {
    
    // Don't forget to update ANTPlusShiftingDataPageFactory
    public enum ANTDataPageShiftingType {
        
        SHIFT_SYSTEM_STATUS(0x01),
        
        UNKNOWN(0xFF);
        
        private final int mPageNumber;
        
        ANTDataPageShiftingType(int pageNumber) {
            mPageNumber = pageNumber;
        }

        /**
         * This is a private overload taking an int, not an override of Object.equals, so it only
         * compares the stored page number.
         */
        private boolean equals(int pageNumber) {
            return pageNumber == mPageNumber;
        }
        
        /**
         * values() builds a fresh array on each call, so the array is cached once for the repeated
         * lookups.
         */
        private static final ANTDataPageShiftingType[] VALUES = values();
        
        /**
         * This is a linear scan in declaration order. The input 0xFF matches UNKNOWN directly, and
         * any other unmatched number falls through to UNKNOWN as well.
         */
        public static ANTDataPageShiftingType fromPageNumber(int pageNumber) {
            for (ANTDataPageShiftingType type : VALUES) {
                if (type.equals(pageNumber))
                    return type;
            }
            return UNKNOWN;
        }
    }
    
    protected final ANTDataPageShiftingType mPageType;
    
    public ANTDataPageShifting(ANTDataPageShiftingType pageType) {
        mPageType = pageType;
    }
    
    public ANTDataPageShiftingType getPageType() {
        return mPageType;
    }
}
