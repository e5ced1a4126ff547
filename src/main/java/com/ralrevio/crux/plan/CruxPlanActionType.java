/*
 * Maps workout plan action codes to enum values and describes each value: its related data type,
 * whether it is graphed or scaled, its low/high partner pair and how its values convert to SI
 * units. A static block builds a code index once, and fromCode, fromCodeStr and the fallback
 * overload all read that index. The 37 codes are unique and cover 0x0000 through 0x0024 with no
 * gaps, though the constants are not declared in code order. Every switch except isScalable's
 * lists each constant and sends an unlisted one to Logger.assert_, so a new constant needs a case
 * in each switch.
 */
package com.ralrevio.crux.plan;

import android.util.SparseArray;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Convert;
import com.ralrevio.crux.track.CruxDataType;

import unnamed.ErrorReporter;
import unnamed.MessageConcat;

public enum CruxPlanActionType {

    NONE(0x0000),
    MSG(0x0001),
    ERG(0x0002),
    LEVEL(0x001F),
    SCHEDULED(0x0003),
    NAME(0x0005),
    DESCRIPTION(0x0006),
    EXIT(0x0007),
    MSG_DURATION_SEC(0x0008),
    INTERVAL_NAME(0x0009),
    INTERVAL_DESCRIPTION(0x000A),
    INTERVAL_INDEX(0x001B),
    INTERVAL_COUNT(0x001C),
    REPEAT(0x000B),
    PERCENT_FTP_HI(0x0004),
    PERCENT_FTP_LO(0x0022),
    HR_LO(0x000C),
    HR_HI(0x000D),
    PWR_LO(0x000E),
    PWR_HI(0x000F),
    CAD_LO(0x0010),
    CAD_HI(0x0011),
    INTENSITY(0x0012),
    TSCORE(0x0013),
    DURATION_SEC(0x0014),
    DISTANCE_M(0x001A),
    WORKOUT_TYPE(0x0015),
    SPD_LO(0x0016),
    SPD_HI(0x0017),
    RPE_LO(0x0018),
    RPE_HI(0x0019),
    TSS(0x001D),
    IF(0x001E),
    FTP_TEST_FACTOR(0x0020),
    FTP_TEST_ACTION(0x0021),
    FTP_TEST_RESULT(0x0023),
    PROGRESS_TYPE(0x0024);

    /**
     * Declared above the static block so it is already set when the loop reads it, because static
     * initializers run in text order.
     */
    public static final CruxPlanActionType[] VALUES = CruxPlanActionType.values();

    /**
     * Code-to-value index filled only by the static block; SparseArray.get returns null for a code
     * absent from it.
     */
    private static SparseArray<CruxPlanActionType> CODE_LOOKUP = new SparseArray<>();

    static {
        for (CruxPlanActionType v : VALUES) {
            int code = v.getCode();
            // A repeated code reports a failure and breaks out of the loop, leaving every later
            // constant unregistered, so fromCode would then return null for those codes.
            if (CODE_LOOKUP.indexOfKey(code) >= 0) {
                ErrorReporter.fail(MessageConcat.concat(code, "Non unique code "));
                break;
            }
            CODE_LOOKUP.put(code, v);
        }
    }

    /** @return the value for the code or null if not found */
    public static CruxPlanActionType fromCode(int code) {
        // For example, 0x001B gives INTERVAL_INDEX and 0x0025 gives null, since the codes end at
        // 0x0024.
        return CODE_LOOKUP.get(code);
    }

    /** @return the value for the code or null if not found */
    public static CruxPlanActionType fromCodeStr(String codeStr) {
        Integer code = Convert.toInt(codeStr);
        // Only a non-null result from Convert.toInt is unboxed and looked up; a null result
        // returns null without touching the index.
        if (code != null) {
            return fromCode(code);
        } else {
            return null;
        }
    }

    /** @return the value for the code or fallback if not found */
    public static CruxPlanActionType fromCode(int code, CruxPlanActionType fallback) {
        CruxPlanActionType result = fromCode(code);
        // For example, fromCode(0x0025, NONE) finds nothing and returns NONE; a value that is
        // found always wins over the fallback.
        return (result != null) ? result : fallback;
    }

    // Instance

    private final int code;

    CruxPlanActionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only the five lo/hi metric pairs map to a data type; RPE has a pair in getLoHi but still
     * returns null here.
     */
    public CruxDataType getCruxDataType() {
        switch (this) {
            case CAD_HI:
            case CAD_LO:
                return CruxDataType.CADENCE;

            case SPD_HI:
            case SPD_LO:
                return CruxDataType.SPEED;

            case HR_HI:
            case HR_LO:
                return CruxDataType.HEARTRATE;

            case PERCENT_FTP_HI:
            case PERCENT_FTP_LO:
                return CruxDataType.POWER_BIKE_PERCENT_FTP;

            case PWR_HI:
            case PWR_LO:
                return CruxDataType.POWER;

            case MSG_DURATION_SEC:
            case DESCRIPTION:
            case NAME:
            case INTERVAL_DESCRIPTION:
            case INTERVAL_NAME:
            case INTENSITY:
            case DURATION_SEC:
            case DISTANCE_M:
            case TSCORE:
            case RPE_HI:
            case RPE_LO:
            case WORKOUT_TYPE:
            case ERG:
            case LEVEL:
            case INTERVAL_COUNT:
            case INTERVAL_INDEX:
            case REPEAT:
            case SCHEDULED:
            case EXIT:
            case MSG:
            case TSS:
            case IF:
            case FTP_TEST_FACTOR:
            case FTP_TEST_ACTION:
            case FTP_TEST_RESULT:
            case PROGRESS_TYPE:
            case NONE:
                return null;

            // All 37 constants are listed above, so this branch is reached only by a constant
            // added without a case here; it reports that constant and returns null.
            default:
                Logger.assert_(this);
                return null;
        }
    }

