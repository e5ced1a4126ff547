/*
 * Describes which tracked value is wanted: a data type read as an instant, or a value reduced with
 * a CruxAvgType (such as ACCUM, MAX or LAST) over a period given by a CruxPeriodDefn. A compare
 * type and a units number can be added to either kind. Objects are immutable. equals and hashCode
 * cover all five fields, so two definitions built separately from the same arguments compare equal
 * and can serve as map keys. Static factories fill the fields, and instant(type) alone caches one
 * object per data type in INSTANTS, which most of the public constants at the end rely on.
 */
package com.ralrevio.crux.track;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Specifies an instantaneous data type or a accum, avg, min or max value over a period.
 */
final public class CruxDefn {

    /**
     * Cache filled lazily by instant(CruxDataType), holding one shared object per data type. It
     * must be declared above the public constants at the end of the class, because static fields
     * initialize in textual order and those constants call instant(), which would otherwise meet a
     * null map.
     */
    private static final Map<CruxDataType, CruxDefn> INSTANTS = new EnumMap<CruxDataType, CruxDefn>(CruxDataType.class);

    @Nullable
    private final CruxDataType mCruxDataType;

    @Nullable
    private final CruxDataCompareType mCompareType;

    /**
     * A null average type is what makes isInstant() true, and toString prints the period only when
     * this is set.
     */
    @Nullable
    private final CruxAvgType mCruxAvgType;

    @Nullable
    private final CruxPeriodDefn mPeriod;

    /**
     * Boxed so that "no units" (null) is distinct from 0. equals compares by value, so two
     * separately boxed 5s still match.
     */
    @Nullable
    private final Integer mUnits;

    /**
     * Stores the arguments without checks, so any mix is accepted, including a period with no
     * average type, which overLap(type, units) produces.
     */
    public CruxDefn(@Nullable CruxDataType cruxDataType, @Nullable CruxDataCompareType compareType, @Nullable CruxAvgType cruxAvgType, @Nullable CruxPeriodDefn period, @Nullable Integer units) {
        mCruxDataType = cruxDataType;
        mCompareType = compareType;

        mCruxAvgType = cruxAvgType;
        mPeriod = period;
        mUnits = units;
    }

    @Nonnull
    public CruxDefn copy(CruxDataType cruxDataType) {
        // Keeps compare type, average type, period and units and swaps only the data type. For
        // example, copy(POWER) on POWER_BIKE_AVG gives POWER with ACCUM_OVER_TIME over WORKOUT.
        // The copy is never the INSTANTS object, though it may equal it.
        return new CruxDefn(cruxDataType, mCompareType, mCruxAvgType, mPeriod, mUnits);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        CruxDefn other = (CruxDefn) obj;
        // The three enum fields compare by identity, which is exact for enums and also covers
        // null. Period and units need the null-aware checks below.
        if (mCruxAvgType != other.mCruxAvgType)
            return false;
        if (mCompareType != other.mCompareType)
            return false;
        if (mCruxDataType != other.mCruxDataType)
            return false;
        if (mPeriod == null) {
            if (other.mPeriod != null)
                return false;
        } else if (!mPeriod.equals(other.mPeriod))
            return false;
        if (mUnits == null) {
            if (other.mUnits != null)
                return false;
        } else if (!mUnits.equals(other.mUnits))
            return false;
        return true;
    }

    @Nullable
    public CruxDataCompareType getCompareType() {
        return mCompareType;
    }

    @Nullable
    public CruxAvgType getCruxAvgType() {
        return mCruxAvgType;
    }

    @Nullable
    public CruxDataType getCruxDataType() {
        return mCruxDataType;
    }

    @Nullable
    public CruxPeriodDefn getPeriod() {
        return mPeriod;
    }

    @Nullable
    public CruxPeriodDefn getStdPeriodDefn() {
        // Returns the same field as getPeriod().
        return mPeriod;
    }

    @Nullable
    public Integer getUnits() {
        return mUnits;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes the same five fields as equals, with null counted as 0, so equal definitions hash
        // equal. A definition with every field null hashes to 0.
        int result = 0;
        result = prime * result + ((mCruxAvgType == null) ? 0 : mCruxAvgType.hashCode());
        result = prime * result + ((mCompareType == null) ? 0 : mCompareType.hashCode());
        result = prime * result + ((mCruxDataType == null) ? 0 : mCruxDataType.hashCode());
        result = prime * result + ((mPeriod == null) ? 0 : mPeriod.hashCode());
        result = prime * result + ((mUnits == null) ? 0 : mUnits.hashCode());
        return result;
    }

