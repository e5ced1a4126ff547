/*
 * Maps the native progress code to how plan progress is measured. A lookup returns null, or the
 * supplied default, for unknown codes.
 */
package com.ralrevio.crux.plan;

public enum CruxPlanProgressType {

    /**
     * Declaration order differs from the codes (DURATION has ordinal 0 but code 1), so convert
     * with getCode and fromCode, not ordinal.
     */
    DURATION(1), DISTANCE(2), NONE(0), MIXED(3);

    public static final CruxPlanProgressType[] VALUES = values();

    private final int code;

    private CruxPlanProgressType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isDistance() {
        return this == DISTANCE;
    }
    
    public static CruxPlanProgressType fromCode(int code) {
        for (CruxPlanProgressType type : VALUES)
            if (type.code == code)
                return type;
        return null;
    }

    public static CruxPlanProgressType fromCode(int code, CruxPlanProgressType dflt) {
        CruxPlanProgressType type = fromCode(code);
        return type != null ? type : dflt;
    }
}
