/*
 * Maps each numeric metric code to an enum constant and each constant to a lazily built CruxDefn
 * that says which CruxDataType it reads and how that value is aggregated. Each constant stores an
 * int code and a mini flag, and the static block indexes every code in CODE_LOOKUP so fromCode can
 * turn a stored or received code back into a constant. getStdDefn asks createStdDefn the first
 * time a constant is used and then returns the cached result from DEFNS. createStdDefn is one
 * switch that picks a CruxDefn factory (instant, overWorkout, overLap, overPeriod, maxWorkout,
 * lastWorkout, accumOverWorkout or a specialised one) by data type, aggregation kind and period.
 */
package com.ralrevio.crux.track;

import android.util.SparseArray;

import com.ralrevio.common.log.Logger;

import java.util.EnumMap;

import unnamed.ErrorReporter;
import unnamed.MessageConcat;

/**
 * Each constant passes its code and, optionally, its mini flag; the one-argument form leaves mini
 * false. Codes must be distinct across all constants because the static block keys CODE_LOOKUP by
 * code, and the declaration order does not need to follow code order since lookups go through the
 * SparseArray, not ordinals.
 */
public enum CruxDefnType {

    TORQUE_BIKE(0xB3),
    TORQUE_BIKE_AVG(0x109),
    TORQUE_BIKE_LAP_AVG(0x10A),
    TORQUE_BIKE_LAST_LAP_AVG(0x10B),

    POWER_KICKR(0xB1),

    /**
     * The second argument sets the mini flag returned by isMini; here it is true, as for the other
     * constants in this list that pass true.
     */
    SPEED(0xC9, true),
    SPEED_CMP_LAP_AVG(0x9B),
    SPEED_CMP_AVG(0x9E),
    /**
     * Codes need not be ascending in the declaration: this constant uses 0x01 while SPEED above
     * uses 0xC9, and both resolve correctly through fromCode.
     */
    SPEED_LAP_AVG(0x01, true),
    SPEED_AVG(0x02, true),
    SPEED_LAST_LAP_AVG(0x03, true),
    SPEED_BEST_AVG(0x04),
    SPEED_MAX(0x05, true),
    SPEED_LAP_MAX(0x06, true),

    /**
     * Passing false explicitly gives the same result as the one-argument constructor, which also
     * sets mini to false.
     */
    GAP(0x137, false),
    GAP_AVG(0x138, false),
    GAP_LAP_AVG(0x139, false),
    GAP_LAST_LAP_AVG(0x13A, false),

    DISTANCE(0x0A, true),
    DISTANCE_LAP(0x0B, true),
    DISTANCE_LAST_LAP(0xFE, true),

    ROUTE_DISTANCE_REMAINING(0x14),
    ROUTE_DISTANCE_NEXT_COURSE_POINT(0x15),

    LAT(0x123),
    LON(0x124),

    HEADING_GPS(0x18),
    HOR_ACC_GPS(0x19),

    TIME(0x1E, true),
    DURATION_TOTAL(0x1F, true),
    DURATION_ACTIVE(0x20, true),
    DURATION_PAUSED(0x21, true),
    DURATION_ACTIVE_LAP(0x22, true),
    DURATION_ACTIVE_LAST(0x23, true),
    DURATION_ACTIVE_BEST(0x24),

    SEGMENT_DURATION_ACTIVE(0xEE),
    SEGMENT_AHEAD_BEHIND_TIME(0xEF),
    SEGMENT_DURATION_TARGET(0xF0),
    SEGMENT_DISTANCE_REMAINING(0xF1),
    SEGMENT_DURATION_ESTIMATED(0xF2),

    ASCENT(0x28),
    DESCENT(0x29),
    ASCENT_LAP(0x2A),
    DESCENT_LAP(0x2B),
    ASCENT_LAST_LAP(0xFF),
    DESCENT_LAST_LAP(0x100),

    GRADE(0x2C),
    GRADE_AVG(0x101),
    GRADE_LAP_AVG(0x102),
    GRADE_LAST_LAP_AVG(0x103),

    ELEVATION(0x2D),
    ELEVATION_MAX(0x2E),
    ELEVATION_MIN(0xED),

    VERT_SPEED(0x2F),

    TEMPERATURE(0x32),
    TEMPERATURE_MAX(0x33),
    TEMPERATURE_MIN(0x34),
    TEMPERATURE_AVG(0x35),

    CADENCE(0x3C, true),
    CADENCE_AVG(0x3D, true),
    CADENCE_LAP_AVG(0x3E, true),
    /**
     * Explicit false here matches what the one-argument constructor would set.
     */
    CADENCE_LAST_LAP_AVG(0x10D, false),
    CADENCE_MAX(0x3F, true),
    CADENCE_LAP_MAX(0x40, true),

    HEARTRATE(0x46, true),
    HEARTRATE_AVG(0x47, true),
    HEARTRATE_LAP_AVG(0x48, true),
    HEARTRATE_LAST_LAP_AVG(0x10C, true),
    HEARTRATE_MAX(0x49, true),
    HEARTRATE_LAP_MAX(0x4A, true),
    HEARTRATE_PERC(0x4C),
    HEARTRATE_ZONE(0x4B),
    HEARTRATE_TIZ_VISUAL(0xF3),
    TIZ_HR1(0x4D),
    TIZ_HR2(0x4E),
    TIZ_HR3(0x4F),
    TIZ_HR4(0x50),
    TIZ_HR5(0x51),