    public boolean isInstant() {
        // Looks only at the average type, so overLap(type, units), which sets CURRENT_LAP but no
        // average type, still counts as instant.
        return mCruxAvgType == null;
    }

    @Override
    public String toString() {
        // Example: overWorkout(x, LAST) gives "CruxDefn [", the data type, the average type, the
        // period text "StdPeriod [WORKOUT]", then "]".
        StringBuilder builder = new StringBuilder("CruxDefn [").append(mCruxDataType);

        if (mCruxAvgType != null) {
            builder.append(" ").append(mCruxAvgType)
                    .append(" ").append(mPeriod);
        }
        if (mCompareType != null) {
            builder.append(" compare:").append(mCompareType);
        }
        if (mUnits != null) {
            builder.append(" units:").append(mUnits);
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * Returns an instantaneous value type CruxDefn.
     */
    @Nonnull
    public static CruxDefn current(CruxDataType cruxDataType) {
        // Builds a new object on every call, unlike instant(type), but the result equals the
        // cached one.
        return new CruxDefn(cruxDataType, null, null, null, null);
    }

    @Nonnull
    public static CruxDefn currentWithCompare(CruxDataType cruxDataType, CruxDataCompareType compareType) {
        return new CruxDefn(cruxDataType, compareType, null, null, null);
    }

    @Nonnull
    public static CruxDefn instant(CruxDataType cruxDataType) {
        // The first call for a data type stores the new object and later calls return that same
        // reference. EnumMap.put throws NullPointerException for a null key, so a null data type
        // fails here.
        CruxDefn instant = INSTANTS.get(cruxDataType);
        if (instant == null) {
            instant = new CruxDefn(cruxDataType, null, null, null, null);
            INSTANTS.put(cruxDataType, instant);
        }
        return instant;
    }

    @Nonnull
    public static CruxDefn lastWorkout(CruxDataType cruxDataType) {
        return overPeriod(cruxDataType, CruxAvgType.LAST, CruxPeriodDefn.WORKOUT);
    }

    @Nonnull
    public static CruxDefn maxWorkout(CruxDataType cruxDataType) {
        return overPeriod(cruxDataType, CruxAvgType.MAX, CruxPeriodDefn.WORKOUT);
    }

    @Nonnull
    public static CruxDefn overCurrentLap(CruxDataType cruxDataType, CruxAvgType cruxAvgType) {
        return overPeriod(cruxDataType, cruxAvgType, CruxPeriodDefn.CURRENT_LAP);
    }

    /**
     * Shares its name with the cached instant(type) but delegates to currentWithCompare, so every
     * call builds a fresh, uncached object.
     */
    @Nonnull
    public static CruxDefn instant(@Nonnull CruxDataType cruxDataType, @Nonnull CruxDataCompareType compareType) {
        return currentWithCompare(cruxDataType, compareType);
    }

    @Nonnull
    public static CruxDefn instant(@Nonnull CruxDataType cruxDataType, @Nonnull int units) {
        // The int is boxed into the units field, and the result is not cached.
        return new CruxDefn(cruxDataType, null, null, null, units);
    }

    @Nonnull
    public static CruxDefn accumOverWorkout(@Nonnull final CruxDataType cruxDataType) {
        // Accumulates over the whole workout with no units. DISTANCE and DURATION_ACTIVE below are
        // built this way.
        return new CruxDefn(cruxDataType, null, CruxAvgType.ACCUM, CruxPeriodDefn.WORKOUT, null);
    }

    @Nonnull
    public static CruxDefn accumOverWorkout(@Nonnull final CruxDataType cruxDataType, @Nonnull final int units) {
        return new CruxDefn(cruxDataType, null, CruxAvgType.ACCUM, CruxPeriodDefn.WORKOUT, units);
    }

    /**
     * The three active-time factories all accumulate DURATION_ACTIVE and differ only in period:
     * this one takes any period, the next two use CURRENT_LAP and WORKOUT.
     */
    @Nonnull
    public static CruxDefn activeTime(final CruxPeriodDefn period) {
        return overPeriod(CruxDataType.DURATION_ACTIVE, CruxAvgType.ACCUM, period);
    }

    @Nonnull
    public static CruxDefn activeTimeCurrentLap() {
        return overLap(CruxDataType.DURATION_ACTIVE, CruxAvgType.ACCUM);
    }

    @Nonnull
    public static CruxDefn activeTimeWorkout() {
        return overWorkout(CruxDataType.DURATION_ACTIVE, CruxAvgType.ACCUM);
    }

    /**
     * Common builder for the period-based factories. It leaves the compare type null, and of the
     * factories here only currentWithCompare and instant(type, compareType) set one.
     */
    @Nonnull
    public static CruxDefn overPeriod(CruxDataType cruxDataType, CruxAvgType cruxAvgType, CruxPeriodDefn period) {
        return new CruxDefn(cruxDataType, null, cruxAvgType, period, null);
    }

    @Nonnull
    public static CruxDefn overPeriod(CruxDataType cruxDataType, CruxAvgType cruxAvgType,
                                      CruxPeriodDefn period, int units) {
        return new CruxDefn(cruxDataType, null, cruxAvgType, period, units);
    }

    @Nonnull
    public static CruxDefn overLap(final CruxDataType cruxDataType, final CruxAvgType cruxAvgType, final int lapIndex) {
        // Wraps a raw lap index in a new LAP period. A negative index counts back from the highest
        // lap, as getIndex resolves it. For example, -1 matches CURRENT_LAP, so overLap(t, a, -1)
        // equals overLap(t, a).
        return overPeriod(cruxDataType, cruxAvgType, new CruxPeriodDefn(CruxPeriodType.LAP, lapIndex));
    }

    @Nonnull
    public static CruxDefn overWorkout(CruxDataType cruxDataType, CruxAvgType cruxAvgType) {
        return overPeriod(cruxDataType, cruxAvgType, CruxPeriodDefn.WORKOUT);
    }

    @Nonnull
    public static CruxDefn overWorkout(CruxDataType cruxDataType, CruxAvgType cruxAvgType, int units) {
        return overPeriod(cruxDataType, cruxAvgType, CruxPeriodDefn.WORKOUT, units);
    }

    @Nonnull
    public static CruxDefn overLap(CruxDataType cruxDataType, int units) {
        // Passes a null average type, so the result has a period, yet toString omits it and
        // isInstant() is true.
        return overPeriod(cruxDataType, null, CruxPeriodDefn.CURRENT_LAP, units);
    }

    @Nonnull
    public static CruxDefn overLap(CruxDataType cruxDataType, CruxAvgType cruxAvgType) {
        return CruxDefn.overCurrentLap(cruxDataType, cruxAvgType);
    }

    @Nonnull
    public static CruxDefn total(CruxDataType cruxDataType, CruxAvgType cruxAvgType) {
        // Uses the TOTAL period rather than WORKOUT. Both carry index 0, but they differ in type
        // and so never compare equal.
        return overPeriod(cruxDataType, cruxAvgType, CruxPeriodDefn.TOTAL);
    }

    @Nonnull
    public static CruxDefn segmentDistanceRemaining() {
        // The segment helpers here all return the cached per-type objects from instant().
        return CruxDefn.instant(CruxDataType.SEGMENT_DISTANCE_REMAINING);
    }

    @Nonnull
    public static CruxDefn segmentDurationTarget() {
        return CruxDefn.instant(CruxDataType.SEGMENT_DURATION_TARGET);
    }

    @Nonnull
    public static CruxDefn segmentDurationActive() {
        return CruxDefn.instant(CruxDataType.SEGMENT_DURATION_ACTIVE);
    }

    @Nonnull
    public static CruxDefn segmentAheadBehindTime() {
        return CruxDefn.instant(CruxDataType.SEGMENT_AHEAD_BEHIND_TIME);
    }

    @Nonnull
    public static CruxDefn segmentEstimatedTimeRemaining() {
        return CruxDefn.instant(CruxDataType.SEGMENT_DURATION_ESTIMATED);
    }

    /**
     * Built with current(), so this object is not the cached one, though it equals
     * instant(CruxDataType.ELEVATION).
     */
    public static final CruxDefn ELEVATION = current(CruxDataType.ELEVATION);

    public static final CruxDefn DISTANCE = accumOverWorkout(CruxDataType.DISTANCE);

    public static final CruxDefn DURATION_ACTIVE = accumOverWorkout(CruxDataType.DURATION_ACTIVE);

    /**
     * The instant() constants share the cached objects, so, for example, SPEED is the same
     * reference that any later instant(CruxDataType.SPEED) returns.
     */
    public static final CruxDefn SPEED_BIKE = instant(CruxDataType.SPEED_BIKE);

    public static final CruxDefn SPEED_GPS = instant(CruxDataType.SPEED_GPS);

    public static final CruxDefn SPEED_RUN = instant(CruxDataType.SPEED_RUN);

    public static final CruxDefn SPEED = instant(CruxDataType.SPEED);

    public static final CruxDefn ELEVATION_BAROM = instant(CruxDataType.ELEVATION_BAROM);

    public static final CruxDefn ELEVATION_GPS = instant(CruxDataType.ELEVATION_GPS);

    public static final CruxDefn ELEVATION_ROUTE = instant(CruxDataType.ELEVATION_ROUTE);

    public static final CruxDefn GRADE_BAROM = instant(CruxDataType.GRADE_BAROM);

    public static final CruxDefn GRADE_GPS = instant(CruxDataType.GRADE_GPS);

    public static final CruxDefn GRADE_ROUTE = instant(CruxDataType.GRADE_ROUTE);

    public static final CruxDefn GRADE = instant(CruxDataType.GRADE);

    public static final CruxDefn CADENCE_BIKE = instant(CruxDataType.CADENCE_BIKE);

    public static final CruxDefn CADENCE_RUN = instant(CruxDataType.CADENCE_RUN);

    public static final CruxDefn CADENCE = instant(CruxDataType.CADENCE);

    public static final CruxDefn POWER_BIKE = instant(CruxDataType.POWER_BIKE);

    public static final CruxDefn POWER = instant(CruxDataType.POWER);

    /**
     * Built from WORK_BIKE data with ACCUM_OVER_TIME over the workout, not from POWER_BIKE, and is
     * not cached.
     */
    public static final CruxDefn POWER_BIKE_AVG = overWorkout(CruxDataType.WORK_BIKE, CruxAvgType.ACCUM_OVER_TIME);

    public static final CruxDefn POWER_BIKE_NP = overWorkout(CruxDataType.POWER_BIKE_NP, CruxAvgType.LAST);

    public static final CruxDefn LAT_GPS = instant(CruxDataType.LAT_GPS);

    public static final CruxDefn LAT_ROUTE = instant(CruxDataType.LAT_ROUTE);

    public static final CruxDefn PLAN_INTERVAL_COUNT = instant(CruxDataType.PLAN_INTERVAL_COUNT);

    public static final CruxDefn PLAN_INTERVAL_INDEX = instant(CruxDataType.PLAN_INTERVAL_INDEX);

    public static final CruxDefn PLAN_TARGET_POWER_HI = instant(CruxDataType.PLAN_TARGET_POWER_HI);

    public static final CruxDefn PLAN_TARGET_POWER_LO = instant(CruxDataType.PLAN_TARGET_POWER_LO);

    public static final CruxDefn PLAN_TARGET_CADENCE_LO = instant(CruxDataType.PLAN_TARGET_CADENCE_LO);

    public static final CruxDefn PLAN_TARGET_HEARTRATE_LO = instant(CruxDataType.PLAN_TARGET_HEARTRATE_LO);

    public static final CruxDefn PLAN_INTERVAL_DURATION_REMAINING = instant(CruxDataType.PLAN_INTERVAL_DURATION_REMAINING);

    public static final CruxDefn PLAN_INTERVAL_DISTANCE_REMAINING = instant(CruxDataType.PLAN_INTERVAL_DISTANCE_REMAINING);

    public static final CruxDefn PLAN_WORKOUT_DISTANCE_REMAINING = instant(CruxDataType.PLAN_WORKOUT_DISTANCE_REMAINING);

    public static final CruxDefn KICKR_ERG = instant(CruxDataType.KICKR_ERG);

    public static final CruxDefn KICKR_LVL = instant(CruxDataType.KICKR_LVL);

    public static final CruxDefn KICKR_MODE = instant(CruxDataType.KICKR_MODE);

}
