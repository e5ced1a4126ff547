package com.ralrevio.connector.capabilities.bolt;

import android.util.SparseArray;

import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;

import java.util.Map;
import unnamed.ErrorReporter;


public interface BoltWorkout extends Capability {

    /**
     * Each type has two independent codes. The code feeds fromCode and getNumBytes, and
     * stdDataTypeCode feeds fromStdDataTypeCode. They often match but not always: POWER_BIKE is 66
     * and 2, ACTIVE is 0 and 28. A new constant must keep both sets unique.
     */
    public enum BWorkoutDataType {
        CADENCE(43, 43),
        DISTANCE(36, 36),
        ELEVATION(37, 37),
        GPS_HEADING(47, 47),
        GPS_LAT(13, 13),
        GPS_LON(14, 14),
        GRADE(38, 38),
        HEART_BEATS(16, 16),
        HEARTRATE(17, 17),
        INTERVAL_INDEX(49, 49),
        LAP_INDEX(30, 30),
        POWER_BIKE(66, 2),
        SPEED(39, 39),
        TEMPERATURE(27, 27),
        ROUTE_HEADING(0xaf, 95),
        ROUTE_LAT(0xb0, 92),
        ROUTE_LON(0xb1, 93),
        WORK(67, 67),
        ACTIVE(0, 28),
        BATTERY_LOCAL(1, 48),
        POWER_BIKE_LR_BALANCE(100, 75),
        HEMOGLOBIN_CONCENTRATION(101, 105),
        SATURATED_HEMOGLOBIN(102, 106);

        public final static BWorkoutDataType[] VALUES = values();

        private static SparseArray<BWorkoutDataType> STD_CODE_LOOKUP = new SparseArray<BWorkoutDataType>();
        private static SparseArray<BWorkoutDataType> CODE_LOOKUP = new SparseArray<BWorkoutDataType>();
        static {
            // A duplicate code stops filling both lookups
            lookups:
            {
                for (BWorkoutDataType dataType: BWorkoutDataType.VALUES) {
                    if (CODE_LOOKUP.indexOfKey(dataType.code) >= 0) {
                        ErrorReporter.fail("Non unique code " + dataType.code);
                        break lookups;
                    }
                    CODE_LOOKUP.put(dataType.code, dataType);
                }
                // This loop is reached only when every code was unique. A duplicate std code stops
                // just this loop, so constants after it are missing from STD_CODE_LOOKUP while
                // CODE_LOOKUP stays complete.
                for (BWorkoutDataType dataType: BWorkoutDataType.VALUES) {
                    if (STD_CODE_LOOKUP.indexOfKey(dataType.stdDataTypeCode) >= 0) {
                        ErrorReporter.fail("Non unique code " + dataType.stdDataTypeCode);
                        break;
                    }
                    STD_CODE_LOOKUP.put(dataType.stdDataTypeCode, dataType);
                }
            }
        }
        
        /**
         * Returns null for a code with no constant, and for any constant left out of the lookup
         * after a duplicate.
         */
        public static BWorkoutDataType fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public static BWorkoutDataType fromStdDataTypeCode(int code) {
            return STD_CODE_LOOKUP.get(code);
        }

        /**
         * @param dataTypeCode non std dataType code
         * @return number of bytes (either 4, 2 or 1)
         */
        public static int getNumBytes(int dataTypeCode) {
            // This takes the value from getCode, not the std code. ROUTE_LAT's std code 92 would
            // give 1 instead of 4. The highest threshold is tested first because 0xaf (175) and
            // above would also pass the >= 100 test. Examples: ROUTE_LAT 0xb0 gives 4,
            // HEMOGLOBIN_CONCENTRATION 101 gives 2, CADENCE 43 gives 1. Any int is accepted,
            // including codes no constant has.
            if (dataTypeCode >= 0xaf)
                return 4;
            if (dataTypeCode >= 100)
                return 2;
            return 1;
        }

        private final int code;
        private final int stdDataTypeCode;

        private BWorkoutDataType(int code, int stdDataTypeCode) {
            this.code = code;
            this.stdDataTypeCode = stdDataTypeCode;
        }

        public int getCode() {
            return code;
        }

        public int getStdDataTypeCode() {
            return stdDataTypeCode;
        }
    }

    public enum BStartTransferResult {
        NOT_FOUND(1),
        
        OK(0),
        ;

        public static final BStartTransferResult[] VALUES = values();

        public static BStartTransferResult fromCode(int code) {
            for (BStartTransferResult v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }

        private final byte code;

        private BStartTransferResult(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }

        public boolean success() {
            return this == OK;
        }
    }

    public enum BStopTransferResult {
        CANCELLED(4),
        
        COMPLETE(3),

        DECODING_ERROR(2),

        OK(0),

        OUT_OF_SEQUENCE(1),

        WORKOUT_NOT_FOUND(5),

        FIT_DECODING_ERROR(6),
        ;

        public final static BStopTransferResult[] VALUES = values();

        private static SparseArray<BStopTransferResult> CODE_LOOKUP = new SparseArray<BStopTransferResult>();
        static {
            // A duplicate code stops the fill, so later constants would be missing and fromCode
            // would return null for them. The current codes 0 to 6 are unique.
            for (BStopTransferResult stopTransferResult : BStopTransferResult.VALUES) {
                if (CODE_LOOKUP.indexOfKey(stopTransferResult.code) >= 0) {
                    ErrorReporter.fail("Non unique code " + stopTransferResult.code);
                    break;
                }
                CODE_LOOKUP.put(stopTransferResult.code, stopTransferResult);
            }
        }