    /**
     * Graphable values are the six lo/hi metric pairs plus the ERG and LEVEL actions, fourteen in
     * all; NONE returns false like the rest.
     */
    public boolean isGraphable() {
        switch (this) {
            case CAD_HI:
            case CAD_LO:
            case SPD_HI:
            case SPD_LO:
            case HR_HI:
            case HR_LO:
            case PERCENT_FTP_HI:
            case PERCENT_FTP_LO:
            case PWR_HI:
            case PWR_LO:
            case RPE_LO:
            case RPE_HI:

            case LEVEL:
            case ERG:
                return true;

            case MSG_DURATION_SEC:
            case DESCRIPTION:
            case NAME:
            case INTERVAL_DESCRIPTION:
            case INTERVAL_NAME:
            case INTENSITY:
            case DURATION_SEC:
            case DISTANCE_M:
            case TSCORE:
            case WORKOUT_TYPE:
            case INTERVAL_COUNT:
            case INTERVAL_INDEX:
            case REPEAT:
            case SCHEDULED:
            case EXIT:
            case MSG:
            case TSS:
            case IF:
            case FTP_TEST_FACTOR:
            case FTP_TEST_ACTION:
            case FTP_TEST_RESULT:
            case PROGRESS_TYPE:
                return false;

            case NONE:
                return false;

            // Reached only by a constant missing from both lists above.
            default:
                Logger.assert_(this);
                return false;
        }
    }

    public boolean isNone() {
        return this == NONE;
    }

    /**
     * True for ERG, LEVEL, the six lo/hi pairs, TSS and IF; unlike the other switches, the default
     * returns false without an assertion, so a new constant quietly counts as not scalable.
     */
    public boolean isScalable() {
        switch (this) {
            // actions
            case ERG:
            case LEVEL:
                return true;

            // metrics
            case PERCENT_FTP_HI:
            case PERCENT_FTP_LO:
            case CAD_HI:
            case CAD_LO:
            case HR_HI:
            case HR_LO:
            case PWR_HI:
            case PWR_LO:
            case SPD_HI:
            case SPD_LO:
            case RPE_HI:
            case RPE_LO:
            case TSS:
            case IF:
                return true;
            default:
                return false;
        }
    }

    /**
     * Either member of a pair yields the same two-element array ordered low then high, so HR_HI
     * and HR_LO both give {HR_LO, HR_HI}; a new array is built on each call, and values with no
     * pair get null.
     */
    public CruxPlanActionType[] getLoHi() {
        switch (this) {
            case HR_HI:
            case HR_LO:
                return new CruxPlanActionType[]{HR_LO, HR_HI};

            case PWR_HI:
            case PWR_LO:
                return new CruxPlanActionType[]{PWR_LO, PWR_HI};

            case PERCENT_FTP_HI:
            case PERCENT_FTP_LO:
                return new CruxPlanActionType[]{PERCENT_FTP_LO, PERCENT_FTP_HI};

            case CAD_HI:
            case CAD_LO:
                return new CruxPlanActionType[]{CAD_LO, CAD_HI};

            case SPD_HI:
            case SPD_LO:
                return new CruxPlanActionType[]{SPD_LO, SPD_HI};

            case RPE_HI:
            case RPE_LO:
                return new CruxPlanActionType[]{RPE_LO, RPE_HI};

            case MSG_DURATION_SEC:
            case DESCRIPTION:
            case NAME:
            case INTERVAL_DESCRIPTION:
            case INTERVAL_NAME:
            case INTENSITY:
            case DURATION_SEC:
            case DISTANCE_M:
            case TSCORE:
            case WORKOUT_TYPE:
            case ERG:
            case LEVEL:
            case INTERVAL_COUNT:
            case INTERVAL_INDEX:
            case REPEAT:
            case SCHEDULED:
            case EXIT:
            case MSG:
            case TSS:
            case IF:
            case FTP_TEST_FACTOR:
            case FTP_TEST_ACTION:
            case FTP_TEST_RESULT:
            case PROGRESS_TYPE:
            case NONE:
                return null;

            default:
                Logger.assert_(this);
                return null;
        }
    }

    /**
     * Cadence and heart rate values are divided by 60, so 90 becomes 1.5, and double division
     * keeps the fraction; every other listed value, including speed and power, passes through
     * unchanged.
     */
    public double toSiUnits(double value) {
        switch (this) {
            case CAD_HI:
            case CAD_LO:
            case HR_HI:
            case HR_LO:
                return value / 60;

            case MSG_DURATION_SEC:
            case DESCRIPTION:
            case NAME:
            case INTERVAL_DESCRIPTION:
            case INTERVAL_NAME:
            case INTENSITY:
            case DURATION_SEC:
            case DISTANCE_M:
            case TSCORE:
            case RPE_HI:
            case RPE_LO:
            case WORKOUT_TYPE:
            case ERG:
            case LEVEL:
            case INTERVAL_COUNT:
            case INTERVAL_INDEX:
            case REPEAT:
            case SCHEDULED:
            case EXIT:
            case MSG:
            case SPD_HI:
            case SPD_LO:
            case PERCENT_FTP_HI:
            case PERCENT_FTP_LO:
            case PWR_HI:
            case PWR_LO:
            case TSS:
            case IF:
            case FTP_TEST_FACTOR:
            case FTP_TEST_ACTION:
            case FTP_TEST_RESULT:
            case PROGRESS_TYPE:
            case NONE:
                return value;

            // Reached only for a constant missing from the lists above; the value is returned
            // unscaled after the assertion.
            default:
                Logger.assert_(this);
                return value;
        }
    }
}
