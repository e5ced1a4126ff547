/*
 * Provider codes that createCruxPlans reads from the name of each plan's parent folder. An unknown
 * code returns null, or the supplied default.
 */
package com.ralrevio.crux.plan;

public enum CruxPlanProviderType {
    
    BUILT_IN_TESTS(0),
    TRAINING_PEAKS(1),
    TODAYS_PLAN(2),
    SD_FOLDER(3), 
    SKY(4), 
    WAHOO(5);

    public static final CruxPlanProviderType[] VALUES = values();
    
    private final int code;
    
    private CruxPlanProviderType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
    
    /**
     * Linear scan; createCruxPlans skips any plan whose folder code this does not find.
     */
    public static CruxPlanProviderType fromCode(int code) {
        for (CruxPlanProviderType type : VALUES)
            if (type.code == code)
                return type;
        return null;        
    }

    public static CruxPlanProviderType fromCode(int code, CruxPlanProviderType dflt) {
        CruxPlanProviderType type = fromCode(code);
        if (type != null) {
            return type;
        } else {
            return dflt;
        }
    }
}