    CALORIES(0x5A, true),
    CALORIE_RATE(0x5C),
    MECHANICAL_WORK_BIKE(0x5B),

    POWER_CMP_LAP_AVG(0x9C),
    POWER_CMP_AVG(0x9D),

    POWER_TO_WEIGHT(0x65),
    POWER_TO_WEIGHT_AVG(0x106),
    POWER_TO_WEIGHT_LAP_AVG(0x107),
    POWER_TO_WEIGHT_LAST_LAP_AVG(0x108),

    POWER_AVG(0x66),
    POWER_LAP_AVG(0x67),
    POWER_LAST_LAP_AVG(0x104),
    POWER_MAX(0x68),
    POWER_LAP_MAX(0x69),
    POWER_BIKE_TSS(0x6A),
    POWER_BIKE_VI(0x136),
    POWER_BIKE_NP(0x6B),
    POWER_BIKE_NP_LAP(0x110),
    POWER_BIKE_NP_LAST_LAP(0x119),
    POWER_BIKE_IF(0x6C),
    POWER_BIKE_LR_BALANCE(0x6D),
    POWER_BIKE_LR_BALANCE_AVG(0x6E),
    POWER_BIKE_LR_BALANCE_LAP_AVG(0x6F),
    POWER_BIKE_LR_BALANCE_LAST_LAP_AVG(0x105),
    POWER_BIKE_LR_BALANCE_03S(0x70),
    POWER_BIKE_LR_BALANCE_05S(0xB5),
    POWER_BIKE_LR_BALANCE_20S(0x9F),
    POWER_BIKE_LR_BALANCE_30S(0xA0),
    POWER_BIKE_PEDAL_SMOOTHNESS(0x11A),
    POWER_BIKE_PEDAL_SMOOTHNESS_AVG(0x11B),
    POWER_BIKE_PEDAL_SMOOTHNESS_LAP_AVG(0x11C),
    POWER_BIKE_PEDAL_SMOOTHNESS_LAST_LAP_AVG(0x11D),
    POWER_BIKE_TORQUE_EFFECTIVENESS(0x11E),
    POWER_BIKE_TORQUE_EFFECTIVENESS_AVG(0x11F),
    POWER_BIKE_TORQUE_EFFECTIVENESS_LAP_AVG(0x120),
    POWER_BIKE_TORQUE_EFFECTIVENESS_LAST_LAP_AVG(0x121),
    POWER_BIKE_PERCENT_FTP(0x111),
    POWER_BIKE_PERCENT_FTP_AVG(0x112),
    POWER_BIKE_PERCENT_FTP_LAP(0x113),
    POWER_BIKE_PERCENT_FTP_LAST_LAP(0x114),
    POWER_BIKE_03S_PERCENT_FTP(0x115),
    POWER_BIKE_05S_PERCENT_FTP(0x116),
    POWER_BIKE_20S_PERCENT_FTP(0x117),
    POWER_BIKE_30S_PERCENT_FTP(0x118),
    POWER_ZONE(0xF4),
    POWER_TIZ_VISUAL(0xF5),
    TIZ_PWR1(0xF6),
    TIZ_PWR2(0xF7),
    TIZ_PWR3(0xF8),
    TIZ_PWR4(0xF9),
    TIZ_PWR5(0xFA),
    TIZ_PWR6(0xFB),
    TIZ_PWR7(0xFC),
    TIZ_PWR8(0xFD),

    TORQUE_BIKE_03S(0xB6),
    TORQUE_BIKE_05S(0xB7),
    TORQUE_BIKE_20S(0xB8),
    TORQUE_BIKE_30S(0xB9),
    POWER_03S(0xB4),
    POWER_05S(0xA1),
    POWER_20S(0xA2),
    POWER_30S(0xA3),
    POWER_60S(0xA4),
    POWER_05M(0xA5),
    POWER_20M(0xA6),
    POWER_30M(0xA7),
    POWER_60M(0xA8),
    POWER_03S_MAX(0xBA),
    POWER_05S_MAX(0xA9),
    POWER_20S_MAX(0xAA),
    POWER_30S_MAX(0xAB),
    POWER_60S_MAX(0xAC),
    POWER_05M_MAX(0xAD),
    POWER_20M_MAX(0xAE),
    POWER_30M_MAX(0xAF),
    POWER_60M_MAX(0xB0),

    KICKR_ERG(0x78),
    KICKR_LVL(0x79),
    KICKR_RES(0x7A),
   	ROUTE_TARGET_POWER(0x10E),
   	ROUTE_TARGET_SPEED(0x10F),

    BATTERY_LOCAL(0x82),
    BATTERY_REMOTE(0x83),

    GEAR_SELECTION_NUMBER(0xD2),
    GEAR_SELECTION_NUMBER_VISUAL(0xD8),
    GEAR_SELECTION_NUMBER_WITH_TOTAL(0xD3),
    GEAR_SELECTION_NUMBER_FRONT(0xD4),
    GEAR_SELECTION_NUMBER_FRONT_WITH_TOTAL(0xD5),
    GEAR_SELECTION_NUMBER_REAR(0xD6),
    GEAR_SELECTION_NUMBER_REAR_WITH_TOTAL(0xD7),
    GEAR_SELECTION_RATIO_NUMBER_OF_TEETH(0xD9),

