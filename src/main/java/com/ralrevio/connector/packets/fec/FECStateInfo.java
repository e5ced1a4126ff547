/*
 * Splits a state byte into an equipment state taken from the low three bits and a lap-toggle flag
 * taken from bit 3.
 */
package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decode;

public class FECStateInfo {
    
    private final FECState mFECState; 
    
    private final boolean mLapToggle;
    
    /**
     * For example, code 0x0B gives state 3, which is IN_USE, and a lap toggle of true. Code 0 or
     * 5-7 falls back to READY.
     */
    public FECStateInfo(int code) {
        mFECState = FECState.fromCode(code & 0x07, FECState.READY);
        mLapToggle = Decode.flagSet(code, 1 << 3);
    }
    
    public FECState getFECState() {
        return mFECState;
    }
    
    public boolean isLapToggle() {
        return mLapToggle;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FECStateInfo [");
        sb.append(mFECState);
        sb.append(" lapToggle=");
        sb.append(mLapToggle);
        sb.append(']');
        return sb.toString();
    }
}
