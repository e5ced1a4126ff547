/*
 * Defines the integer codes for workout types, groups them with predicate methods such as isRun,
 * isBike, isSwim and isOutdoor, and translates a code into a display label or into the
 * activity-type names and codes used by several export formats and outside services. Every method
 * is static and keeps no state; the class holds only static final fields. Most translators are a
 * switch with a case for each constant in VALUES, and for an int that matches no case they pass it
 * to Logger.assert_ and return a fallback. getMagellanActivityType and getTcxActivityType have no
 * switch of their own and derive their result from isBike and isRun, so changing those predicates
 * changes these exports too. getMfpActivityType also takes a speed and uses it to choose among
 * speed bands.
 */
package com.ralrevio.crux.track;

import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Codes are plain ints rather than an enum, so any int can reach these methods; a value that is
 * not one of the constants below takes each method's fallback path after its switch.
 */
public class CruxWorkoutType {

    /**
     * Numbers 0 to 47 run in sequence; the later constants use 49 and 56 to 61, leaving 48 and 50
     * to 55 without a constant, so code must not treat the codes as contiguous or as a dense array
     * index.
     */
    public static final int BIKING                 = 0;
    public static final int RUNNING                = 1;
    /**
     * FE shares a case group with the FE_ constants in most of the switches below, so it usually
     * gets the same answer as its FE_ siblings.
     */
    public static final int FE                     = 2;

    public static final int RUNNING_TRACK          = 3;
    public static final int RUNNING_TRAIL          = 4;
    public static final int RUNNING_TREADMILL      = 5;

    public static final int WALKING                = 6;
    public static final int WALKING_SPEED          = 7;
    public static final int WALKING_NORDIC         = 8;

    public static final int HIKING                 = 9;
    public static final int MOUNTAINEERING         = 10;

    public static final int BIKING_CYCLECROSS      = 11;
    public static final int BIKING_INDOOR          = 12;
    public static final int BIKING_MOUNTAIN        = 13;
    public static final int BIKING_RECUMBENT       = 14;
    public static final int BIKING_ROAD            = 15;
    public static final int BIKING_TRACK           = 16;
    public static final int BIKING_MOTOCYCLING     = 17;
    public static final int FE_GENERAL             = 18;
    public static final int FE_TREADMILL           = 19;
    public static final int FE_ELLIPTICAL          = 20;
    public static final int FE_BIKE                = 21;
    public static final int FE_ROWER               = 22;
    public static final int FE_CLIMBER             = 23;
    public static final int SWIMMING               = 24;
    public static final int SWIMMING_LAP           = 25;
    public static final int SWIMMING_OPEN_WATER    = 26;
    public static final int SNOWBOARDING           = 27;
    public static final int SKIING                 = 28;
    public static final int SKIING_DOWNHILL        = 29;
    public static final int SKIINGCROSS_COUNTRY    = 30;
    public static final int SKATING                = 31;
    public static final int SKATING_ICE            = 32;
    public static final int SKATING_INLINE         = 33;
    public static final int LONG_BOARDING          = 34;
    public static final int SAILING                = 35;
    public static final int WINDSURFING            = 36;
    public static final int CANOEING               = 37;
    public static final int KAYAKING               = 38;
    public static final int ROWING                 = 39;
    public static final int KITEBOARDING           = 40;
    public static final int STAND_UP_PADDLE_BOARD  = 41;

    public static final int WORKOUT                = 42;
    public static final int CARDIO_CLASS           = 43;
    public static final int STAIR_CLIMBER          = 44;
    public static final int WHEELCHAIR             = 45;
    public static final int GOLFING                = 46;
    public static final int OTHER                  = 47;

    /**
     * These four FE_ constants are numbered after WALKING_TREADMILL's 56 but declared before it;
     * declaration order in this block carries no meaning.
     */
    public static final int FE_STEPPER             = 57;
    public static final int FE_STEP_MILL           = 58;
    public static final int FE_TREAD_CLIMBER       = 59;
    public static final int FE_TOTAL_BODY          = 60;

    /**
     * Declared away from the walking family but listed next to it in VALUES, and counted as a run
     * by isRun just like WALKING.
     */
    public static final int WALKING_TREADMILL      = 56;

    /**
     * Counted as a bike by isBike but as indoor by isOutdoor; exports split on it, for example
     * "Spinning" in getTwoPeakActivityType, "Other" in getPwxActivityType and "CYCLE" in
     * getNikeFuelRateActivity.
     */
    public static final int BIKING_INDOOR_CYCLING_CLASS = 49;

    public static final int BIKING_INDOOR_TRAINER  = 61;

