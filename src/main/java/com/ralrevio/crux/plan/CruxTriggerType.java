/*
 * Trigger codes that setValue passes to the native engine. Lookups turn an unknown code into null
 * or a default.
 */
package com.ralrevio.crux.plan;

public enum CruxTriggerType {

    /**
     * The codes are not contiguous, so fromCode(1) and fromCode(3) return null and ordinals do not
     * match codes.
     */
    NONE(0), 
    MESG_DURATION_SEC(2), 
    MESG_DISTANCE_M(4), 
    ACTIVE(5), 
    DELTA_DURATION_SEC(6), 
    DELTA_DISTANCE_M(7);

    public static final CruxTriggerType[] VALUES;

    static {
        VALUES = CruxTriggerType.values();
    }

    private final int code;
    
    private CruxTriggerType(int code) {
        this.code = code;
    }
        
	public int getCode() {
        return code;
    }
	
	public static CruxTriggerType fromCode(int code) {
        for (CruxTriggerType type : VALUES)
            if (type.code == code)
                return type;
        return null;
	}

    public static CruxTriggerType fromCode(int code, CruxTriggerType dflt) {
        CruxTriggerType type = fromCode(code);
        return type != null ? type : dflt;
    }
}