    MUSCLE_OXYGEN_TOTAL_CONCENTRATION(0xBB),
    MUSCLE_OXYGEN_TOTAL_CONCENTRATION_AVG(0xBC),
    MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_AVG(0xBD),
    MUSCLE_OXYGEN_TOTAL_CONCENTRATION_MIN(0xBE),
    MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_MIN(0xBF),
    MUSCLE_OXYGEN_TOTAL_CONCENTRATION_MAX(0xC0),
    MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_MAX(0xC1),

    MUSCLE_OXYGEN_SATURATED_PERCENT(0xC2),
    MUSCLE_OXYGEN_SATURATED_PERCENT_AVG(0xC3),
    MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_AVG(0xC4),
    MUSCLE_OXYGEN_SATURATED_PERCENT_MIN(0xC5),
    MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_MIN(0xC6),
    MUSCLE_OXYGEN_SATURATED_PERCENT_MAX(0xC7),
    MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_MAX(0xC8),

    LAP_NUMBER(0x9A),
    START_TIME(0x8D),

    WORKOUT_TYPE(0x125),
    PLAN_TARGET_POWER(0x126),
    PLAN_TARGET_CADENCE(0x127),
    PLAN_TARGET_HEARTRATE(0x128),
    PLAN_INTERVAL_REMAINING(0x129),
    PLAN_WORKOUT_REMAINING(0x12A),
    PLAN_INTERVAL_COUNT(0x12B),

    TYRE_PRESSURE(0x13C),

    RELATIVE_EFFORT(0x13D),
    ;

    /**
     * Cached result of values() so the static block and callers can iterate the constants in
     * declaration order without cloning a new array on every values() call.
     */
    public static final CruxDefnType VALUES[] = values();

    /**
     * External numeric identifier of the constant; it is the key in CODE_LOOKUP and is what
     * fromCode expects.
     */
    private final int code;

    /**
     * Set only by the constructors and read only through isMini.
     */
    private final boolean mini;

    /**
     * Per-constant cache for getStdDefn; a missing entry means the definition has not been built
     * yet. Static fields initialise after all enum constants exist, so the constructors must not
     * touch this map or CODE_LOOKUP.
     */
    private static final EnumMap<CruxDefnType, CruxDefn> DEFNS = new EnumMap<>(CruxDefnType.class);

    /**
     * Reverse index from code to constant, filled once by the static block below; it must be
     * declared before that block because static initialisers run in textual order.
     */
    private static SparseArray<CruxDefnType> CODE_LOOKUP = new SparseArray<>();

    static {
        // Walks the constants in declaration order, so if two share a code the later one is the
        // one detected as the duplicate.
        for (CruxDefnType defn : VALUES) {
            int code = defn.code;
            // SparseArray.indexOfKey returns a non-negative index only when the key is already
            // present, so a value of zero or more means an earlier constant registered this code.
            int index = CODE_LOOKUP.indexOfKey(code);
            if (index >= 0) {
                // Reports the clashing code through ErrorReporter with a message built from the
                // code and the fixed text.
                ErrorReporter.fail(MessageConcat.concat(code, "Non unique code "));
                // If fail returns, leaving the loop means the duplicate and every constant
                // declared after it stay out of CODE_LOOKUP, so fromCode returns null for their
                // codes.
                break;
            } else {
                // First registration of this code; codes are unique among the constants shown, so
                // each one lands here.
                CODE_LOOKUP.put(code, defn);
            }
        }
    }

    /**
     * Used by constants declared with only a code; mini defaults to false.
     */
    private CruxDefnType(int code) {
        this.code = code;
        mini = false;
    }

    /**
     * Used by constants that state their mini flag explicitly, whether true or false.
     */
    private CruxDefnType(int code, boolean mini) {
        this.code = code;
        this.mini = mini;
    }

