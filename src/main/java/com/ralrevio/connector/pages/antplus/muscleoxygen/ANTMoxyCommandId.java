/*
 * Command identifiers with their numeric codes, plus two lookups: one from a raw code and one from
 * the session-state command type.
 */
package com.ralrevio.connector.pages.antplus.muscleoxygen;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.SessionStateControl;

public enum ANTMoxyCommandId {

    /** Set the local time of the device. */
    SET_TIME(0x00),

    /** Start recording session data. */
    START_SESSION(0x01),

    /** Stop recording session data. */
    STOP_SESSION(0x02),

    /** Lap. */
    LAP(0x03),

    UNKNOWN(0xffff);

    private static final ANTMoxyCommandId[] VALUES = values();

    /**
     * Linear scan of the cached values. A code that matches no entry, such as 0x07, yields
     * UNKNOWN, and so does 0xffff itself.
     */
    public static ANTMoxyCommandId fromCode(int code) {
        for (ANTMoxyCommandId value : VALUES) {
            if (value.mCode == code)
                return value;
        }
        return UNKNOWN;
    }

    /**
     * START, STOP and LAP map one-to-one. Any other type is reported through Logger.assert_ and
     * falls back to STOP_SESSION, so SET_TIME is never returned here.
     */
    public static ANTMoxyCommandId fromSessionStateCommandType(SessionStateControl.SessionStateCommandType type) {
        switch (type) {
            case START:
                return START_SESSION;

            case STOP:
                return STOP_SESSION;

            case LAP:
                return LAP;

            default:
                Logger.assert_(type.name());
                return STOP_SESSION;
        }
    }

    private final int mCode;

    ANTMoxyCommandId(int code) {
        mCode = code;
	}

    public int getCode() {
        return mCode;
	}

}
