/*
 * Lists the period kinds with fixed integer codes, which the binary and JSON forms of
 * CruxPeriodDefn carry, and maps codes back through a SparseArray built once at class load.
 */
package com.ralrevio.crux.track;

import android.util.SparseArray;

import javax.annotation.Nullable;

import unnamed.ErrorReporter;

public enum CruxPeriodType {

    WORKOUT(0), LAP(1), INTERVAL(2), TOTAL(4);

    public static final CruxPeriodType[] VALUES = values();

    private static SparseArray<CruxPeriodType> CODE_LOOKUP = new SparseArray<CruxPeriodType>();

    static {
        for (CruxPeriodType e : VALUES) {
            // Reports and stops filling at the first repeated code. The codes 0, 1, 2 and 4 are
            // distinct, so every type is stored, and fromCode(3) returns null.
            if (CODE_LOOKUP.indexOfKey(e.code) >= 0) {
                ErrorReporter.fail("Non unique code");
                break;
            }
            CODE_LOOKUP.put(e.code, e);
        }
    }

    private final int code;

    private CruxPeriodType(int code) {
        this.code = code;
    }

    @Nullable
    public static CruxPeriodType fromCode(int code) {
        return CODE_LOOKUP.get(code);
    }

    public int getCode() {
        return code;
    }

    public boolean isInterval() {
        return (this == INTERVAL);
    }

    public boolean isLap() {
        return (this == LAP);
    }

    public boolean isWorkout() {
        return (this == WORKOUT);
    }
}