    /**
     * Lists all 55 constants exactly once, grouped by family rather than in numeric order, so
     * iteration follows the families and not the codes. A new constant needs an entry here and a
     * case in every switch below, since a switch without one sends it to that method's fallback.
     */
    public static final int[] VALUES = new int[] {
            BIKING,
            RUNNING,
            FE,

            RUNNING_TRACK,
            RUNNING_TRAIL,
            RUNNING_TREADMILL,

            WALKING,
            WALKING_SPEED,
            WALKING_NORDIC,

            WALKING_TREADMILL,

            HIKING,
            MOUNTAINEERING,

            BIKING_CYCLECROSS,
            BIKING_INDOOR,
            BIKING_INDOOR_TRAINER,
            BIKING_MOUNTAIN,
            BIKING_RECUMBENT,
            BIKING_ROAD,
            BIKING_TRACK,
            BIKING_MOTOCYCLING,

            BIKING_INDOOR_CYCLING_CLASS,

            FE_GENERAL,
            FE_TREADMILL,
            FE_ELLIPTICAL,
            FE_BIKE,
            FE_ROWER,
            FE_CLIMBER,

            FE_STEPPER,
            FE_STEP_MILL,
            FE_TREAD_CLIMBER,
            FE_TOTAL_BODY,

            SWIMMING,
            SWIMMING_LAP,
            SWIMMING_OPEN_WATER,
            SNOWBOARDING,
            SKIING,
            SKIING_DOWNHILL,
            SKIINGCROSS_COUNTRY,
            SKATING,
            SKATING_ICE,
            SKATING_INLINE,
            LONG_BOARDING,
            SAILING,
            WINDSURFING,
            CANOEING,
            KAYAKING,
            ROWING,
            KITEBOARDING,
            STAND_UP_PADDLE_BOARD,

            WORKOUT,
            CARDIO_CLASS,
            STAIR_CLIMBER,
            WHEELCHAIR,
            GOLFING,
            OTHER,
    };