        /**
         * Returns null for absent codes, for example 7.
         */
        public static BStopTransferResult fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final int code;

        private BStopTransferResult(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Only COMPLETE (3) returns true. OK (0) is a separate constant and returns false.
         */
        public boolean complete() {
            return this == COMPLETE;
        }
    }

    /**
     * These constants have no wire code and no fromCode. Callers compare the constants directly.
     */
    public enum BSetWorkoutStatusResult {
        SUCCESS, FAIL,
        ;
        
        public boolean success() {
            return this == SUCCESS;
        }
    }

    // @f:0
    
    public enum BWorkoutState {
        ACTIVE(1),
        
        NONE(0),
        
        PAUSED_USER(2),

        PAUSED_AUTO(3),
        ;
        
        public static final BWorkoutState[] VALUES = values();
        
        public static BWorkoutState fromCode(int code) {
            for (BWorkoutState v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }
        
        private final int code;
        
        private BWorkoutState(int code) {
            this.code = code;
        }
        
        public int getCode() {
            return code;
        }
        
        /**
         * NONE is the only state that is not live, so a new state needs a decision here.
         */
        public boolean isLive() {
            return this == ACTIVE || this == PAUSED_USER || this == PAUSED_AUTO;
        }
    }
    
    public interface BWorkoutStatus {
        
        public BWorkoutState getWorkoutState();
        
        public Integer getCurrentLapIndex();

        public int getLatestWorkoutNum();

    }
    
    public interface BWorkoutSample {
        
        public long getRelTimeMs();
        
        public Map<BWorkoutDataType, Float> getValues();
        
    }
    
    public enum BWorkoutEventType {
        START(0),
        
        STOP(1),
        
        PAUSE(2),

        RESUME(3),

        LAP(4),
        ;
        
        public static final BWorkoutEventType[] VALUES = values();

        
        private static SparseArray<BWorkoutEventType> CODE_LOOKUP = new SparseArray<BWorkoutEventType>();
        static {
            // This fill works the same way as the BStopTransferResult lookup. A duplicate leaves
            // later event types unmapped, and fromCode returns null for them.
            for (BWorkoutEventType opCode: BWorkoutEventType.VALUES) {
                if (CODE_LOOKUP.indexOfKey(opCode.code) >= 0) {
                    ErrorReporter.fail("Non unique code " + opCode.code);
                    break;
                }
                CODE_LOOKUP.put(opCode.code, opCode);
            }
        }
        
        public static BWorkoutEventType fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }


        private final int code;
        
        private BWorkoutEventType(int code) {
            this.code = code;
        }
        
        public int getCode() {
            return code;
        }
    }
    
    
    // @f:1
    
    public interface Listener {
        
        public void onWorkoutSample(int workoutNum, BWorkoutSample workoutSample);
        
        public void onWorkoutEvent(BWorkoutEventType bWorkoutEventType);
        
        public void onStartTransferRsp(int workoutNum, long relTimeMs, BStartTransferResult result);
        
        public void onStopTransferRsp(int workoutNum, BStopTransferResult result);
        
        public void onWorkoutStatus(BWorkoutStatus bWorkoutStatus);
        
        public void onSetWorkoutStatusRsp(BSetWorkoutStatusResult result);
        
        /**
         * dataType, duration and value are boxed, so they can be null. Unbox them only after a
         * null check.
         */
        public void onWorkoutSummaryData(int workoutNum, int totalSamples, int offset, Integer dataType, Integer duration, 
                                         Double value);

        public void onDeletedWorkouts(int[] deletedWorkoutNums);
        
        public void onSetDisplayValuesRsp(int workoutNum, StdBlobResultCode result);

        public void onWorkoutDeletionsRsp(int totalCloudDeletionIndex, int workoutNum);

    }
    
    public void addListener(Listener listener);
    
    public void removeListener(Listener listener);
    
    
    // - Read Commands ------------------------------------------------------------------------------------------------
    
    public BWorkoutStatus getWorkoutStatus();
    
    /**
     * The return type is boxed, so a null result must be checked before it is unboxed.
     */
    public Double getWorkoutData(int workoutNum, int totalSamples, int offset, Integer dataType, Integer dataDuration);
    
    public int getTransferringWorkoutId();
    
    // - Write Commands -----------------------------------------------------------------------------------------------
    
    public boolean sendStartTransferWorkoutSamples(int workoutId, long relativeTimeMs);
    
    public boolean sendStopTransferWorkoutSamples(int workoutId);
    
    public boolean sendGetWorkoutStatus();
    
    public boolean sendSetWorkoutStatus(BWorkoutStatus workoutStatus);
    
    /**
     * This takes the same argument set as getWorkoutData. The boxed dataType and dataDuration can
     * be null.
     */
    public boolean sendGetWorkoutData(int workoutId, int totalSamples, int offset, Integer dataType, Integer dataDuration);
    
    public boolean sendDeletedWorkouts(int lastDeletedWorkout, int[] deletedWorkouts);
    
    public boolean sendSetDisplayValues(int displayValuesWorkoutNum, byte[] displayValues);
}
