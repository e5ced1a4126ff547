/*
 * Enumerates kinds of aggregate, each tied to an integer code, with a code-to-constant lookup
 * built once when the class loads.
 */
package com.ralrevio.crux.track;

import android.util.SparseArray;

import unnamed.ErrorReporter;

public enum CruxAvgType {
    AVG(0),
    MAX(1),
    MIN(2),
    RANGE(3),
    ACCUM(4),
    ACCUM_OVER_TIME(5),
    LAST(6),
    FIRST(7);

    /**
     * Keeps one copy of the constants, because values() returns a new array on each call.
     */
    public final static CruxAvgType[] VALUES = CruxAvgType.values();

    private final static SparseArray<CruxAvgType> CODE_LOOKUP = new SparseArray<CruxAvgType>();

    static {
        // Fills the lookup from each constant's code. A repeated code reports a failure and stops
        // the loop, leaving later constants out of the lookup.
        for (CruxAvgType type : VALUES) {
            final CruxAvgType duplicate = CODE_LOOKUP.get(type.code);
            if (duplicate == null) {
                CODE_LOOKUP.put(type.code, type);
            } else {
                ErrorReporter.fail("Non unique code");
                break;
            }
        }
    }

    public static CruxAvgType fromCode(int code) {
        // Returns null for a code with no constant, such as 8.
        return CODE_LOOKUP.get(code);
    }

    private final int code;

    private CruxAvgType(int code) {
        this.code = code;
    }

    /**
     * @return the unique code used to reference this enum
     */
    public int getCode() {
        return code;
    }

    public boolean isAccum() {
        // True only for ACCUM, not for ACCUM_OVER_TIME.
        return this == ACCUM;
    }

    public boolean isLast() {
        return this == LAST;
    }

    public boolean isFirst() {
        return this == FIRST;
    }

}
