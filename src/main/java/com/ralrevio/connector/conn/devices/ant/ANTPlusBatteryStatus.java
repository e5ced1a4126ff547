/*
 * Maps between ANT+ battery status codes and the connector's BatteryLevel. A static block indexes
 * every constant by code once at class load, fromCode reads that index, and fromBatteryLevel maps
 * in the other direction.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.util.SparseArray;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Battery.BatteryLevel;

import unnamed.BatteryConstants;
import unnamed.ErrorReporter;

/**
 * The ANT Plus Profile Battery Status states.
 */
public enum ANTPlusBatteryStatus {
    
    NEW(1),
    GOOD(2),
    OK(3),
    LOW(4),
    CRITICAL(5),
    UNKNOWN(7),
    INVALID(BatteryConstants.INVALID_CODE);
    
    public final static ANTPlusBatteryStatus[] VALUES = ANTPlusBatteryStatus.values();
    
    private final static SparseArray<ANTPlusBatteryStatus> CODE_LOOKUP = new SparseArray<ANTPlusBatteryStatus>();
    
    static {
        for (ANTPlusBatteryStatus value : VALUES) {
            // A code already present stops the loop after reporting it, so constants after the
            // duplicate stay out of the lookup and fromCode returns INVALID for their codes.
            if (CODE_LOOKUP.indexOfKey(value.code) >= 0) {
                ErrorReporter.fail("Non unique code " + value.code);
                break;
            } else {
                CODE_LOOKUP.put(value.code, value);
            }
        }
    }
    
    private final int code;
    
    private ANTPlusBatteryStatus(int code) {
        this.code = code;
    }
    
    public int getCode() {
        return code;
    }
    
    public static ANTPlusBatteryStatus fromCode(int antPlusBatteryStatus) {
        ANTPlusBatteryStatus ret = CODE_LOOKUP.get(antPlusBatteryStatus);
        // fromCode(4) finds LOW; a code with no entry gives INVALID, so the result is never null.
        return ret != null ? ret : INVALID;
    }
    
    /**
     * Only CRITICAL, LOW, GOOD or UNKNOWN come back; NEW, OK and INVALID are never produced. A
     * level without a case is logged and becomes UNKNOWN.
     */
    public static ANTPlusBatteryStatus fromBatteryLevel(BatteryLevel batteryLevel) {
        switch (batteryLevel) {
        case CRITICAL:
            return CRITICAL;
        case LOW:
            return LOW;
        case GOOD:
            return GOOD;
        case UNKNOWN:
            return UNKNOWN;
        }
        Logger.assert_(batteryLevel.name());
        return UNKNOWN;
    }
}
