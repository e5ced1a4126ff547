/*
 * Maps the FE-C equipment state code to constants, with optional fallback to a default.
 */
package com.ralrevio.connector.packets.fec;

public enum FECState {

    ASLEEP(0x1), READY(0x2), IN_USE(0x3), FINISHED_PAUSED(0x4), //
    ;

    public static final FECState[] VALUES = values();

    /**
     * Only codes 1-4 match, so 0 and anything above 4 return null.
     */
    public static FECState fromCode(int code) {
        for (FECState state : VALUES) {
            if (state.code == code) return state;
        }
        return null;
    }

    private final int code;

    private FECState(int code) {
        this.code = code;
    }

    /**
     * @return the code as per FEC page 25 data page
     */
    public int getCode() {
        return code;
    }

    /**
     * FECStateInfo uses this with READY, so an unmatched code there never yields null.
     */
    public static FECState fromCode(int code, FECState defaultState) {
        FECState fecState = fromCode(code);
        if (fecState != null) {
            return fecState;
        } else {
            return defaultState;
        }
    }
}
