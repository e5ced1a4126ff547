/*
 * Maps display category ids to the ordered lists of CruxDefnType data fields that can be shown
 * under each category. getOrdered decides which category ids appear, and in what order, from
 * feature flags. getDefns then sends one id to its per-category builder and passes along only the
 * flags that builder uses. Every builder creates a new ArrayList on each call and the class keeps
 * no mutable state, so callers may change a returned list and may call in any order. Flags insert
 * optional fields beside related fields inside a category's list rather than appending them at the
 * end.
 */
package com.ralrevio.crux.display;

import com.ralrevio.common.log.Log;
import com.ralrevio.crux.track.CruxDefnType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CruxDisplayCategory {

    /**
     * Category ids are plain int constants. Display order comes from getOrdered, not from these
     * values: STRAVA (16) is placed right after HEART_RATE (7), for example. Ids 19 to 27 have no
     * case in getDefns and are never produced by getOrdered.
     */
    public static final int SPEED = 0;
    public static final int DISTANCE = 1;
    public static final int MAP = 2;
    public static final int TIME = 3;
    public static final int CLIMBING = 4;
    public static final int WEATHER = 5;
    public static final int CADENCE = 6;
    public static final int HEART_RATE = 7;
    public static final int CALORIES = 8;
    public static final int POWER = 9;
    public static final int TARGET = 10;
    public static final int KICKR = 11;
    public static final int GEAR_SELECTION = 12;
    public static final int MUSCLE_OXYGEN = 13;
    public static final int BATTERY = 14;
    public static final int WORKOUT = 15;
    public static final int STRAVA = 16;
    public static final int PLANNED_WORKOUTS = 17;
    public static final int TYRE_PRESSURE = 18;
    public static final int POWER_GENERAL = 19;
    public static final int POWER_BALANCE = 20;
    public static final int POWER_AVG_OVER_TIME = 21;
    public static final int POWER_MAX_OVER_TIME = 22;
    public static final int POWER_TORQUE = 23;
    public static final int POWER_ZONES = 24;
    public static final int POWER_FTP = 25;
    public static final int POWER_PEDALING = 26;
    public static final int SWIMMING = 27;
    public static final int LEV = 28;
    
    /**
     * With SOURCE retention this marker is dropped at compile time. It only tags int parameters
     * that are expected to hold one of the ids above, and it does no checking of its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxDisplayCategoryEnum {}
    
    /**
     * Looks up the field list for one category id. Each flag reaches only the builder that reads
     * it: speed_format goes to SPEED, the torque, VI and Pioneer flags go to POWER, and
     * supportsRelativeEffort goes to STRAVA. isPortrait fills the single boolean of the climbing,
     * distance, cadence, heart rate, power, map and target builders, whatever that builder names
     * its parameter.
     */
    public static List<CruxDefnType> getDefns(
            @CruxDisplayCategoryEnum int category,
            boolean isPortrait,
            boolean supportsTorque,
            boolean supportsVi,
            int speed_format,
            boolean supportsRelativeEffort,
            boolean supportsPioneerPmEfficiency) {
        // Every id that getOrdered can return has a case here, so passing its output through this
        // method never reaches the fallback below.
        switch (category) {
            case CLIMBING:
                return getClimbingDataTypes(isPortrait);
            case SPEED:
                return getSpeedDataTypes(speed_format);
            case DISTANCE:
                return getDistanceDataTypes(isPortrait);
            case TIME:
                return getTimeDataTypes();
            case WEATHER:
                return getWeatherDataTypes();
            case CADENCE:
                return getCadenceDataTypes(isPortrait);
            case HEART_RATE:
                return getHeartRateDataTypes(isPortrait);
            case CALORIES:
                return getCaloriesDataTypes();
            case POWER:
                // isPortrait fills the supportsAdvancedPower slot. In landscape the power list
                // therefore drops from at least 72 entries to at least 36.
                return getPowerDataTypes(isPortrait, supportsTorque, supportsVi, supportsPioneerPmEfficiency);
            case MAP:
                // With isPortrait false the route fields are left out and only the two GPS fields
                // remain.
                return getMapDataTypes(isPortrait);
            case TARGET:
                // In landscape this yields an empty list, even though getOrdered may still include
                // TARGET.
                return getTargetDataTypes(isPortrait);
            case KICKR:
                return getKickrDataTypes();
            case GEAR_SELECTION:
                return getGearSelectionDataTypes();
            case MUSCLE_OXYGEN:
                return getMuscleOxygenDataTypes();
            case BATTERY:
                return getBatteryDataTypes();
            case WORKOUT:
                return getWorkoutDataTypes();
            case PLANNED_WORKOUTS:
                return getPlannedWorkouts();
            case STRAVA:
                return getStravaDataTypes(supportsRelativeEffort);
            case TYRE_PRESSURE:
                return getTypePressure();
            case LEV:
                return getLevDataTypes();
        }
        
        // Reached for ids without a case, such as POWER_GENERAL through SWIMMING. The id is passed
        // to Log.assert_, and a new empty list is returned instead of null, so callers need no
        // null check.
        Log.assert_(category);
        return new ArrayList<>();
    }
    
    /**
     * Builds the category ids in display order. Fourteen ids are present in every case, and each
     * flag inserts its ids at a fixed position among them. With every flag false the list holds 14
     * ids; with every flag true it holds 20 and ends with LEV.
     */
    public static List<Integer> getOrdered(
            boolean supportsTarget,
            boolean supportsGears,
            boolean supportsStrava,
            boolean supportsTyrePressure,
            boolean supportsLev) {
        List<Integer> ordered = new ArrayList<>();
        ordered.add(SPEED);
        ordered.add(DISTANCE);
        ordered.add(MAP);
        ordered.add(TIME);
        ordered.add(CLIMBING);
        ordered.add(WEATHER);
        ordered.add(CADENCE);
        ordered.add(HEART_RATE);
        // When enabled, STRAVA sits between HEART_RATE and CALORIES rather than at its numeric
        // position.
        if (supportsStrava) {
            ordered.add(STRAVA);
        }
        ordered.add(CALORIES);
        ordered.add(POWER);
        if (supportsTarget) {
            ordered.add(TARGET);
        }
        ordered.add(KICKR);
        if (supportsGears) {
            ordered.add(GEAR_SELECTION);
        }
        // MUSCLE_OXYGEN is gated by the same supportsGears flag as GEAR_SELECTION, so in this list
        // the two are either both present or both absent.
        if (supportsGears) {
            ordered.add(MUSCLE_OXYGEN);
        }
        // TYRE_PRESSURE, when enabled, comes after the gear and muscle oxygen ids and before
        // BATTERY.
        if (supportsTyrePressure) {
            ordered.add(TYRE_PRESSURE);
        }
        ordered.add(BATTERY);
        ordered.add(WORKOUT);
        ordered.add(PLANNED_WORKOUTS);
        if (supportsLev) {
            ordered.add(LEV);
        }
        
        return ordered;
    }
    
    /**
     * Any speed_format other than 2 or 3 adds neither block and leaves only the eight comparison,
     * average and max fields. Format 2 gives 9 entries, format 3 gives 12, and a value such as 0
     * gives 8. Format-specific entries are always placed first.
     */
    public static List<CruxDefnType> getSpeedDataTypes(int speed_format) {
        List<CruxDefnType> speedDataTypes = new ArrayList<>();

        // Format 2 shows plain speed, format 3 shows grade adjusted pace
        switch (speed_format) {
            case 2:
                speedDataTypes.add(CruxDefnType.SPEED);
                break;
            case 3:
                speedDataTypes.add(CruxDefnType.GAP);
                speedDataTypes.add(CruxDefnType.GAP_AVG);
                speedDataTypes.add(CruxDefnType.GAP_LAP_AVG);
                speedDataTypes.add(CruxDefnType.GAP_LAST_LAP_AVG);
                break;
        }

        speedDataTypes.add(CruxDefnType.SPEED_CMP_AVG);
        speedDataTypes.add(CruxDefnType.SPEED_CMP_LAP_AVG);
        speedDataTypes.add(CruxDefnType.SPEED_AVG);
        speedDataTypes.add(CruxDefnType.SPEED_LAP_AVG);
        speedDataTypes.add(CruxDefnType.SPEED_LAST_LAP_AVG);
        speedDataTypes.add(CruxDefnType.SPEED_BEST_AVG);
        speedDataTypes.add(CruxDefnType.SPEED_MAX);
        speedDataTypes.add(CruxDefnType.SPEED_LAP_MAX);
        
        return speedDataTypes;
    }
    
    /**
     * Builds the power list in fixed groups: rolling averages and maxes, power to weight, average
     * and max, percent of FTP, TSS, NP, IF and VI, zones, left right balance, pedaling metrics,
     * work and torque, and Pioneer efficiency. 36 entries are unconditional. supportsAdvancedPower
     * adds 36, supportsTorque adds 5, supportsVi adds 1 and supportsPioneerPmEfficiency adds 3, so
     * all flags true gives 81.
     */
    public static List<CruxDefnType> getPowerDataTypes(
            boolean supportsAdvancedPower,
            boolean supportsTorque,
            boolean supportsVi,
            boolean supportsPioneerPmEfficiency) {
        List<CruxDefnType> bikeDefns = new ArrayList<>();
        
        bikeDefns.add(CruxDefnType.POWER_CMP_AVG);
        bikeDefns.add(CruxDefnType.POWER_CMP_LAP_AVG);
        bikeDefns.add(CruxDefnType.POWER_03S);
        bikeDefns.add(CruxDefnType.POWER_05S);
        bikeDefns.add(CruxDefnType.POWER_20S);
        bikeDefns.add(CruxDefnType.POWER_30S);
        bikeDefns.add(CruxDefnType.POWER_60S);
        bikeDefns.add(CruxDefnType.POWER_05M);
        bikeDefns.add(CruxDefnType.POWER_20M);
        bikeDefns.add(CruxDefnType.POWER_30M);
        bikeDefns.add(CruxDefnType.POWER_60M);
        bikeDefns.add(CruxDefnType.POWER_03S_MAX);
        bikeDefns.add(CruxDefnType.POWER_05S_MAX);
        bikeDefns.add(CruxDefnType.POWER_20S_MAX);
        bikeDefns.add(CruxDefnType.POWER_30S_MAX);
        bikeDefns.add(CruxDefnType.POWER_60S_MAX);
        bikeDefns.add(CruxDefnType.POWER_05M_MAX);
        bikeDefns.add(CruxDefnType.POWER_20M_MAX);
        bikeDefns.add(CruxDefnType.POWER_30M_MAX);
        bikeDefns.add(CruxDefnType.POWER_60M_MAX);
        bikeDefns.add(CruxDefnType.POWER_TO_WEIGHT);
        if (supportsAdvancedPower) {
            bikeDefns.add(CruxDefnType.POWER_TO_WEIGHT_AVG);
            bikeDefns.add(CruxDefnType.POWER_TO_WEIGHT_LAP_AVG);
            bikeDefns.add(CruxDefnType.POWER_TO_WEIGHT_LAST_LAP_AVG);
        }
        bikeDefns.add(CruxDefnType.POWER_AVG);
        bikeDefns.add(CruxDefnType.POWER_LAP_AVG);
        // Optional entries are inserted inside their group. Here POWER_LAST_LAP_AVG lands between
        // POWER_LAP_AVG and POWER_MAX rather than at the end of the list.
        if (supportsAdvancedPower) bikeDefns.add(CruxDefnType.POWER_LAST_LAP_AVG);
        bikeDefns.add(CruxDefnType.POWER_MAX);
        bikeDefns.add(CruxDefnType.POWER_LAP_MAX);

        if (supportsAdvancedPower) {
            bikeDefns.add(CruxDefnType.POWER_BIKE_PERCENT_FTP);
            bikeDefns.add(CruxDefnType.POWER_BIKE_PERCENT_FTP_AVG);
            bikeDefns.add(CruxDefnType.POWER_BIKE_PERCENT_FTP_LAP);
            bikeDefns.add(CruxDefnType.POWER_BIKE_PERCENT_FTP_LAST_LAP);
            bikeDefns.add(CruxDefnType.POWER_BIKE_03S_PERCENT_FTP);
            bikeDefns.add(CruxDefnType.POWER_BIKE_05S_PERCENT_FTP);
            bikeDefns.add(CruxDefnType.POWER_BIKE_20S_PERCENT_FTP);
            bikeDefns.add(CruxDefnType.POWER_BIKE_30S_PERCENT_FTP);
        }

        bikeDefns.add(CruxDefnType.POWER_BIKE_TSS);
        bikeDefns.add(CruxDefnType.POWER_BIKE_NP);
        if (supportsAdvancedPower) {
            bikeDefns.add(CruxDefnType.POWER_BIKE_NP_LAP);
            bikeDefns.add(CruxDefnType.POWER_BIKE_NP_LAST_LAP);
        }
        bikeDefns.add(CruxDefnType.POWER_BIKE_IF);
        // VI has its own flag, independent of supportsAdvancedPower. It follows IF whenever it is
        // enabled.
        if (supportsVi) {
            bikeDefns.add(CruxDefnType.POWER_BIKE_VI);
        }

        // Power zone and all eight TIZ_PWR entries need the advanced flag, while the heart rate
        // builder adds its five TIZ_HR entries unconditionally.
        if (supportsAdvancedPower) {
            bikeDefns.add(CruxDefnType.POWER_ZONE);
            bikeDefns.add(CruxDefnType.POWER_TIZ_VISUAL);
            bikeDefns.add(CruxDefnType.TIZ_PWR1);
            bikeDefns.add(CruxDefnType.TIZ_PWR2);
            bikeDefns.add(CruxDefnType.TIZ_PWR3);
            bikeDefns.add(CruxDefnType.TIZ_PWR4);
            bikeDefns.add(CruxDefnType.TIZ_PWR5);
            bikeDefns.add(CruxDefnType.TIZ_PWR6);
            bikeDefns.add(CruxDefnType.TIZ_PWR7);
            bikeDefns.add(CruxDefnType.TIZ_PWR8);
        }

        bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE);
        bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE_AVG);
        bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE_LAP_AVG);
        if (supportsAdvancedPower) bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE_LAST_LAP_AVG);
        bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE_03S);
        bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE_05S);
        bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE_20S);
        bikeDefns.add(CruxDefnType.POWER_BIKE_LR_BALANCE_30S);

        if (supportsAdvancedPower) {
            bikeDefns.add(CruxDefnType.POWER_BIKE_PEDAL_SMOOTHNESS); //live
            bikeDefns.add(CruxDefnType.POWER_BIKE_PEDAL_SMOOTHNESS_AVG);
            bikeDefns.add(CruxDefnType.POWER_BIKE_PEDAL_SMOOTHNESS_LAP_AVG);
            bikeDefns.add(CruxDefnType.POWER_BIKE_PEDAL_SMOOTHNESS_LAST_LAP_AVG);

            bikeDefns.add(CruxDefnType.POWER_BIKE_TORQUE_EFFECTIVENESS); //live
            bikeDefns.add(CruxDefnType.POWER_BIKE_TORQUE_EFFECTIVENESS_AVG);
            bikeDefns.add(CruxDefnType.POWER_BIKE_TORQUE_EFFECTIVENESS_LAP_AVG);
            bikeDefns.add(CruxDefnType.POWER_BIKE_TORQUE_EFFECTIVENESS_LAST_LAP_AVG);
        }

        bikeDefns.add(CruxDefnType.MECHANICAL_WORK_BIKE);
        // Live torque and its 3 s to 30 s rolling values depend on supportsTorque, while the
        // torque averages between them depend on supportsAdvancedPower. Either group can therefore
        // appear without the other.
        if (supportsTorque) {
            bikeDefns.add(CruxDefnType.TORQUE_BIKE);
        }
        if (supportsAdvancedPower) {
            bikeDefns.add(CruxDefnType.TORQUE_BIKE_AVG);
            bikeDefns.add(CruxDefnType.TORQUE_BIKE_LAP_AVG);
            bikeDefns.add(CruxDefnType.TORQUE_BIKE_LAST_LAP_AVG);
        }
        if (supportsTorque) {
            bikeDefns.add(CruxDefnType.TORQUE_BIKE_03S);
            bikeDefns.add(CruxDefnType.TORQUE_BIKE_05S);
            bikeDefns.add(CruxDefnType.TORQUE_BIKE_20S);
            bikeDefns.add(CruxDefnType.TORQUE_BIKE_30S);
        }
        // The three efficiency entries are appended last, after every torque entry.
        if (supportsPioneerPmEfficiency) {
            bikeDefns.add(CruxDefnType.PIONEER_PM_EFFICIENCY);
            bikeDefns.add(CruxDefnType.PIONEER_PM_EFFICIENCY_AVG);
            bikeDefns.add(CruxDefnType.PIONEER_PM_EFFICIENCY_LAP_AVG);
        }

        return bikeDefns;
    }
    
    /**
     * supportsRoute true gives four entries, with the two route distance fields first. False gives
     * only HEADING_GPS and HOR_ACC_GPS.
     */
    public static List<CruxDefnType> getMapDataTypes(boolean supportsRoute) {
        List<CruxDefnType> mapDataTypes = new ArrayList<>();
        
        if (supportsRoute) {
            mapDataTypes.add(CruxDefnType.ROUTE_DISTANCE_REMAINING);
            mapDataTypes.add(CruxDefnType.ROUTE_DISTANCE_NEXT_COURSE_POINT);
        }
        
        mapDataTypes.add(CruxDefnType.HEADING_GPS);
        mapDataTypes.add(CruxDefnType.HOR_ACC_GPS);
        
        return mapDataTypes;
    }
    
    /**
     * Returns an empty list when supportsRoute is false. Otherwise it returns the route target
     * power and speed fields, in that order.
     */
    public static List<CruxDefnType> getTargetDataTypes(boolean supportsRoute) {
        List<CruxDefnType> targetDataTypes = new ArrayList<>();
        
        if (supportsRoute) {
            targetDataTypes.add(CruxDefnType.ROUTE_TARGET_POWER);
            targetDataTypes.add(CruxDefnType.ROUTE_TARGET_SPEED);
        }
        
        return targetDataTypes;
    }

    
    /**
     * Gives two entries, or three when supportsAdvancedDistances appends DISTANCE_LAST_LAP.
     */
    public static List<CruxDefnType> getDistanceDataTypes(boolean supportsAdvancedDistances) {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.DISTANCE);
        defns.add(CruxDefnType.DISTANCE_LAP);
        if (supportsAdvancedDistances) {
            defns.add(CruxDefnType.DISTANCE_LAST_LAP);
        }

        return defns;
    }
    
    /**
     * Fixed two-entry list, with the visual gear field before the numeric one.
     */
    public static List<CruxDefnType> getGearSelectionDataTypes() {
        List<CruxDefnType> baseDisplayTypes = new ArrayList<>();
        
        baseDisplayTypes.add(CruxDefnType.GEAR_SELECTION_NUMBER_VISUAL);
        baseDisplayTypes.add(CruxDefnType.GEAR_SELECTION_NUMBER);
        
        return baseDisplayTypes;
    }
    
    /**
     * Gives 12 entries, or 14 when supportsAdvanced inserts two fields: the last lap average after
     * the lap average, and the time in zone visual after the zone field. The five TIZ_HR entries
     * are added in every case.
     */
    public static List<CruxDefnType> getHeartRateDataTypes(boolean supportsAdvanced) {
        List<CruxDefnType> heartRateDataTypes = new ArrayList<>();

        heartRateDataTypes.add(CruxDefnType.HEARTRATE);
        heartRateDataTypes.add(CruxDefnType.HEARTRATE_AVG);
        heartRateDataTypes.add(CruxDefnType.HEARTRATE_LAP_AVG);
        if (supportsAdvanced) {
            heartRateDataTypes.add(CruxDefnType.HEARTRATE_LAST_LAP_AVG);
        }
        heartRateDataTypes.add(CruxDefnType.HEARTRATE_MAX);
        heartRateDataTypes.add(CruxDefnType.HEARTRATE_LAP_MAX);

        heartRateDataTypes.add(CruxDefnType.HEARTRATE_ZONE);
        if (supportsAdvanced) {
            heartRateDataTypes.add(CruxDefnType.HEARTRATE_TIZ_VISUAL);
        }
        heartRateDataTypes.add(CruxDefnType.HEARTRATE_PERC);
        heartRateDataTypes.add(CruxDefnType.TIZ_HR1);
        heartRateDataTypes.add(CruxDefnType.TIZ_HR2);
        heartRateDataTypes.add(CruxDefnType.TIZ_HR3);
        heartRateDataTypes.add(CruxDefnType.TIZ_HR4);
        heartRateDataTypes.add(CruxDefnType.TIZ_HR5);

        return heartRateDataTypes;
    }
    
    /**
     * Fixed list; no flag reaches it, so both orientations get the same two entries.
     */
    public static List<CruxDefnType> getCaloriesDataTypes() {
        List<CruxDefnType> calorieDataTypes = new ArrayList<>();
        
        calorieDataTypes.add(CruxDefnType.CALORIES);
        calorieDataTypes.add(CruxDefnType.CALORIE_RATE);
        
        return calorieDataTypes;
    }
    
    /**
     * Gives 8 entries in landscape and 13 in portrait. Portrait adds the last lap ascent and
     * descent after the lap pair, and the three grade averages right after GRADE.
     */
    public static List<CruxDefnType> getClimbingDataTypes(boolean isPortrait) {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.ASCENT);
        defns.add(CruxDefnType.DESCENT);
        defns.add(CruxDefnType.ASCENT_LAP);
        defns.add(CruxDefnType.DESCENT_LAP);
        
        if (isPortrait) {
            defns.add(CruxDefnType.ASCENT_LAST_LAP);
            defns.add(CruxDefnType.DESCENT_LAST_LAP);
        }

        defns.add(CruxDefnType.GRADE);
        if (isPortrait) {
            defns.add(CruxDefnType.GRADE_AVG);
            defns.add(CruxDefnType.GRADE_LAP_AVG);
            defns.add(CruxDefnType.GRADE_LAST_LAP_AVG);
        }
        defns.add(CruxDefnType.ELEVATION);
        defns.add(CruxDefnType.ELEVATION_MAX);

        defns.add(CruxDefnType.VERT_SPEED);

        return defns;
    }
    
    /**
     * Fixed list of four temperature fields: live, max, min, then average.
     */
    public static List<CruxDefnType> getWeatherDataTypes() {
        List<CruxDefnType> dataTypes = new ArrayList<>();

        dataTypes.add(CruxDefnType.TEMPERATURE);
        dataTypes.add(CruxDefnType.TEMPERATURE_MAX);
        dataTypes.add(CruxDefnType.TEMPERATURE_MIN);
        dataTypes.add(CruxDefnType.TEMPERATURE_AVG);
        
        return dataTypes;
    }
    
    /**
     * Fixed list of 7: TIME and three whole-session durations, then three active lap durations.
     */
    public static List<CruxDefnType> getTimeDataTypes() {
        List<CruxDefnType> timeDataTypes = new ArrayList<>();

        timeDataTypes.add(CruxDefnType.TIME);
        timeDataTypes.add(CruxDefnType.DURATION_TOTAL);
        timeDataTypes.add(CruxDefnType.DURATION_ACTIVE);
        timeDataTypes.add(CruxDefnType.DURATION_PAUSED);

        timeDataTypes.add(CruxDefnType.DURATION_ACTIVE_LAP);
        timeDataTypes.add(CruxDefnType.DURATION_ACTIVE_LAST);
        timeDataTypes.add(CruxDefnType.DURATION_ACTIVE_BEST);

        return timeDataTypes;
    }
    
    /**
     * Gives 5 entries, or 6 in portrait, with CADENCE_LAST_LAP_AVG placed between the lap average
     * and the session max.
     */
    public static List<CruxDefnType> getCadenceDataTypes(boolean isPortrait) {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.CADENCE);
        defns.add(CruxDefnType.CADENCE_AVG);
        defns.add(CruxDefnType.CADENCE_LAP_AVG);
        if (isPortrait) {
            defns.add(CruxDefnType.CADENCE_LAST_LAP_AVG);
        }
        defns.add(CruxDefnType.CADENCE_MAX);
        defns.add(CruxDefnType.CADENCE_LAP_MAX);

        return defns;
    }
    
    
    /**
     * Fixed list of three trainer fields; it ignores every flag passed to getDefns.
     */
    public static List<CruxDefnType> getKickrDataTypes() {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.KICKR_ERG);
        defns.add(CruxDefnType.KICKR_LVL);
        defns.add(CruxDefnType.KICKR_RES);
        
        return defns;
    }

    
    /**
     * Fixed list of three. getDefns only builds it for LEV, which getOrdered adds only when
     * supportsLev is true.
     */
    public static List<CruxDefnType> getLevDataTypes() {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.TRAVEL_ASSIST_LEVEL);
        defns.add(CruxDefnType.REMAINING_RANGE);
        defns.add(CruxDefnType.LEV_BATTERY_PERC);

        return defns;
    }

    
    /**
     * Fixed two-entry list, with the local battery before the remote one.
     */
    public static List<CruxDefnType> getBatteryDataTypes() {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.BATTERY_LOCAL);
        defns.add(CruxDefnType.BATTERY_REMOTE);

        return defns;
    }

    
    /**
     * Fixed list of 14. For each of the two measures it adds the live value, the session min, avg
     * and max, then the lap min, avg and max, with saturation before total concentration.
     */
    public static List<CruxDefnType> getMuscleOxygenDataTypes() {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.MUSCLE_OXYGEN_SATURATED_PERCENT);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_SATURATED_PERCENT_MIN);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_SATURATED_PERCENT_AVG);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_SATURATED_PERCENT_MAX);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_MIN);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_AVG);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_SATURATED_PERCENT_LAP_MAX);
        
        defns.add(CruxDefnType.MUSCLE_OXYGEN_TOTAL_CONCENTRATION);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_TOTAL_CONCENTRATION_MIN);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_TOTAL_CONCENTRATION_AVG);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_TOTAL_CONCENTRATION_MAX);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_MIN);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_AVG);
        defns.add(CruxDefnType.MUSCLE_OXYGEN_TOTAL_CONCENTRATION_LAP_MAX);

        return defns;
    }

    
    /**
     * Fixed list holding the lap number and then the start time.
     */
    public static List<CruxDefnType> getWorkoutDataTypes() {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.LAP_NUMBER);
        defns.add(CruxDefnType.START_TIME);

        return defns;
    }
    
    /**
     * Adds five segment fields in every case. With supportsRelativeEffort, RELATIVE_EFFORT is
     * placed first, making six.
     */
    public static List<CruxDefnType> getStravaDataTypes(boolean supportsRelativeEffort) {
        List<CruxDefnType> defns = new ArrayList<>();

        if (supportsRelativeEffort) {
            defns.add(CruxDefnType.RELATIVE_EFFORT);
        }

        defns.add(CruxDefnType.SEGMENT_DURATION_ACTIVE);
        defns.add(CruxDefnType.SEGMENT_AHEAD_BEHIND_TIME);
        defns.add(CruxDefnType.SEGMENT_DISTANCE_REMAINING);
        defns.add(CruxDefnType.SEGMENT_DURATION_ESTIMATED);
        defns.add(CruxDefnType.SEGMENT_DURATION_TARGET);
        
        return defns;
    }
    
    
    /**
     * Fixed list of 6: the three plan targets, then interval and workout remaining, then the
     * interval count.
     */
    public static List<CruxDefnType> getPlannedWorkouts() {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.PLAN_TARGET_POWER);
        defns.add(CruxDefnType.PLAN_TARGET_CADENCE);
        defns.add(CruxDefnType.PLAN_TARGET_HEARTRATE);
        defns.add(CruxDefnType.PLAN_INTERVAL_REMAINING);
        defns.add(CruxDefnType.PLAN_WORKOUT_REMAINING);
        defns.add(CruxDefnType.PLAN_INTERVAL_COUNT);

        return defns;
    }

    /**
     * Single-entry list, reached through the TYRE_PRESSURE case of getDefns.
     */
    public static List<CruxDefnType> getTypePressure() {
        List<CruxDefnType> defns = new ArrayList<>();

        defns.add(CruxDefnType.TYRE_PRESSURE);

        return defns;
    }
}
