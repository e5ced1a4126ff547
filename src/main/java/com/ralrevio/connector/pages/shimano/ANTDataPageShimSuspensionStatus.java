/*
 * Decodes page 0x03 by reading the single byte at offset 1 and mapping it to a SuspensionPosition.
 * Values 0x00, 0x01 and 0x02 map to their own positions. Every other value, like 0xFF, becomes
 * NO_SUSPENSION.
 */
package com.ralrevio.connector.pages.shimano;

import com.dsi.ant.message.MessageUtils;

/**
 * ANT+ 0x03: Suspension Status
 * 
 * Byte 1: Suspension Position – 00, 01, 02, ff
 */
public class ANTDataPageShimSuspensionStatus extends ANTDataPageShim {
    
    /**
     * Only byte 1 is read after the page number; the rest of the payload is not decoded.
     */
    protected static final int OFFSET_SUSPENSION_POSITION = 1;
    protected static final int SIZE_SUSPENSION_POSITION = 1;
    
    public enum SuspensionPosition {
        DESCEND(0x00),
        TRAIL(0x01),
        CLIMB(0x02),
        NO_SUSPENSION(0xFF);
        
        private final int mRawPosition;
        
        SuspensionPosition(int position) {
            mRawPosition = position;
        }

        /**
         * This is a private int overload, not Object.equals, so it compares only the raw position.
         */
        private boolean equals(int rawValue) {
            return rawValue == mRawPosition;
        }

        /**
         * This caches values() so each lookup avoids allocating a new array.
         */
        private static final SuspensionPosition[] VALUES = values();
        
        /**
         * The scan falls back to NO_SUSPENSION, so a raw 0x05 ends up the same as an explicit 0xFF
         * and callers can't tell the two apart.
         */
        public static SuspensionPosition fromRaw(int rawPosition) {
            for (SuspensionPosition pos : VALUES) {
                if (pos.equals(rawPosition))
                    return pos;
            }
            return NO_SUSPENSION;
        }
    }
    
    private final SuspensionPosition mSuspensionPosition;
    
    public ANTDataPageShimSuspensionStatus(byte[] payload) {
        super();

        int offset = OFFSET_SUSPENSION_POSITION;
        
        final int rawSuspensionPosition = (int)MessageUtils.numberFromBytes(payload, offset, SIZE_SUSPENSION_POSITION);
        
        // The decoded position is the page's only state; getSuspensionPosition and toString both
        // report it.
        mSuspensionPosition = SuspensionPosition.fromRaw(rawSuspensionPosition);
    }
    
    @Override
    public ANTDataPageShimType getANTDataPageShimType() {
        return ANTDataPageShimType.SUSPENSION_STATUS;
    }
    
    public SuspensionPosition getSuspensionPosition() {
        return mSuspensionPosition;
    }
    
    @Override
    public String toString() {
        return "ANTDataPageShimSuspensionStatus [pos=" + mSuspensionPosition + "]";
    }

}
