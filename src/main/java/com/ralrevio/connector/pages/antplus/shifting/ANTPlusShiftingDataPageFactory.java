/*
 * Chooses a shifting page class from the first payload byte. Only SHIFT_SYSTEM_STATUS builds a
 * page; UNKNOWN logs a warning and yields null, so callers must handle a null result.
 */
package com.ralrevio.connector.pages.antplus.shifting;

import com.ralrevio.common.log.Logger;

public class ANTPlusShiftingDataPageFactory {
    private static final Logger L = new Logger("ANTPlusShiftingDataPageFactory");
    
    public static ANTDataPageShifting create(byte[] payload) {
        // The byte is not masked, so values of 0x80 and above arrive negative (0xFF becomes -1).
        // They match no listed number and resolve to UNKNOWN. An empty payload throws here.
        final int rawPageType = payload[0];
        
        final ANTDataPageShifting.ANTDataPageShiftingType type = ANTDataPageShifting.ANTDataPageShiftingType.fromPageNumber(rawPageType);
        switch (type) {
        case SHIFT_SYSTEM_STATUS:
            return new ANTDataPageShiftingSystemStatus(type, payload);
        case UNKNOWN:
            L.w("Received unknown data page: " + rawPageType);
            return null;
        }
        return null;
    }
}