    /**
     * Marker for parameters that are meant to hold one of the constants above; with SOURCE
     * retention it is dropped at compile time, and as declared it carries no list of allowed
     * values, so it documents intent only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxWorkoutTypeEnum {};


    /**
     * Returns true for the foot-travel types: the running and walking families, HIKING,
     * MOUNTAINEERING, GOLFING and WALKING_TREADMILL. Each other constant has an explicit false
     * case. No constant is true in both isRun and isBike, which lets getMagellanActivityType and
     * getTcxActivityType test them in either order for known codes.
     */
    public static boolean isRun(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case RUNNING:
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case RUNNING_TREADMILL:
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
            case HIKING:
            case MOUNTAINEERING:
            case GOLFING:
                return true;

            case WALKING_TREADMILL:
                return true;

            // FE_TREADMILL is in this false group, so only RUNNING_TREADMILL and WALKING_TREADMILL
            // count as runs among the treadmill types.
            case BIKING:
            case BIKING_INDOOR:
            case BIKING_CYCLECROSS:
            case BIKING_MOUNTAIN:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:

            case BIKING_INDOOR_TRAINER:

            case FE:
            case FE_GENERAL:
			case FE_TREADMILL:
			case FE_ELLIPTICAL:
			case FE_BIKE:
			case FE_ROWER:
            case FE_CLIMBER:
            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:

            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:

            case SNOWBOARDING:
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:

            case SKATING:
            case SKATING_ICE:
            case SKATING_INLINE:
            case LONG_BOARDING:

            case SAILING:
            case WINDSURFING:
            case CANOEING:
            case KAYAKING:
            case ROWING:
            case KITEBOARDING:
            case STAND_UP_PADDLE_BOARD:

            case WORKOUT:
            case CARDIO_CLASS:
            case STAIR_CLIMBER:
            case WHEELCHAIR:
            case OTHER:
                return false;

            case BIKING_INDOOR_CYCLING_CLASS:
                return false;
        }
        // Reached only for an int that is none of the 55 constants; the value goes to
        // Logger.assert_ and, if that call returns, the method answers true, which
        // getTcxActivityType turns into "Running" because it asks isRun first.
        Logger.assert_(workoutType);
        return true;
    }

    /**
     * True for the pedal-cycling constants, including BIKING_INDOOR_TRAINER and
     * BIKING_INDOOR_CYCLING_CLASS, nine in all; BIKING_MOTOCYCLING and FE_BIKE are explicitly
     * false despite their names, and every other constant has a false case.
     */
    public static boolean isBike(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case BIKING_RECUMBENT:
            case BIKING_CYCLECROSS:
            case BIKING_INDOOR:
            case BIKING_MOUNTAIN:
            case BIKING_ROAD:
            case BIKING_TRACK:
                return true;

            case BIKING_INDOOR_CYCLING_CLASS:
                return true;

            case BIKING:
            case BIKING_INDOOR_TRAINER:
                return true;

            // Motorcycling sits with the non-bike types, so exports built on isBike and isRun,
            // getTcxActivityType and getMagellanActivityType, report it as "Other" and "other".
            case BIKING_MOTOCYCLING:

            case RUNNING:
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case RUNNING_TREADMILL:
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
            case HIKING:
            case MOUNTAINEERING:

            case FE:
            case FE_GENERAL:
			case FE_TREADMILL:
			case FE_ELLIPTICAL:
			case FE_BIKE:
			case FE_ROWER:
            case FE_CLIMBER:

            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:

            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:

            case SNOWBOARDING:
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:

            case SKATING:
            case SKATING_ICE:
            case SKATING_INLINE:
            case LONG_BOARDING:

            case SAILING:
            case WINDSURFING:
            case CANOEING:
            case KAYAKING:
            case ROWING:
            case KITEBOARDING:
            case STAND_UP_PADDLE_BOARD:

            case WORKOUT:
            case CARDIO_CLASS:
            case STAIR_CLIMBER:
            case WHEELCHAIR:
            case GOLFING:
            case OTHER:
            case WALKING_TREADMILL:
                return false;
        }
        // Only an int outside VALUES reaches here; the fallback answer is false, so
        // getMagellanActivityType goes on to ask isRun for such a value.
        Logger.assert_(workoutType);
        return false;
    }

    /**
     * True only for SWIMMING, SWIMMING_LAP and SWIMMING_OPEN_WATER; each of the other 52 constants
     * has an explicit false case, so the code after the switch runs only for ints outside VALUES.
     */
    public static boolean isSwim(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return true;

            case BIKING:
            case BIKING_INDOOR:
            case BIKING_INDOOR_TRAINER:
            case BIKING_CYCLECROSS:
            case BIKING_MOUNTAIN:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:
            case BIKING_INDOOR_CYCLING_CLASS:

            case RUNNING:
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case RUNNING_TREADMILL:
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
            case HIKING:
            case MOUNTAINEERING:

			case FE:
			case FE_GENERAL:
			case FE_TREADMILL:
			case FE_ELLIPTICAL:
			case FE_BIKE:
			case FE_ROWER:
			case FE_CLIMBER:

            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:

            case SNOWBOARDING:
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:

            case SKATING:
            case SKATING_ICE:
            case SKATING_INLINE:
            case LONG_BOARDING:

            case SAILING:
            case WINDSURFING:
            case CANOEING:
            case KAYAKING:
            case ROWING:
            case KITEBOARDING:
            case STAND_UP_PADDLE_BOARD:

            case WORKOUT:
            case CARDIO_CLASS:
            case STAIR_CLIMBER:
            case WHEELCHAIR:
            case GOLFING:
            case OTHER:
            case WALKING_TREADMILL:
                return false;
        }
        Logger.assert_(workoutType);
        return true;
    }

    /**
     * Classifies by place rather than sport: treadmill running and walking, the three indoor
     * biking types, WORKOUT, CARDIO_CLASS, STAIR_CLIMBER and all 11 fitness-equipment types are
     * indoor, and the other 36 constants, including SWIMMING_LAP, WHEELCHAIR and OTHER, are
     * outdoor.
     */
    public static boolean isOutdoor(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_MOUNTAIN:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:
            case RUNNING:
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
            case HIKING:
            case MOUNTAINEERING:
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
            case SNOWBOARDING:
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:
            case SKATING:
            case SKATING_ICE:
            case SKATING_INLINE:
            case LONG_BOARDING:
            case SAILING:
            case WINDSURFING:
            case CANOEING:
            case KAYAKING:
            case ROWING:
            case KITEBOARDING:
            case STAND_UP_PADDLE_BOARD:
            case WHEELCHAIR:
            case GOLFING:
            case OTHER:
                return true;

            case BIKING_INDOOR:
            case BIKING_INDOOR_TRAINER:
            case BIKING_INDOOR_CYCLING_CLASS:

            case WORKOUT:
            case CARDIO_CLASS:
            case STAIR_CLIMBER:

            case FE:
            case FE_GENERAL:
            case FE_TREADMILL:
            case FE_ELLIPTICAL:
            case FE_BIKE:
            case FE_ROWER:
            case FE_CLIMBER:

            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:

            case WALKING_TREADMILL:
            case RUNNING_TREADMILL:
                return false;
        }
        // For an int outside VALUES the value goes to Logger.assert_ and, if that call returns, is
        // treated as outdoor.
        Logger.assert_(workoutType);
        return true;
    }

    /**
     * Returns an English label for each of the 55 constants and null for any other int, without
     * calling Logger.assert_, so a caller showing an unchecked code must handle null.
     * Fitness-equipment subtypes carry an "FE" prefix, FE_GENERAL is labelled "FE Other", and
     * plain FE is "Fitness Equipment".
     */
    public static String getString(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case RUNNING:
                return "Running";
            case RUNNING_TRACK:
                return "Track Running";
            case RUNNING_TRAIL:
                return "Trail Running";
            // The label here is just "Treadmill", which still differs from "FE Treadmill" and from
            // WALKING_TREADMILL's "Treadmill Walking".
            case RUNNING_TREADMILL:
                return "Treadmill";
            case WALKING:
                return "Walking";
            case WALKING_SPEED:
                return "Speed Walking";
            case WALKING_NORDIC:
                return "Nordic Walking";
            case HIKING:
                return "Hiking";
            case MOUNTAINEERING:
                return "Mountaineering";
            case BIKING:
                return "Biking";
            case BIKING_CYCLECROSS:
                return "Cycle-cross";
            case BIKING_INDOOR:
                return "Indoor Cycling";
            case BIKING_MOUNTAIN:
                return "Mountain Biking";
            case BIKING_RECUMBENT:
                return "Recumbent Cycling";
            case BIKING_ROAD:
                return "Road Cycling";
            case BIKING_TRACK:
                return "Track Cycling";
            case BIKING_MOTOCYCLING:
                return "Moto Cycling";
            case FE_GENERAL:
                return "FE Other";
            case FE_TREADMILL:
                return "FE Treadmill";
            case FE_ELLIPTICAL:
                return "FE Elliptical";
            case FE_BIKE:
                return "FE Bike";
            case FE_ROWER:
                return "FE Rower";
            case FE_CLIMBER:
                return "FE Climber";
            case SWIMMING:
                return "Swimming";
            case SWIMMING_LAP:
                return "Lap Swimming";
            case SWIMMING_OPEN_WATER:
                return "Open Water Swimming";
            case SNOWBOARDING:
                return "Snowboarding";
            case SKIING:
                return "Skiing";
            case SKIING_DOWNHILL:
                return "Downhill Skiing";
            case SKIINGCROSS_COUNTRY:
                return "Cross-Country Skiing";
            case SKATING:
                return "Skating";
            case SKATING_ICE:
                return "Ice Skating";
            case SKATING_INLINE:
                return "Inline Skating";
            case LONG_BOARDING:
                return "Long Boarding";
            case SAILING:
                return "Sailing";
            case WINDSURFING:
                return "Wind Surfing";
            case CANOEING:
                return "Canoeing";
            case KAYAKING:
                return "Kayaking";
            case ROWING:
                return "Rowing";
            case KITEBOARDING:
                return "Kite Boarding";
            case STAND_UP_PADDLE_BOARD:
                return "Standup Paddle Board";
            case WORKOUT:
                return "Workout";
            case CARDIO_CLASS:
                return "Cardio Class";
            case STAIR_CLIMBER:
                return "Stair Climber";
            case WHEELCHAIR:
                return "Wheelchair";
            case GOLFING:
                return "Golfing";
            case OTHER:
                return "Other";
            case BIKING_INDOOR_CYCLING_CLASS:
                return "Indoor Cycling Class";
            case WALKING_TREADMILL:
                return "Treadmill Walking";
            case FE:
                return "Fitness Equipment";
            case FE_STEPPER:
                return "FE Stepper";
            case FE_STEP_MILL:
                return "FE Step Mill";
            case FE_TREAD_CLIMBER:
                return "FE Tread Climber";
            case FE_TOTAL_BODY:
                return "FE Total Body";
            case BIKING_INDOOR_TRAINER:
                return "Indoor Cycling Trainer";
        }
        // Only ints outside VALUES get here, because each constant returns from its own case
        // above.
        return null;
    }

    //--------------------------------------------------------------------------------------------
    // Activity File Types
    //--------------------------------------------------------------------------------------------

    public static String getMagellanActivityType(@CruxWorkoutTypeEnum int workoutType) {
        // Collapses every type into three strings by asking isBike before isRun. For constants the
        // order does not change the answer, since no constant is true in both, but for an int
        // outside VALUES isBike answers false and isRun true, giving "run". BIKING_MOTOCYCLING and
        // FE_BIKE are neither bikes nor runs here, so they become "other", while GOLFING and
        // HIKING become "run".
        if (isBike(workoutType)) {
            return "bike";
        } else if (isRun(workoutType)) {
            return "run";
        } else {
            return "other";
        }
    }

    /**
     * Returns numeric codes as strings, and several constants share one; HIKING and MOUNTAINEERING
     * both return "24", and all three skiing constants return "74". Unlike most translators here,
     * the fallback sits in a default branch, so any value without a case is passed to
     * Logger.assert_ and then given "21".
     */
    public static String getMapMyFitnessActivityType(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case CANOEING:
                return                   "57";
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_MOUNTAIN:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:
                return "11";
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case RUNNING_TREADMILL:
                return "16";
            // Indoor riding gets a code apart from the outdoor biking group above, so BIKING and
            // BIKING_INDOOR are not interchangeable in this export.
            case BIKING_INDOOR:
            case BIKING_INDOOR_TRAINER:
                return "19";
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
            case WALKING_TREADMILL:
                return "9";
            case HIKING:
                return "24";
            case MOUNTAINEERING:
                return "24";
            case ROWING:
                return "128";
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return "15";
            case SKIINGCROSS_COUNTRY:
            case SKIING_DOWNHILL:
            case SKIING:
                return "74";
            case SNOWBOARDING:
                return "107";
            case KAYAKING:
                return "257";
            case KITEBOARDING:
                return "205";
            case WINDSURFING:
                return "94";
            case STAND_UP_PADDLE_BOARD:
                return "863";
            case SKATING:
            case SKATING_ICE:
                return "86";
            case SKATING_INLINE:
                return "Inline Skate";
            case STAIR_CLIMBER:
                return "730";
            // This explicit group returns the same "21" as the default but skips the
            // Logger.assert_ call, so types listed here are handled as expected rather than as
            // unknown.
            case GOLFING:
            case WHEELCHAIR:
            case WORKOUT:
            case CARDIO_CLASS:
            case OTHER:
            case LONG_BOARDING:
            case SAILING:
                return "21";
            default:
                Logger.assert_(workoutType);
                return "21";
        }
    }

    /**
     * Maps a type and a speed in metres per second to a numeric code string. A null speed returns
     * the catch-all code before the type is looked at, so even swimming or hiking get it when no
     * speed is given. Otherwise the speed is converted to miles per hour and, for running,
     * walking, road-style biking and indoor biking, sorted into a speed band. Types with no case,
     * such as the fitness-equipment types, MOUNTAINEERING, STAIR_CLIMBER, LONG_BOARDING and
     * BIKING_INDOOR_CYCLING_CLASS, leave the switch and get the catch-all code, without a
     * Logger.assert_ call.
     */
    public static String getMfpActivityType(Double speedMps, @CruxWorkoutTypeEnum int workoutType) {
        if (speedMps != null) {
            // Speed.mps_to_mph does the conversion, and every threshold in the ladders below is in
            // miles per hour; the converted value is used only by the banded cases.
            double speedMph = Speed.mps_to_mph(speedMps);

            // Every case returns, so control reaches the code after the switch only for a type
            // without a case.
            switch (workoutType) {
            case HIKING:
                return                   "133751198600509";
            case RUNNING:
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case RUNNING_TREADMILL:
                // The nested ifs form a descending ladder: each test splits off the band at and
                // above its threshold, so bands include their lower bound. Thresholds are 5.2, 6,
                // 6.7, 7, 7.5, 8, 8.6, 9, 10 and 10.9 mph. For example 7.2 mph is below 10.9, 10,
                // 9, 8.6, 8 and 7.5 but not below 7, giving the band from 7 up to 7.5; exactly 10
                // mph lands in the 10 to 10.9 band, and NaN fails every less-than test and takes
                // the top band.
                if (speedMph < 10.9) {
                    if (speedMph < 10) {
                        if (speedMph < 9) {
                            if (speedMph < 8.6) {
                                if (speedMph < 8) {
                                    if (speedMph < 7.5) {
                                        if (speedMph < 7) {
                                            if (speedMph < 6.7) {
                                                if (speedMph < 6) {
                                                    // Anything under 5.2 mph, zero or a negative speed
                                                    // included, takes this lowest band.
                                                    if (speedMph < 5.2) {
                                                        return "133478619213677";
                                                    } else {
                                                        return "134028375027565";
                                                    }
                                                } else {
                                                    return "133478619213805";
                                                }
                                            } else {
                                                return "134028375027693";
                                            }
                                        } else {
                                            return "133476501056877";
                                        }
                                    } else {
                                        return "134026256870765";
                                    }
                                } else {
                                    return "133476501057005";
                                }
                            } else {
                                return "134026256870893";
                            }
                        } else {
                            return "133476509445485";
                        }
                    } else {
                        return "133478610825197";
                    }
                } else {
                    return "134028366639085";
                }
            case WALKING:
            case WALKING_NORDIC:
            case WALKING_SPEED:
            case WALKING_TREADMILL:
                // Walking uses the same kind of ladder with splits at 2.5, 3, 3.5, 4, 4.5 and 5
                // mph; 3.2 mph is not below 3 but is below 3.5, so it gets the 3 to 3.5 band, and
                // 5 mph or more gets the top band.
                if (speedMph < 5) {
                    if (speedMph < 4.5) {
                        if (speedMph < 4) {
                            if (speedMph < 3.5) {
                                if (speedMph < 3) {
                                    if (speedMph < 2.5) {
                                        return "133476467502445";
                                    } else {
                                        return "133476467502573";
                                    }
                                } else {
                                    return "134026223316461";
                                }
                            } else {
                                return "133476475891053";
                            }
                        } else {
                            return "133476475891181";
                        }
                    } else {
                        return "134026231705069";
                    }
                } else {
                    return "133476467535213";
                }
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_RECUMBENT:
                // Outdoor riding splits at 10, 12, 14, 16 and 20 mph; 15 mph is below 16 but not
                // below 14, giving the 14 to 16 band. BIKING_MOUNTAIN and BIKING_MOTOCYCLING are
                // handled just below with fixed codes that ignore speed.
                if (speedMph < 20) {
                    if (speedMph < 16) {
                        if (speedMph < 14) {
                            if (speedMph < 12) {
                                if (speedMph < 10) {
                                    return "133478648541037";
                                } else {
                                    return "133478648541165";
                                }
                            } else {
                                return "134028404355053";
                            }
                        } else {
                            return "133478656929645";
                        }
                    } else {
                        return "134028412743533";
                    }
                } else {
                    return "134028404354925";
                }
            case BIKING_MOUNTAIN:
                return                  "133478656929773";
            case BIKING_MOTOCYCLING:
                return                  "134028379221869";
            case BIKING_INDOOR_TRAINER:
            case BIKING_INDOOR:
                // Same thresholds as outdoor riding but a separate set of codes, so an indoor and
                // an outdoor ride at the same speed map to different codes.
                if (speedMph < 20) {
                    if (speedMph < 16) {
                        if (speedMph < 14) {
                            if (speedMph < 12) {
                                if (speedMph < 10) {
                                    return "134028412743661";
                                } else {
                                    return "133478648573805";
                                }
                            } else {
                                return "134028404387693";
                            }
                        } else {
                            return "133478648573933";
                        }
                    } else {
                        return "134028404387821";
                    }
                } else {
                    return "133478656962413";
                }
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return                  "134026261097837"; // Swim
            case CANOEING:
                return                  "134026252709741"; // Canoeing
            case ROWING:
                return                  "133478619181037"; // Row
            case KAYAKING:
                return                  "134026252709741"; // Kayaking
            case KITEBOARDING:
                return                  "19402157043053"; // Kitesurfing
            case WINDSURFING:
                return                  "133476501089645"; // Windsurfing
            case SKIING:
                return                  "134028404387309"; // Skiing
            case SKIING_DOWNHILL:
                return                  "134028404387181"; // Downhill Skiing
            case SKIINGCROSS_COUNTRY:
                return                  "133478656929133"; // Cross Country Skiing
            case SKATING:
                return                  "18854540291373"; // Skating
            case SKATING_ICE:
                return                  "134026265292141"; // Ice Skating
            case SKATING_INLINE:
                return                  "134028366606189"; // Inline Skating
            case SNOWBOARDING:
                return                  "133753379622205"; // Snowboard
            case SAILING:
                return                  "134026256903533"; // Sailing
            case GOLFING:
                return			        "134026231705453"; // Golfing
            case STAND_UP_PADDLE_BOARD:
                return                  "134026252709357"; // Stand-up Paddling
            case WORKOUT:
            case CARDIO_CLASS:
                return                  "134026256871277";
            case WHEELCHAIR:
            case OTHER:
                return                  "134026223316333";
            }

            // Reached by types that have no case in the switch; the code matches the one for
            // WHEELCHAIR and OTHER and for a null speed.
            return "134026223316333";
        } else {
            return "134026223316333";
        }
    }

    /**
     * Maps each of the 55 constants to an upper-case category name, with "OTHER" for swimming,
     * motorcycling, windsurfing, stand-up paddling, all fitness equipment and several more. The
     * vocabulary differs from getNikeFuelRateActivity: here RUNNING_TREADMILL is "JOGGING" and
     * LONG_BOARDING is "SKATEBOARDING", there they are "OTHER" and "SKATEBOARD".
     */
    public static String getNikeFuelActivityType(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case BIKING:
            case BIKING_MOUNTAIN:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
                return "CYCLE";
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
                return "RUN";
            case RUNNING_TREADMILL:
                return "JOGGING";
            case BIKING_CYCLECROSS:
                return "CYCLOCROSS";
            case BIKING_INDOOR_TRAINER:
            case BIKING_INDOOR:
                return "STATIONARY_BIKING";
            case BIKING_MOTOCYCLING:
                return "OTHER";

            case RUNNING:
                return "RUN";
            case WALKING:
                return "WALK";
            case STAIR_CLIMBER:
                return "STAIR_CLIMBER";
            case WALKING_SPEED:
            case WALKING_NORDIC:
                return "WALK";

            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return "OTHER";
            case HIKING:
                return "WALK";
            case MOUNTAINEERING:
                return "WALK";
            case ROWING:
                return "ROWING";
            case KAYAKING:
            case CANOEING:
                return "KAYAKING";
            case WINDSURFING:
                return "OTHER";
            case GOLFING:
                return "GOLF";
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:
                return "SKIING";
            // Generic SKATING maps to "ROLLERSKATING", a name apart from both ice skating and
            // inline skating.
            case SKATING:
                return "ROLLERSKATING";
            case SKATING_ICE:
                return "ICE_SKATING";
            case SKATING_INLINE:
                return "ROLLERBLADING";
            case SNOWBOARDING:
                return "SNOWBOARDING";
            case LONG_BOARDING:
                return "SKATEBOARDING";
            case KITEBOARDING:
                return "KITE_FLYING";

            case SAILING:
                return "SAILING";

            case STAND_UP_PADDLE_BOARD:
                return "OTHER";
            case WORKOUT:
                return "WEIGHT_TRAINING";
            case WHEELCHAIR:
            case CARDIO_CLASS:
            case OTHER:
            case BIKING_INDOOR_CYCLING_CLASS:
                return "OTHER";

            case WALKING_TREADMILL:
                return "WALK";

            case FE:
            case FE_GENERAL:
			case FE_TREADMILL:
			case FE_ELLIPTICAL:
			case FE_BIKE:
			case FE_ROWER:
			case FE_CLIMBER:
            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:
                return "OTHER";
        }
        // Each constant returns inside the switch, so this runs only for other ints, which go to
        // Logger.assert_ and are then reported as "OTHER".
        Logger.assert_(workoutType);
        return "OTHER";
    }

    /**
     * Uses a coarser set of names than getNikeFuelActivityType: all ten biking constants,
     * including BIKING_MOTOCYCLING and BIKING_INDOOR_CYCLING_CLASS, become "CYCLE", foot travel
     * splits into "RUN" and "WALK", and only GOLFING and LONG_BOARDING get names of their own
     * beyond these; the rest is "OTHER".
     */
    public static String getNikeFuelRateActivity(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_INDOOR:
            case BIKING_MOUNTAIN:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:
            case BIKING_INDOOR_TRAINER:
            case BIKING_INDOOR_CYCLING_CLASS:
                return "CYCLE";
            case RUNNING:
            case RUNNING_TRAIL:
            case RUNNING_TRACK:
                return "RUN";
            // Treadmill running is "OTHER" here rather than "RUN", while WALKING_TREADMILL still
            // counts as "WALK".
            case RUNNING_TREADMILL:
                return "OTHER";
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
            case HIKING:
            case MOUNTAINEERING:
            case WALKING_TREADMILL:
                return "WALK";
            case STAIR_CLIMBER:
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
            case ROWING:
            case KAYAKING:
            case CANOEING:
            case WINDSURFING:
            case SKATING:
            case SKATING_ICE:
            case SKATING_INLINE:
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:
            case SNOWBOARDING:
            case SAILING:
            case KITEBOARDING:
            case STAND_UP_PADDLE_BOARD:
            case WHEELCHAIR:
            case WORKOUT:
            case CARDIO_CLASS:
            case OTHER:
            case FE:
            case FE_GENERAL:
			case FE_TREADMILL:
			case FE_ELLIPTICAL:
			case FE_BIKE:
			case FE_ROWER:
			case FE_CLIMBER:
        	case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:
                return "OTHER";
            case GOLFING:
                return "GOLF";
            case LONG_BOARDING:
                return "SKATEBOARD";
        }
        Logger.assert_(workoutType);
        return "OTHER";
    }


    /**
     * Maps to a small set of names: "Bike", "Run", "Walk", "Swim", "Mountain Bike" and "Other".
     * BIKING_MOUNTAIN is the only biking constant with its own name, BIKING_MOTOCYCLING counts as
     * "Bike", and BIKING_INDOOR_CYCLING_CLASS is "Other"; hiking and mountaineering are "Other"
     * rather than "Walk".
     */
    public static String getPwxActivityType(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_INDOOR:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:
            case BIKING_INDOOR_TRAINER:
                return "Bike";
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case RUNNING_TREADMILL:
                return "Run";
            case RUNNING:
                return "Run";
            case WALKING:
            case WALKING_NORDIC:
            case WALKING_SPEED:
                return "Walk";
            case WALKING_TREADMILL:
                return "Walk";
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return "Swim";
            case BIKING_INDOOR_CYCLING_CLASS:
                return "Other";
            case BIKING_MOUNTAIN:
                return "Mountain Bike";
            case HIKING:
            case MOUNTAINEERING:
            case GOLFING:
            case ROWING:
            case KAYAKING:
            case CANOEING:
            case WINDSURFING:
            case SKATING:
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:
            case SNOWBOARDING:
            case SAILING:
            case KITEBOARDING:
            case STAND_UP_PADDLE_BOARD:
            case SKATING_ICE:
            case SKATING_INLINE:
            case WHEELCHAIR:
            case WORKOUT:
            case CARDIO_CLASS:
            case OTHER:
            case FE:
            case FE_GENERAL:
			case FE_TREADMILL:
			case FE_ELLIPTICAL:
			case FE_BIKE:
			case FE_ROWER:
			case FE_CLIMBER:
            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:
            case LONG_BOARDING:
            case STAIR_CLIMBER:
                return "Other";
        }
        // Only an int outside VALUES reaches this point; it goes to Logger.assert_ and then gets
        // the same "Other" as the catch-all group.
        Logger.assert_(workoutType);
        return "Other";
    }

    public static String getTcxActivityType(@CruxWorkoutTypeEnum int workoutType) {
        // Asks isRun before isBike; for the 55 constants the order does not matter since their
        // true sets do not overlap, but an int outside VALUES makes isRun answer true, if
        // Logger.assert_ returns, and so becomes "Running". Types that are neither, such as
        // swimming, BIKING_MOTOCYCLING and every fitness-equipment type, become "Other".
        if (isRun(workoutType)) {
            return "Running";
        } else if (isBike(workoutType)) {
            return "Biking";
        } else {
            return "Other";
        }
    }

    /**
     * Maps each constant to an activity name; isVirtual is read only for BIKING_INDOOR and
     * BIKING_INDOOR_TRAINER and ignored for every other type. GOLFING, SAILING, LONG_BOARDING,
     * WHEELCHAIR, CARDIO_CLASS, WORKOUT, OTHER, BIKING_INDOOR_CYCLING_CLASS and all fitness
     * equipment return "Workout", as does an int outside VALUES after Logger.assert_.
     */
    public static String getStravaActivityType(boolean isVirtual, @CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case GOLFING:
                return "Workout";
            case RUNNING:
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
            case RUNNING_TREADMILL:
                return "Run";
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
                return "Walk";
            case HIKING:
            case MOUNTAINEERING:
                return "Hike";
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return "Swim";
            case BIKING_INDOOR_CYCLING_CLASS:
                return "Workout";
            case BIKING_INDOOR_TRAINER:
            case BIKING_INDOOR:
                return isVirtual ? "virtualride" : "ride";
            case BIKING_MOUNTAIN:
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
                return "Ride";
            case BIKING_MOTOCYCLING:
                return "Ride";
            case SNOWBOARDING:
                return "Snowboard";
            case SKIING:
            case SKIING_DOWNHILL:
                return "Alpine Ski";
            case SKIINGCROSS_COUNTRY:
                return "Nordic Ski";
            case ROWING:
                return "Rowing";
            case KAYAKING:
                return "Kayaking";
            case CANOEING:
                return "Canoeing";
            case STAND_UP_PADDLE_BOARD:
                return "Stand Up Paddling";
            case KITEBOARDING:
                return "Kitesurf";
            case SAILING:
                return "Workout";
            case WINDSURFING:
                return "Windsurf";
            // Generic SKATING shares "Ice Skate" with SKATING_ICE, while SKATING_INLINE has a name
            // of its own.
            case SKATING:
            case SKATING_ICE:
                return "Ice Skate";
            case SKATING_INLINE:
                return "Inline Skate";
            case LONG_BOARDING:
                return "Workout";
            case WHEELCHAIR:
                return "Workout";
            // FE_CLIMBER has a case apart from the other fitness-equipment constants but returns
            // the same "Workout".
            case FE_CLIMBER:
                return "Workout";
            case WORKOUT:
                return "Workout";
            case STAIR_CLIMBER:
                return "Stair-Stepper";
            case CARDIO_CLASS:
                return "Workout";
            case WALKING_TREADMILL:
                return "Walk";
            case FE:
            case FE_GENERAL:
			case FE_TREADMILL:
			case FE_ELLIPTICAL:
			case FE_BIKE:
			case FE_ROWER:
            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:
                return "Workout";
            case OTHER:
                return "Workout";
        }
        Logger.assert_(workoutType);
        return "Workout";
    }

    /**
     * Maps each constant to a sport name, with "Other" for most types outside running, cycling,
     * swimming, skating and skiing. A few types get specific names: MOUNTAINEERING is
     * "Orienteering", CARDIO_CLASS is "Gym", BIKING_INDOOR_CYCLING_CLASS is "Spinning",
     * STAND_UP_PADDLE_BOARD is "Sup", and WALKING_NORDIC and RUNNING_TRAIL keep names apart from
     * their families.
     */
    public static String getTwoPeakActivityType(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_INDOOR:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:
            case BIKING_INDOOR_TRAINER:
                return "Cycling";
            case RUNNING_TRACK:
                return "Running";
            case RUNNING:
                return "Running";
            case RUNNING_TREADMILL:
                return "Running";
            case WALKING:
            case WALKING_SPEED:
                return "Other";
            case HIKING:
                return "Other";
            case MOUNTAINEERING:
                return "Orienteering";
            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return "Swimming";
            case WALKING_NORDIC:
                return "Nordic Walking";
            case RUNNING_TRAIL:
                return "Trail Running";
            case GOLFING:
                return "Other";
            case ROWING:
                return "Other";
            case SKIING:
            case SKIING_DOWNHILL:
            case SKIINGCROSS_COUNTRY:
                return "XC Skiing";
            case KAYAKING:
                return "Other";
            case CANOEING:
                return "Other";
            // Generic and inline skating share "Skating", while ice skating has its own name.
            case SKATING:
            case SKATING_INLINE:
                return "Skating";
            case SKATING_ICE:
                return "Ice Skating";
            case SNOWBOARDING:
                return "Other";
            case WHEELCHAIR:
                return "Other";
            case LONG_BOARDING:
                return "Other";
            case WORKOUT:
                return "Other";
            case CARDIO_CLASS:
                return "Gym";
            case STAIR_CLIMBER:
                return "Other";
            case OTHER:
            case SAILING:
            case KITEBOARDING:
                return "Other";
            case STAND_UP_PADDLE_BOARD:
                return "Sup";
            case BIKING_MOUNTAIN:
                return "Mountain Biking";
            case WINDSURFING:
                return "Other";
            case BIKING_INDOOR_CYCLING_CLASS:
                return "Spinning";
            case WALKING_TREADMILL:
                return "Other";
            case FE:
            case FE_GENERAL:
            case FE_TREADMILL:
            case FE_ELLIPTICAL:
            case FE_BIKE:
            case FE_ROWER:
            case FE_CLIMBER:
            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:
                return "Other";
        }
        // Every constant has a case above, so only an int outside VALUES reaches Logger.assert_
        // and the "Other" fallback.
        Logger.assert_(workoutType);
        return "Other";
    }

    /**
     * Maps each constant to a display-style name; BIKING_MOUNTAIN is the only biking constant
     * named separately, and BIKING_MOTOCYCLING joins the "Cycling" group. Generic SKIING returns
     * "Other" while SKIING_DOWNHILL and SKIINGCROSS_COUNTRY have names of their own, and fitness
     * equipment is "Other" across two case groups that give the same result.
     */
    public static String getRunKeeperActivityType(@CruxWorkoutTypeEnum int workoutType) {
        switch (workoutType) {
            case RUNNING:
            case RUNNING_TREADMILL:
            case RUNNING_TRACK:
            case RUNNING_TRAIL:
                return "Running";
            case BIKING_MOUNTAIN:    return "Mountain Biking";
            case BIKING:
            case BIKING_CYCLECROSS:
            case BIKING_INDOOR:
            case BIKING_RECUMBENT:
            case BIKING_ROAD:
            case BIKING_TRACK:
            case BIKING_MOTOCYCLING:
            case BIKING_INDOOR_TRAINER:
                return "Cycling";

            case WALKING_TREADMILL:
            case WALKING:
            case WALKING_SPEED:
            case WALKING_NORDIC:
                return "Walking";

            case SWIMMING:
            case SWIMMING_LAP:
            case SWIMMING_OPEN_WATER:
                return "Swimming";

            case ROWING: return "Rowing";
            case SKIING_DOWNHILL: return "Downhill Skiing";
            case SKIINGCROSS_COUNTRY: return "Cross-Country Skiing";
            case SKATING:
            case SKATING_ICE:
            case SKATING_INLINE:
                return "Skating";
            case SNOWBOARDING:    return "Snowboarding";
            case HIKING:
            case MOUNTAINEERING:
                return "Hiking";
            // WHEELCHAIR keeps its own name here, while most other translators in this class fold
            // it into a catch-all.
            case WHEELCHAIR: return "Wheelchair";
            case GOLFING:
            case BIKING_INDOOR_CYCLING_CLASS:
            case SAILING:
            case KITEBOARDING:
            case STAND_UP_PADDLE_BOARD:
            case CANOEING:
            case KAYAKING:
            case WINDSURFING:
            case SKIING:
            case LONG_BOARDING:
            case OTHER:
            case FE_CLIMBER:
            case FE_STEPPER:
            case FE_STEP_MILL:
            case FE_TREAD_CLIMBER:
            case FE_TOTAL_BODY:
            case WORKOUT:
            case CARDIO_CLASS:
            case STAIR_CLIMBER:
                return "Other";
            case FE:
            case FE_GENERAL:
            case FE_TREADMILL:
            case FE_ELLIPTICAL:
            case FE_BIKE:
            case FE_ROWER:
				return "Other";
        }
        Logger.assert_(workoutType);
        return "Other";
    }

    /**
     * Converts a route's type and subType into a workout constant. For type 1, subType 2 and 4
     * both give BIKING_MOUNTAIN, 3 gives BIKING_CYCLECROSS, and 1 or any other subType gives
     * BIKING. Any type other than 1 or 2 also yields BIKING, without a Logger.assert_ call.
     */
    public static int workoutTypeFromStravaRouteType(int type, int subType) {
        if (type == 1) { // Ride
            switch (subType) {
                case 1: return BIKING;
                case 2: return BIKING_MOUNTAIN;
                case 3: return BIKING_CYCLECROSS;
                case 4: return BIKING_MOUNTAIN;
            }
            return BIKING;
        } else if (type == 2) { // Run
            // Among run subTypes only 4 maps to RUNNING_TRAIL; 1, 2, 3 and 5 all give plain
            // RUNNING.
            switch (subType) {
                case 1: return RUNNING;
                case 2: return RUNNING;
                case 3: return RUNNING;
                case 4: return RUNNING_TRAIL;
                case 5: return RUNNING;
            }
            return BIKING;
        } else {
            return BIKING;
        }
    }
}
