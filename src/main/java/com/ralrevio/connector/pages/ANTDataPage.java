/*
 * Classifies an ANT data page into one of five int type codes using the first byte of its payload.
 * fromPayload reads the unsigned page number and tests it against each type in turn through
 * hasPageNumber, which takes that type's bounds from getMin and getMax.
 */
package com.ralrevio.connector.pages;

import com.dsi.ant.message.MessageUtils;
import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ANTDataPage {
    
    /**
     * DeviceTypeSpecific: 0 <= X <= 63
     * Common: 64 <= X <= 93
     * BroadcastFIT: 94 <= X <= 127
     * ManufacturerSpecific: 240 <= X <= 255
     * Unknown: anything else
     */
    public static class ANTDataPageType {
        public static final int UNKNOWN = 4;
        public static final int DEVICE_TYPE_SPECIFIC = 0; // 0 through 63
        public static final int COMMON = 1; // 64 through 93
        public static final int BROADCAST_FIT = 2; // 94 through 127
        public static final int MANUFACTURER_SPECIFIC = 3; // 240 through 255
        
        /**
         * Source-only marker for int parameters meant to hold one of the constants above; it is
         * dropped at compile time, so nothing checks it at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface ANTDataPageTypeEnum {}
        
        private static final int[] VALUES = {0, 1, 2, 3, 4};
        
        public static int fromPayload(byte[] payload) {
            // Masking with 0xFF turns the signed byte into 0..255, so a byte of -16 becomes page
            // 240 and maps to MANUFACTURER_SPECIFIC; an empty payload throws here.
            int pageNumber = payload[0] & 0xFF;
            
            for (int val : VALUES) {
                if (hasPageNumber(pageNumber, val)) {
                    return val;
                }
            }
            
            // Reached for pages 128 to 239, which no range covers, because UNKNOWN's own bounds of
            // 65535 never match a byte value.
            return UNKNOWN;
        }
        
        public static boolean hasPageNumber(int pageNumber, @ANTDataPageTypeEnum int type) {
            return MessageUtils.inRange(pageNumber, getMin(type), getMax(type));
        }
        
        public static int getMin(@ANTDataPageTypeEnum int type) {
            switch (type) {
                case DEVICE_TYPE_SPECIFIC:
                    return 0;
                case COMMON:
                    return 64;
                case BROADCAST_FIT:
                    return 94;
                case MANUFACTURER_SPECIFIC:
                    return 240;
                case UNKNOWN:
                    return 65535;
                // Any code outside the five constants is passed to Logger.assert_ and yields 0, as
                // getMax also does, so its range collapses to 0..0.
                default:
                    Logger.assert_(type);
                    return 0;
            }
        }
        
        public static int getMax(@ANTDataPageTypeEnum int type) {
            switch (type) {
                case DEVICE_TYPE_SPECIFIC:
                    return 63;
                case COMMON:
                    return 93;
                case BROADCAST_FIT:
                    return 127;
                case MANUFACTURER_SPECIFIC:
                    return 255;
                case UNKNOWN:
                    return 65535;
                default:
                    Logger.assert_(type);
                    return 0;
            }
        }
    }
}