    /**
     * Returns the constant registered for the code, or null when no constant has that code, since
     * SparseArray.get yields null for a missing key. For example fromCode(0xC9) gives SPEED and
     * fromCode(0x01) gives SPEED_LAP_AVG, while an unknown value such as one read from newer data
     * gives null, which callers must handle.
     */
    public static CruxDefnType fromCode(int code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Builds a fresh definition for this constant; it is called only from getStdDefn on a cache
     * miss. Each case returns directly, so there is no fall-through between unrelated metrics, and
     * each constant declared in this enum has a case, meaning the lines after the switch run only
     * for a constant added without one.
     */
    private CruxDefn createStdDefn() {
        switch (this) {

            case GEAR_SELECTION_NUMBER:
            case GEAR_SELECTION_NUMBER_WITH_TOTAL:
            case GEAR_SELECTION_NUMBER_FRONT:
            case GEAR_SELECTION_NUMBER_FRONT_WITH_TOTAL:

            case GEAR_SELECTION_NUMBER_REAR:
            case GEAR_SELECTION_NUMBER_REAR_WITH_TOTAL:

            case GEAR_SELECTION_NUMBER_VISUAL:
            case GEAR_SELECTION_RATIO_NUMBER_OF_TEETH:

                // All eight gear constants share this one definition built on GEAR_INDEX_FRONT;
                // the switch does not distinguish them, so any difference between them is not
                // expressed in their CruxDefn.
                return CruxDefn.instant(CruxDataType.GEAR_INDEX_FRONT);

            // Torque

            case TORQUE_BIKE:
                return CruxDefn.instant(CruxDataType.TORQUE_BIKE);

            case TORQUE_BIKE_AVG:
                // Torque follows the pattern used by many metrics in this switch: instant for the
                // live value, overWorkout for the whole ride, overLap for the current lap and
                // overPeriod with LAST_LAP for the previous lap, all with the same aggregation
                // type.
                return CruxDefn.overWorkout(CruxDataType.TORQUE_BIKE, CruxAvgType.AVG);

            case TORQUE_BIKE_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.TORQUE_BIKE, CruxAvgType.AVG);

            case TORQUE_BIKE_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.TORQUE_BIKE, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case BATTERY_LOCAL:
                return CruxDefn.instant(CruxDataType.BATTERY_LOCAL);

            case BATTERY_REMOTE:
                return CruxDefn.instant(CruxDataType.BATTERY_REMOTE);

            case CADENCE:
                return CruxDefn.instant(CruxDataType.CADENCE);

            case CADENCE_LAP_AVG:
                // Cadence averages read REVS with ACCUM_OVER_TIME rather than averaging CADENCE
                // samples, while the cadence maxima read CADENCE directly. The same split appears
                // for heart rate (HEART_BEATS versus HEARTRATE), power (WORK_BIKE versus
                // POWER_BIKE) and speed (DISTANCE versus SPEED).
                return CruxDefn.overLap(CruxDataType.REVS, CruxAvgType.ACCUM_OVER_TIME);

            case CADENCE_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.REVS, CruxAvgType.ACCUM_OVER_TIME, CruxPeriodDefn.LAST_LAP);

            case CADENCE_LAP_MAX:
                return CruxDefn.overLap(CruxDataType.CADENCE, CruxAvgType.MAX);

            case CADENCE_AVG:
                return CruxDefn.overWorkout(CruxDataType.REVS, CruxAvgType.ACCUM_OVER_TIME);

            case CADENCE_MAX:
                // Whole-workout maxima use the dedicated maxWorkout factory, whereas lap maxima
                // use overLap with CruxAvgType.MAX.
                return CruxDefn.maxWorkout(CruxDataType.CADENCE);

            case CALORIES:
                return CruxDefn.accumOverWorkout(CruxDataType.CALORIES);

            case CALORIE_RATE:
                return CruxDefn.instant(CruxDataType.CALORIE_RATE);

            case MECHANICAL_WORK_BIKE:
                // This is the only accumOverWorkout call in the switch that passes a second
                // argument.
                return CruxDefn.accumOverWorkout(CruxDataType.WORK_BIKE, 28);

            case ASCENT_LAP:
                return CruxDefn.overLap(CruxDataType.ASCENT, CruxAvgType.ACCUM);

            case DESCENT_LAP:
                return CruxDefn.overLap(CruxDataType.DESCENT, CruxAvgType.ACCUM);

            case ASCENT_LAST_LAP:
                return CruxDefn.overPeriod(CruxDataType.ASCENT, CruxAvgType.ACCUM, CruxPeriodDefn.LAST_LAP);

            case DESCENT_LAST_LAP:
                return CruxDefn.overPeriod(CruxDataType.DESCENT, CruxAvgType.ACCUM, CruxPeriodDefn.LAST_LAP);

            case ASCENT:
                // Totals for the whole workout use accumOverWorkout, while the lap and last-lap
                // forms of the same data type use CruxAvgType.ACCUM over the lap or LAST_LAP
                // period.
                return CruxDefn.accumOverWorkout(CruxDataType.ASCENT);

            case DESCENT:
                return CruxDefn.accumOverWorkout(CruxDataType.DESCENT);

            case DISTANCE_LAST_LAP:
                return CruxDefn.overPeriod(CruxDataType.DISTANCE, CruxAvgType.ACCUM, CruxPeriodDefn.LAST_LAP);

            case DISTANCE_LAP:
                return CruxDefn.overLap(CruxDataType.DISTANCE, CruxAvgType.ACCUM);

            case DISTANCE:
                return CruxDefn.accumOverWorkout(CruxDataType.DISTANCE);

            case ELEVATION:
                return CruxDefn.instant(CruxDataType.ELEVATION);

            case ELEVATION_MAX:
                return CruxDefn.maxWorkout(CruxDataType.ELEVATION);

            case ELEVATION_MIN:
                // Minimum elevation is expressed as overPeriod with the WORKOUT period and MIN,
                // while ELEVATION_MAX above uses maxWorkout.
                return CruxDefn.overPeriod(CruxDataType.ELEVATION, CruxAvgType.MIN, CruxPeriodDefn.WORKOUT);

            case GRADE:
                return CruxDefn.instant(CruxDataType.GRADE);

            case GRADE_AVG:
                return CruxDefn.overWorkout(CruxDataType.GRADE, CruxAvgType.AVG);

            case GRADE_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.GRADE, CruxAvgType.AVG);

            case GRADE_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.GRADE, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case HEARTRATE:
                return CruxDefn.instant(CruxDataType.HEARTRATE);

            case HEARTRATE_AVG:
                return CruxDefn.overWorkout(CruxDataType.HEART_BEATS, CruxAvgType.ACCUM_OVER_TIME);

