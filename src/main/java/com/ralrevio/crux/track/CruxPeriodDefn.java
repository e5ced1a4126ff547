/*
 * Names a period for tracked values as a period type plus an index code, leaving the actual period
 * to be resolved later from history. A zero or positive code selects a lap or interval by index,
 * and a negative code counts back from the highest one. Objects are immutable and compare by both
 * fields. The binary createStdPeriod and encode mirror each other, as do the JSON createStdPeriod
 * and toJson, so a value written either way reads back equal.
 */
package com.ralrevio.crux.track;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import unnamed.ErrorReporter;
import unnamed.HexFormatter;
import unnamed.UnexpectedCaseHandler;

/**
 * For periods of lap, interval or interval type. Actual CruxPeriod will be derived from workout/lap/interval history
 */
public class CruxPeriodDefn {

    /**
     * Sentinel index codes at the top of the int range. Because they are positive, getIndex
     * returns them unchanged, and toString checks them before treating a code as a plain index.
     */
    public static final int HIGHEST = Integer.MAX_VALUE - 1;

    public static final int LOWEST = Integer.MAX_VALUE;

    /**
     * Negative codes such as -1 and -2 are resolved by getIndex relative to a caller-supplied
     * highest index.
     */
    public static final CruxPeriodDefn CURRENT_INTERVAL = new CruxPeriodDefn(CruxPeriodType.INTERVAL, -1);

    public static final CruxPeriodDefn CURRENT_LAP = new CruxPeriodDefn(CruxPeriodType.LAP, -1);

    public static final CruxPeriodDefn LAST_INTERVAL = new CruxPeriodDefn(CruxPeriodType.INTERVAL, -2);

    public static final CruxPeriodDefn LAST_LAP = new CruxPeriodDefn(CruxPeriodType.LAP, -2);

    /**
     * WORKOUT and TOTAL carry index 0, which toString does not print.
     */
    public static final CruxPeriodDefn WORKOUT = new CruxPeriodDefn(CruxPeriodType.WORKOUT, 0);

    public static final CruxPeriodDefn TOTAL = new CruxPeriodDefn(CruxPeriodType.TOTAL, 0);

    public static final CruxPeriodDefn LOWEST_LAP = new CruxPeriodDefn(CruxPeriodType.LAP, LOWEST);

    public static final CruxPeriodDefn HIGHEST_LAP = new CruxPeriodDefn(CruxPeriodType.LAP, HIGHEST);

    public static final CruxPeriodDefn LOWEST_INTERVAL = new CruxPeriodDefn(CruxPeriodType.INTERVAL, LOWEST);

    public static final CruxPeriodDefn HIGHEST_INTERVAL = new CruxPeriodDefn(CruxPeriodType.INTERVAL, HIGHEST);

    @Nonnull
    private final CruxPeriodType periodType;

    private final int indexCode;

    public CruxPeriodDefn(@Nonnull CruxPeriodType periodType, int indexCode) {
        this.periodType = periodType;
        this.indexCode = indexCode;
    }

    @Nonnull
    public static CruxPeriodDefn createStdPeriod(@Nonnull Decoder decoder) throws Exception {
        // Wire layout: a uint8 format (must be 0), a uint8 period type code, a bool sign flag,
        // then a uint32 magnitude. A bad format or type code throws here, unlike the JSON reader,
        // which returns null.
        int format = decoder.uint8();
        if (format != 0) {
            throw new Exception("Invalid format " + format);
        }

        int periodTypeCode = decoder.uint8();
        CruxPeriodType periodType = CruxPeriodType.fromCode(periodTypeCode);
        if (periodType == null) {
            throw new Exception("Invalid periodTypeCode " + periodTypeCode);
        }

        final boolean isPositiveIndex = decoder.bool();
        long indexCode = decoder.uint32();
        // Example: flag false with magnitude 2 decodes to -2, which equals LAST_LAP when the type
        // is LAP.
        if (!isPositiveIndex) {
            indexCode *= -1;
        }

        return new CruxPeriodDefn(periodType, (int) indexCode);
    }

    public void encode(@Nonnull Encoder encoder) {
        encoder.uint8(0);  // format
        encoder.uint8(periodType.getCode());
        // Uses > 0 rather than >= 0, so 0 is written with a false flag, which is harmless because
        // the reader turns 0 * -1 back into 0.
        encoder.bool(indexCode > 0);
        encoder.uint32(Math.abs(indexCode));
    }

    @Nullable
    public static CruxPeriodDefn createStdPeriod(@Nonnull JSONObject json) throws JSONException {
        // getInt throws JSONException for a missing or non-integer key. An unknown type code is
        // reported and yields null instead.
        int periodTypeCode = json.getInt("periodType");
        CruxPeriodType periodType = CruxPeriodType.fromCode(periodTypeCode);
        if (periodType != null) {
            int indexCode = json.getInt("indexCode");
            return new CruxPeriodDefn(periodType, indexCode);
        } else {
            ErrorReporter.report("Invalid periodTypeCode " + periodTypeCode);
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        CruxPeriodDefn other = (CruxPeriodDefn) obj;

        // Both fields must match, and hashCode mixes the same two fields.
        if (indexCode != other.indexCode)
            return false;
        if (periodType != other.periodType)
            return false;

        return true;
    }

    /**
     * @return the index using the highest interval/lap when returning negative index codes
     */
    public int getIndex(final int highestIndex) {
        // Non-negative codes, HIGHEST and LOWEST included, are returned as they are, and only
        // negative codes are offset. For example, CURRENT_LAP with highestIndex 5 gives 4, and
        // LAST_LAP gives 3.
        if (indexCode >= 0) {
            return indexCode;
        } else {
            return highestIndex + indexCode;
        }
    }

    /**
     * @return the period index code, zero or +ve indicates lap|interval index, -ve indicates lap|interval back from the highest/current lap|interval
     */
    public int getIndexCode() {
        return indexCode;
    }

    @Nonnull
    public CruxPeriodType getStdPeriodType() {
        return periodType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + indexCode;
        result = prime * result + periodType.hashCode();
        return result;
    }

    @Nonnull
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("periodType", periodType.getCode());
        json.put("indexCode", indexCode);
        return json;
    }

    @Nonnull
    @Override
    public String toString() {
        switch (periodType) {
            case LAP:
            case INTERVAL:
                // The sentinels are tested before the sign because both are non-negative and would
                // otherwise be printed as numbers. LAST_LAP prints "StdPeriod [LAP ", the
                // magnitude 2 through HexFormatter.appendIntAndText, then " from end]".
                if (indexCode == HIGHEST) {
                    return new StringBuilder("StdPeriod [").append(periodType).append(" ").append("HIGHEST").append("]").toString();
                } else if (indexCode == LOWEST) {
                    return new StringBuilder("StdPeriod [").append(periodType).append(" ").append("LOWEST").append("]").toString();
                } else if (indexCode >= 0) {
                    return HexFormatter.appendIntAndText(indexCode, "]",
                            new StringBuilder("StdPeriod [").append(periodType).append(" ")).toString();
                } else {
                    return HexFormatter.appendIntAndText(-indexCode, " from end]",
                            new StringBuilder("StdPeriod [").append(periodType).append(" ")).toString();
                }
            case WORKOUT:
            case TOTAL:
                return new StringBuilder("StdPeriod [").append(periodType).append("]").toString();
            default:
                // Taken only for a period type outside the cases above, which none of the four
                // current types is.
                UnexpectedCaseHandler.fail();
                return null;
        }
    }
}