            case HEARTRATE_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.HEART_BEATS, CruxAvgType.ACCUM_OVER_TIME);

            case HEARTRATE_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.HEART_BEATS, CruxAvgType.ACCUM_OVER_TIME, CruxPeriodDefn.LAST_LAP);

            case HEARTRATE_MAX:
                return CruxDefn.maxWorkout(CruxDataType.HEARTRATE);

            case HEARTRATE_LAP_MAX:
                return CruxDefn.overLap(CruxDataType.HEARTRATE, CruxAvgType.MAX);

            case HEARTRATE_PERC:
                // Values that are already computed elsewhere, such as percentages, zones, IF, NP,
                // TSS, VI, lap index, workout type, GAP and relative effort, use overWorkout with
                // CruxAvgType.LAST so the definition reports the latest value seen in the workout.
                return CruxDefn.overWorkout(CruxDataType.HEARTRATE_PERC, CruxAvgType.LAST);

            case TIZ_HR1:
                // The time-in-zone constants, five for heart rate and eight for power, each total
                // their own data type over the whole workout.
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_HR1);

            case TIZ_HR2:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_HR2);

            case TIZ_HR3:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_HR3);

            case TIZ_HR4:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_HR4);

            case TIZ_HR5:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_HR5);

            case TIZ_PWR1:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR1);

            case TIZ_PWR2:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR2);

            case TIZ_PWR3:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR3);

            case TIZ_PWR4:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR4);

            case TIZ_PWR5:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR5);

            case TIZ_PWR6:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR6);

            case TIZ_PWR7:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR7);

            case TIZ_PWR8:
                return CruxDefn.accumOverWorkout(CruxDataType.TIZ_PWR8);

            case HEARTRATE_ZONE:
                return CruxDefn.overWorkout(CruxDataType.HEARTRATE_ZONE, CruxAvgType.LAST);

            case POWER_ZONE:
                return CruxDefn.overWorkout(CruxDataType.PWR_ZONE, CruxAvgType.LAST);

            case HEARTRATE_TIZ_VISUAL:
                // The visual time-in-zone constants share their definition with HEARTRATE_ZONE and
                // POWER_ZONE; only the enum constant and code differ.
                return CruxDefn.overWorkout(CruxDataType.HEARTRATE_ZONE, CruxAvgType.LAST);

            case POWER_TIZ_VISUAL:
                return CruxDefn.overWorkout(CruxDataType.PWR_ZONE, CruxAvgType.LAST);

            case POWER_BIKE_IF:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_IF, CruxAvgType.LAST);

            case KICKR_LVL:
                return CruxDefn.instant(CruxDataType.KICKR_LVL);

            case KICKR_RES:
                return CruxDefn.instant(CruxDataType.KICKR_RES);

            case KICKR_ERG:
                return CruxDefn.instant(CruxDataType.KICKR_ERG);

            case ROUTE_TARGET_POWER:
                return CruxDefn.instant(CruxDataType.ROUTE_TARGET_POWER);

            case ROUTE_TARGET_SPEED:
                return CruxDefn.instant(CruxDataType.ROUTE_TARGET_SPEED);

            case MUSCLE_OXYGEN_TOTAL_CONCENTRATION:
                return CruxDefn.instant(CruxDataType.HEMOGLOBIN_TOTAL_CONCENTRATION);

            case MUSCLE_OXYGEN_TOTAL_CONCENTRATION_AVG:
                return CruxDefn.overWorkout(CruxDataType.HEMOGLOBIN_TOTAL_CONCENTRATION, CruxAvgType.AVG);

            case MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.HEMOGLOBIN_TOTAL_CONCENTRATION, CruxAvgType.AVG);

            case MUSCLE_OXYGEN_TOTAL_CONCENTRATION_MIN:
                return CruxDefn.overWorkout(CruxDataType.HEMOGLOBIN_TOTAL_CONCENTRATION, CruxAvgType.MIN);

            case MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_MIN:
                return CruxDefn.overLap(CruxDataType.HEMOGLOBIN_TOTAL_CONCENTRATION, CruxAvgType.MIN);

            case MUSCLE_OXYGEN_TOTAL_CONCENTRATION_MAX:
                return CruxDefn.overWorkout(CruxDataType.HEMOGLOBIN_TOTAL_CONCENTRATION, CruxAvgType.MAX);

            case MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_MAX:
                return CruxDefn.overLap(CruxDataType.HEMOGLOBIN_TOTAL_CONCENTRATION, CruxAvgType.MAX);

            case MUSCLE_OXYGEN_SATURATED_PERCENT:
                return CruxDefn.instant(CruxDataType.HEMOGLOBIN_SATURATED_PERCENT);

            case MUSCLE_OXYGEN_SATURATED_PERCENT_AVG:
                return CruxDefn.overWorkout(CruxDataType.HEMOGLOBIN_SATURATED_PERCENT, CruxAvgType.AVG);

            case MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.HEMOGLOBIN_SATURATED_PERCENT, CruxAvgType.AVG);

            case MUSCLE_OXYGEN_SATURATED_PERCENT_MIN:
                return CruxDefn.overWorkout(CruxDataType.HEMOGLOBIN_SATURATED_PERCENT, CruxAvgType.MIN);

            case MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_MIN:
                return CruxDefn.overLap(CruxDataType.HEMOGLOBIN_SATURATED_PERCENT, CruxAvgType.MIN);

            case MUSCLE_OXYGEN_SATURATED_PERCENT_MAX:
                return CruxDefn.overWorkout(CruxDataType.HEMOGLOBIN_SATURATED_PERCENT, CruxAvgType.MAX);

            case MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_MAX:
                return CruxDefn.overLap(CruxDataType.HEMOGLOBIN_SATURATED_PERCENT, CruxAvgType.MAX);

            case LAP_NUMBER:
                return CruxDefn.overWorkout(CruxDataType.LAP_INDEX, CruxAvgType.LAST);

            case ROUTE_DISTANCE_NEXT_COURSE_POINT:
                return CruxDefn.instant(CruxDataType.ROUTE_DISTANCE_NEXT_COURSE_POINT);

            case ROUTE_DISTANCE_REMAINING:
                return CruxDefn.instant(CruxDataType.ROUTE_DISTANCE_REMAINING);

            case LAT:
                return CruxDefn.instant(CruxDataType.LAT);

            case LON:
                return CruxDefn.instant(CruxDataType.LON);

            case HOR_ACC_GPS:
                return CruxDefn.instant(CruxDataType.HOR_ACC_GPS);

            case HEADING_GPS:
                return CruxDefn.instant(CruxDataType.HEADING_GPS);

            case POWER_CMP_LAP_AVG:
                // The compare constants use the two-argument instant factory, pairing the live
                // value with a CruxDataCompareType of either lap average or workout average.
                return CruxDefn.instant(CruxDataType.POWER, CruxDataCompareType.LAP_AVG);

            case POWER_CMP_AVG:
            case POWER_KICKR:
                // POWER_KICKR falls through to the same definition as POWER_CMP_AVG.
                return CruxDefn.instant(CruxDataType.POWER, CruxDataCompareType.WORKOUT_AVG);

            case POWER_LAP_AVG:
                // Lap and last-lap average power come from WORK_BIKE with ACCUM_OVER_TIME, while
                // POWER_AVG below uses a shared constant from CruxDefn.
                return CruxDefn.overLap(CruxDataType.WORK_BIKE, CruxAvgType.ACCUM_OVER_TIME);

            case POWER_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.WORK_BIKE, CruxAvgType.ACCUM_OVER_TIME, CruxPeriodDefn.LAST_LAP);

            case POWER_LAP_MAX:
                return CruxDefn.overLap(CruxDataType.POWER_BIKE, CruxAvgType.MAX);

            case POWER_BIKE_LR_BALANCE:
                return CruxDefn.instant(CruxDataType.POWER_BIKE_LR_BALANCE);

            case POWER_BIKE_LR_BALANCE_AVG:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_LR_BALANCE, CruxAvgType.AVG);

            case POWER_BIKE_LR_BALANCE_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.POWER_BIKE_LR_BALANCE, CruxAvgType.AVG);

            case POWER_BIKE_LR_BALANCE_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.POWER_BIKE_LR_BALANCE, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case POWER_BIKE_LR_BALANCE_03S:
                // Rolling-window values such as the 3s, 5s, 20s and 30s balance use lastWorkout on
                // their own data types rather than instant.
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_LR_BALANCE_03S);

            case POWER_BIKE_LR_BALANCE_05S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_LR_BALANCE_05S);

            case POWER_BIKE_LR_BALANCE_20S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_LR_BALANCE_20S);

            case POWER_BIKE_LR_BALANCE_30S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_LR_BALANCE_30S);

            case POWER_BIKE_PEDAL_SMOOTHNESS:
                // Pedal smoothness reads the COMBINED data type, whereas torque effectiveness
                // below reads only the LEFT data type, for the live value and for every average
                // alike.
                return CruxDefn.instant(CruxDataType.POWER_BIKE_PEDAL_SMOOTHNESS_COMBINED);

            case POWER_BIKE_PEDAL_SMOOTHNESS_AVG:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_PEDAL_SMOOTHNESS_COMBINED, CruxAvgType.AVG);

            case POWER_BIKE_PEDAL_SMOOTHNESS_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.POWER_BIKE_PEDAL_SMOOTHNESS_COMBINED, CruxAvgType.AVG);

            case POWER_BIKE_PEDAL_SMOOTHNESS_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.POWER_BIKE_PEDAL_SMOOTHNESS_COMBINED, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case POWER_BIKE_TORQUE_EFFECTIVENESS:
                return CruxDefn.instant(CruxDataType.POWER_BIKE_TORQUE_EFFECTIVENESS_LEFT);

            case POWER_BIKE_TORQUE_EFFECTIVENESS_AVG:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_TORQUE_EFFECTIVENESS_LEFT, CruxAvgType.AVG);

            case POWER_BIKE_TORQUE_EFFECTIVENESS_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.POWER_BIKE_TORQUE_EFFECTIVENESS_LEFT, CruxAvgType.AVG);

            case POWER_BIKE_TORQUE_EFFECTIVENESS_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.POWER_BIKE_TORQUE_EFFECTIVENESS_LEFT, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case TORQUE_BIKE_03S:
                // The windowed torque values use instant, while the windowed power values below
                // use lastWorkout; each window has its own data type.
                return CruxDefn.instant(CruxDataType.TORQUE_BIKE_03S);

            case TORQUE_BIKE_05S:
                return CruxDefn.instant(CruxDataType.TORQUE_BIKE_05S);

            case TORQUE_BIKE_20S:
                return CruxDefn.instant(CruxDataType.TORQUE_BIKE_20S);

            case TORQUE_BIKE_30S:
                return CruxDefn.instant(CruxDataType.TORQUE_BIKE_30S);

            case POWER_03S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_03S);

            case POWER_05S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_05S);

            case POWER_20S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_20S);

            case POWER_30S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_30S);

            case POWER_60S:
                return CruxDefn.lastWorkout(CruxDataType.POWER_60S);

            case POWER_05M:
                return CruxDefn.lastWorkout(CruxDataType.POWER_05M);

            case POWER_20M:
                return CruxDefn.lastWorkout(CruxDataType.POWER_20M);

            case POWER_30M:
                return CruxDefn.lastWorkout(CruxDataType.POWER_30M);

            case POWER_60M:
                return CruxDefn.lastWorkout(CruxDataType.POWER_60M);

            case POWER_03S_MAX:
                // Each _MAX constant applies maxWorkout to the same data type that its non-max
                // sibling reads with lastWorkout, for example POWER_03S_MAX takes the highest
                // POWER_03S value of the workout.
                return CruxDefn.maxWorkout(CruxDataType.POWER_03S);

            case POWER_05S_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_05S);

            case POWER_20S_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_20S);

            case POWER_30S_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_30S);

            case POWER_60S_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_60S);

            case POWER_05M_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_05M);

            case POWER_20M_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_20M);

            case POWER_30M_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_30M);

            case POWER_60M_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_60M);

            case POWER_BIKE_PERCENT_FTP:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_PERCENT_FTP);

            case POWER_BIKE_PERCENT_FTP_AVG:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_PERCENT_FTP, CruxAvgType.AVG);

            case POWER_BIKE_PERCENT_FTP_LAP:
                // POWER_BIKE_PERCENT_FTP_LAP averages over the current lap even though its name
                // has no AVG suffix, matching the LAST_LAP case that follows.
                return CruxDefn.overLap(CruxDataType.POWER_BIKE_PERCENT_FTP, CruxAvgType.AVG);

            case POWER_BIKE_PERCENT_FTP_LAST_LAP:
                return CruxDefn.overPeriod(CruxDataType.POWER_BIKE_PERCENT_FTP, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case POWER_BIKE_03S_PERCENT_FTP:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_03S_PERCENT_FTP);

            case POWER_BIKE_05S_PERCENT_FTP:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_05S_PERCENT_FTP);

            case POWER_BIKE_20S_PERCENT_FTP:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_20S_PERCENT_FTP);

            case POWER_BIKE_30S_PERCENT_FTP:
                return CruxDefn.lastWorkout(CruxDataType.POWER_BIKE_30S_PERCENT_FTP);

            case POWER_BIKE_NP:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_NP, CruxAvgType.LAST);

            case POWER_BIKE_NP_LAP:
                // Normalized power for the lap and the previous lap keeps CruxAvgType.LAST, so it
                // reports the latest computed value within that period rather than averaging it.
                return CruxDefn.overLap(CruxDataType.POWER_BIKE_NP, CruxAvgType.LAST);

            case POWER_BIKE_NP_LAST_LAP:
                return CruxDefn.overPeriod(CruxDataType.POWER_BIKE_NP, CruxAvgType.LAST, CruxPeriodDefn.LAST_LAP);

            case POWER_TO_WEIGHT:
                return CruxDefn.instant(CruxDataType.POWER_TO_WEIGHT);

            case POWER_TO_WEIGHT_AVG:
                return CruxDefn.overWorkout(CruxDataType.POWER_TO_WEIGHT, CruxAvgType.AVG);

            case POWER_TO_WEIGHT_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.POWER_TO_WEIGHT, CruxAvgType.AVG);

            case POWER_TO_WEIGHT_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.POWER_TO_WEIGHT, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case POWER_AVG:
                // Returns a shared definition held by CruxDefn instead of building a new one, so
                // this constant's cache entry is that shared object.
                return CruxDefn.POWER_BIKE_AVG;

            case POWER_MAX:
                return CruxDefn.maxWorkout(CruxDataType.POWER_BIKE);

            case SPEED:
                return CruxDefn.instant(CruxDataType.SPEED);

            case SPEED_CMP_LAP_AVG:
                return CruxDefn.instant(CruxDataType.SPEED, CruxDataCompareType.LAP_AVG);

            case SPEED_CMP_AVG:
                return CruxDefn.instant(CruxDataType.SPEED, CruxDataCompareType.WORKOUT_AVG);

            case SPEED_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.DISTANCE, CruxAvgType.ACCUM_OVER_TIME);

            case SPEED_BEST_AVG:
                // The best average speed uses the HIGHEST_LAP period, while DURATION_ACTIVE_BEST
                // further down uses LOWEST_LAP.
                return CruxDefn.overPeriod(CruxDataType.DISTANCE, CruxAvgType.ACCUM_OVER_TIME, CruxPeriodDefn.HIGHEST_LAP);

            case SPEED_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.DISTANCE, CruxAvgType.ACCUM_OVER_TIME, CruxPeriodDefn.LAST_LAP);

            case SPEED_LAP_MAX:
                return CruxDefn.overLap(CruxDataType.SPEED, CruxAvgType.MAX);

            case SPEED_AVG:
                return CruxDefn.overWorkout(CruxDataType.DISTANCE, CruxAvgType.ACCUM_OVER_TIME);

            case SPEED_MAX:
                return CruxDefn.maxWorkout(CruxDataType.SPEED);

            case START_TIME:
                // Start time is the FIRST TIME value recorded in the workout, whereas TIME uses
                // the live value.
                return CruxDefn.overWorkout(CruxDataType.TIME, CruxAvgType.FIRST);

            case TEMPERATURE:
                return CruxDefn.instant(CruxDataType.TEMPERATURE);

            case TEMPERATURE_AVG:
                return CruxDefn.overWorkout(CruxDataType.TEMPERATURE, CruxAvgType.AVG);

            case TEMPERATURE_MAX:
                return CruxDefn.maxWorkout(CruxDataType.TEMPERATURE);

            case TEMPERATURE_MIN:
                return CruxDefn.overWorkout(CruxDataType.TEMPERATURE, CruxAvgType.MIN);

            case TIME:
                return CruxDefn.instant(CruxDataType.TIME);

            case DURATION_ACTIVE_BEST:
                return CruxDefn.activeTime(CruxPeriodDefn.LOWEST_LAP);

            case DURATION_ACTIVE_LAP:
                // Active time uses dedicated factories instead of a data type:
                // activeTimeCurrentLap for the current lap, activeTime with a period for last or
                // lowest lap, and the shared DURATION_ACTIVE constant for the whole workout.
                return CruxDefn.activeTimeCurrentLap();

            case DURATION_ACTIVE_LAST:
                return CruxDefn.activeTime(CruxPeriodDefn.LAST_LAP);

            case DURATION_ACTIVE:
                return CruxDefn.DURATION_ACTIVE;

            case SEGMENT_DURATION_ACTIVE:
                // Each segment constant has its own no-argument factory in CruxDefn.
                return CruxDefn.segmentDurationActive();

            case SEGMENT_AHEAD_BEHIND_TIME:
                return CruxDefn.segmentAheadBehindTime();

            case SEGMENT_DURATION_TARGET:
                return CruxDefn.segmentDurationTarget();

            case SEGMENT_DISTANCE_REMAINING:
                return CruxDefn.segmentDistanceRemaining();

            case SEGMENT_DURATION_ESTIMATED:
                return CruxDefn.segmentEstimatedTimeRemaining();

            case DURATION_PAUSED:
                return CruxDefn.accumOverWorkout(CruxDataType.DURATION_PAUSED);

            case DURATION_TOTAL:
                return CruxDefn.accumOverWorkout(CruxDataType.DURATION_TOTAL);

            case POWER_BIKE_TSS:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_TSS, CruxAvgType.LAST);

            case POWER_BIKE_VI:
                return CruxDefn.overWorkout(CruxDataType.POWER_BIKE_VI, CruxAvgType.LAST);

            case VERT_SPEED:
                return CruxDefn.instant(CruxDataType.VERT_SPEED);

            case WORKOUT_TYPE:
                return CruxDefn.overWorkout(CruxDataType.WORKOUT_TYPE, CruxAvgType.LAST);

            case PLAN_TARGET_POWER:
                // The plan target constants read the _HI variant of each target data type.
                return CruxDefn.instant(CruxDataType.PLAN_TARGET_POWER_HI);

            case PLAN_TARGET_CADENCE:
                return CruxDefn.instant(CruxDataType.PLAN_TARGET_CADENCE_HI);

            case PLAN_TARGET_HEARTRATE:
                return CruxDefn.instant(CruxDataType.PLAN_TARGET_HEARTRATE_HI);

            case PLAN_INTERVAL_REMAINING:
                return CruxDefn.instant(CruxDataType.PLAN_INTERVAL_DURATION_REMAINING);

            case PLAN_WORKOUT_REMAINING:
                return CruxDefn.instant(CruxDataType.PLAN_WORKOUT_DURATION_REMAINING);

            case PLAN_INTERVAL_COUNT:
                return CruxDefn.instant(CruxDataType.PLAN_INTERVAL_COUNT);

            case GAP:
                return CruxDefn.overWorkout(CruxDataType.GAP, CruxAvgType.LAST);

            case GAP_AVG:
                return CruxDefn.overWorkout(CruxDataType.GAP, CruxAvgType.AVG);

            case GAP_LAP_AVG:
                return CruxDefn.overLap(CruxDataType.GAP, CruxAvgType.AVG);

            case GAP_LAST_LAP_AVG:
                return CruxDefn.overPeriod(CruxDataType.GAP, CruxAvgType.AVG, CruxPeriodDefn.LAST_LAP);

            case TYRE_PRESSURE:
                // This is the only instant call here with an int second argument, and it reads
                // only the front tyre pressure data type.
                return CruxDefn.instant(CruxDataType.TYRE_PRESSURE_FRONT, 40);

            case RELATIVE_EFFORT:
                return CruxDefn.overWorkout(CruxDataType.RELATIVE_EFFORT, CruxAvgType.LAST);

        }

        // Reached only when a constant has no case; the assertion logs the constant's name.
        Logger.assert_(name());

        // Fallback so the method still returns a definition instead of null after the assertion.
        return CruxDefn.instant(CruxDataType.VERT_SPEED);
    }

    /**
     * @return this CruxDefnType's numeric code.
     */
    public int getCode() {
        // For any constant registered in CODE_LOOKUP, fromCode(getCode()) returns that same
        // constant.
        return code;
    }

    /**
     * @return this CruxDefn - created on first use and cached afterwards.
     */
    public CruxDefn getStdDefn() {
        // Looks up the cached definition; a null result means this constant has not been built
        // yet.
        CruxDefn def = DEFNS.get(this);

        if (def == null) {
            // Builds the definition once per constant via the switch in createStdDefn.
            def = createStdDefn();

            // Storing it means later calls for the same constant return this same instance instead
            // of building a new one.
            DEFNS.put(this, def);
        }

        return def;
    }

    /**
     * @return true if this type is flagged as mini.
     */
    public boolean isMini() {
        // Returns the value fixed at construction: true only for constants declared with true as
        // their second argument.
        return mini;
    }

}
