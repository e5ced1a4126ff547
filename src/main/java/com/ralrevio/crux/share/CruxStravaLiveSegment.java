package com.ralrevio.crux.share;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.LogCounter;
import com.ralrevio.crux.CruxObject;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runs native decoding of an encoded polyline file. The native side reports one field at a time
 * through the putCruxResponse methods. Field types are stored in member variables, and each
 * *_RETURN type passes the stored set to the matching callback.
 */
public abstract class CruxStravaLiveSegment extends CruxObject {
    
    public static final String TAG = "CruxStravaLiveSegment";

    public static class CruxStravaLiveSegmentFieldType {
        /**
         * Denotes TimeS
         */
        public static final int TIME = 0;

        /**
         * Denotes Locations
         */
        public static final int LOCATIONS = 1;

        /**
         * Denotes Distance
         */
        public static final int DISTANCE = 2;

        /**
         * Denotes Elevation
         */
        public static final int ELEVATION = 3;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxStravaLiveSegmentFieldTypeEnum {}

        @CruxStravaLiveSegmentFieldTypeEnum
        public static final int VALUES[] = {TIME, LOCATIONS, DISTANCE, ELEVATION};

        public CruxStravaLiveSegmentFieldType() { }
    }

    public static class CruxStravaLiveSegmentResponseType {
        /**
         * Denotes the latitude of a point on the segment
         */
        public static final int POINT_LAT = 1;

        /**
         * Denotes the longitude of a point on the segment
         */
        public static final int POINT_LON = 2;

        /**
         * Denotes the altitude of a point on the segment
         */
        public static final int POINT_ELEV = 3;

        /**
         * Denotes the index (order) of the point on the segment
         */
        public static final int POINT_INDEX = 4;

        /**
         * Denotes the effort type (KOM, QOM, PR, ...)
         */
        public static final int EFFORT_TYPE = 5;

        /**
         * Denotes the effort time in seconds
         */
        public static final int EFFORT_TIME = 6;

        /**
         * Denotes the effort index (order) among the efforts on the segment
         */
        public static final int EFFORT_INDEX = 7;

        /**
         * Denotes the effort name
         */
        public static final int EFFORT_NAME = 8;

        /**
         * A point on a segment has been returned (is complete). When seeing this response type, it
         * means all fields relative to this point have been returned, POINT_LAT, POINT_LON, POINT_ELEV,
         * POINT_INDEX
         */
        public static final int POINT_RETURN = 9;

        /**
         * A effort on a segment has been returned (is complete). When seeing this response type, it
         * means all fields relative to this point have been returned, EFFORT_TYPE, EFFORT_TIME,
         * EFFORT_INDEX
         */
        public static final int POINT_EFFORT_RETURN = 10;

        /**
         * A effort on a segment has been returned (is complete). When seeing this response type, it
         * means all fields relative to this effort have been returned, EFFORT_TYPE, EFFORT_TIME,
         * EFFORT_NAME
         */
        public static final int EFFORT_RETURN = 11;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxStravaLiveSegmentResponseTypeEnum {}

        @CruxStravaLiveSegmentResponseTypeEnum
        public static final int VALUES[] = {POINT_LAT, POINT_LON, POINT_ELEV, POINT_INDEX, EFFORT_TYPE, EFFORT_TIME, EFFORT_INDEX, EFFORT_NAME, POINT_RETURN, POINT_EFFORT_RETURN, EFFORT_RETURN};

        public CruxStravaLiveSegmentResponseType() { }
    }

    /**
     * Effort type numbers start at 5 and skip 10, so they are not positions in VALUES.
     */
    public static class CruxStravaLiveSegmentEffortType {
        public static final int KOM          = 5;
        public static final int QOM          = 6;
        public static final int PR           = 7;
        public static final int GOAL         = 8;
        public static final int CARROT       = 9;
        public static final int WOLF         = 11;
        public static final int LAST         = 12;
        public static final int RECENT_BEST  = 13;
        public static final int CR           = 14;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxStravaLiveSegmentEffortTypeEnum {}

        @CruxStravaLiveSegmentEffortTypeEnum
        public static final int VALUES[] = {KOM, QOM, PR, GOAL, CARROT, WOLF, LAST, RECENT_BEST, CR};
    }

    /**
     * <p>This interface allows reception of the full effort loop callback to include data about a point
     * on the segment.</p>
     *
     * <p> There can be an arbitrary number of points on the segment.</p>
     *
     * <p> Calls are blocking in nature.</p>
     */
    public interface CruxStravaLiveSegmentLoopPointsCallback {

        /**
         * This method is called once for each point on the segment, it is not guaranteed to be ordered.
         *
         * @param pointIndex the index (order) of this point
         * @param pointLat the latitude (deg) of this point
         * @param pointLon the longitude (deg) of this point
         * @param pointElev the elevation above sea level (m) of this point
         */
        void onPoint(Integer pointIndex, Double pointLat, Double pointLon, Double pointElev);
    }

    /**
     * <p>This interface allows reception of the full effort loop callback to include data about every
     * point of every effort on the segment.</p>
     *
     * <p>There can be an arbitrary number of point efforts on the segment.</p>
     *
     * <p>Calls are blocking in nature.</p>
     */
    public interface CruxStravaLiveSegmentLoopPointEffortsCallback {

        /**
         * This method is called once for each point effort on the segment, it is not guaranteed to be
         * ordered.
         *
         * @param pointIndex the index for this point effort
         * @param effortType the effort type (KOM, QOM, PR, GOAL, ...) this point effort belongs to
         * @param effortTimeS the effort time in seconds (time spent on this point)
         */
        void onPointEffort(Integer pointIndex, int effortType, Integer effortTimeS);
    }

    /**
     * <p>This interface allows reception of the full effort loop callback to include data about every
     * effort on the segment.</p>
     *
     * <p>There can be an arbitrary number of efforts on the segment.</p>
     *
     * <p>A returned response is blocking in nature.</p>
     */
    public interface CruxStravaLiveSegmentLoopEffortsCallback {

        /**
         * This method is called once for each effort on the segment, it is not guaranteed to be
         * ordered.
         *
         * @param effortName is the name of this effort
         * @param effortType is the type of this effort. <p>KOM, QOM, PR, GOAL, ...</p>
         * @param effortTimeS is the time in seconds of this effort
         */
        void onEffort(String effortName, int effortType, Integer effortTimeS);
    }

    /**
     * This callback object is required for "loop" based functions of the API, local reference kept to
     * ensure that Crux can make proper calls back into the user's callback function
     */
    public CruxStravaLiveSegmentLoopPointsCallback mPointsCallback;
    /**
     * Each loop method sets these before decoding. A null callback means that kind of result is
     * logged and dropped in processValue.
     */
    public CruxStravaLiveSegmentLoopEffortsCallback mEffortsCallback;
    public CruxStravaLiveSegmentLoopPointEffortsCallback mPointEffortsCallback;

    //Variables to hold/set the onPoint Data
    public Integer mIndex = null;
    public Double mLat = null;
    public Double mLon = null;
    public Double mElevM = null;

    //effort
    public Integer mEffortType = null;
    public Integer mEffortIndex = null;
    public Integer mEffortTimeS = null;
    /**
     * Defaults to empty rather than null, so an effort without EFFORT_NAME still reaches onEffort.
     */
    public String mEffortName = "";

    public static LogCounter sAllocCounter = new LogCounter(TAG,1);

    /**
     * The native object is created and attached before the counter is incremented. sAllocCounter
     * tracks live Java instances.
     */
    public CruxStravaLiveSegment() {
        super();
        long cppobj = create_cpp_obj();
        initCppObj(cppobj);
        sAllocCounter.increment();
    }

    /**
     * Balances the increment made in the constructor.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        sAllocCounter.decrement();
    }

    /**
     * <p>This function will cause the CRUX engine to parse the given locally stored Encoded Polyline File, and will
     * populate the given user callback's result data.</p>
     *
     * @param encodedPolylineFile the file of the polyline you wish to be decoded
     * @return false; the results are delivered through the callbacks
     */
    public boolean loop(File encodedPolylineFile, CruxStravaLiveSegmentLoopEffortsCallback effortsCallback, CruxStravaLiveSegmentLoopPointEffortsCallback pointEffortsCallback, CruxStravaLiveSegmentLoopPointsCallback pointsCallback) {
        // Callbacks are replaced before the file checks, so an early return still leaves these new
        // callbacks in place.
        mPointsCallback = pointsCallback;
        mPointEffortsCallback = pointEffortsCallback;
        mEffortsCallback = effortsCallback;

        // Only existence is checked. An existing empty file passes and goes to the native decoder.
        if (!encodedPolylineFile.exists()) {
            Log.e(TAG, "file is empty");
            return false;
        }

        String fullPath = encodedPolylineFile.getAbsolutePath();

        if (fullPath == null || fullPath.isEmpty()) {
            Log.e(TAG, "file path is null or empty");
            return false;
        }

        // The native result is ignored and this method always returns false. Output arrives only
        // through the callbacks, via processValue, while decode runs.
        decode(mCppObj, fullPath);

        return false;
    }
   // call loopEfforts to populate only the efforts in the provided file
   public boolean loopEfforts(File encodedPolylineFile, CruxStravaLiveSegmentLoopEffortsCallback effortsCallback) {
       mEffortsCallback = effortsCallback;
       // Clears the other callbacks so point and point-effort responses from this decode are
       // logged and not delivered.
       mPointEffortsCallback = null;
       mPointsCallback = null;

       if (!encodedPolylineFile.exists()) {
           Log.e(TAG, "file is empty");
           return false;
       }
       String fullPath = encodedPolylineFile.getAbsolutePath();
       if (fullPath == null || fullPath.isEmpty()) {
           Log.e(TAG, "file path is null or empty");
           return false;
       }
       // Unlike loop and loopPoints, this returns the native decoder's result.
       return decodeEfforts(mCppObj, fullPath);
   }

    // call loopPointEfforts to populate the mPointEffortsCallback with every point of every effort on segment
    public boolean loopPointEfforts(File encodedPolylineFile, CruxStravaLiveSegmentLoopPointEffortsCallback pointEffortsCallback) {
        mEffortsCallback = null;
        mPointEffortsCallback = pointEffortsCallback;
        mPointsCallback = null;
        if (!encodedPolylineFile.exists()) {
            Log.e(TAG, "file is empty");
            return false;
        }
        String fullPath = encodedPolylineFile.getAbsolutePath();
        if (fullPath == null || fullPath.isEmpty()) {
            Log.e(TAG, "file path is null or empty");
            return false;
        }
        return decodePointEfforts(mCppObj, fullPath);
    }
    // call loopPoints to populate the mPointsCallback with every point on the segment
    public boolean loopPoints(File encodedPolylineFile, CruxStravaLiveSegmentLoopPointsCallback pointsCallback) {
        // Only the points callback is set. Effort callbacks from an earlier call stay attached and
        // still receive any effort responses.
        mPointsCallback = pointsCallback;
        if (!encodedPolylineFile.exists()) {
            Log.e(TAG, "file is empty");
            return false;
        }
        String fullPath = encodedPolylineFile.getAbsolutePath();
        if (fullPath == null || fullPath.isEmpty()) {
            Log.e(TAG, "file path is null or empty");
            return false;
        }
        decodePoints(mCppObj, fullPath);
        // Always false, whatever decodePoints reports.
        return false;
    }


    @Override public void onDestroyCppObj(long cppobj) {
        destroy_cpp_obj(cppobj);
    }

    /**
     * Each put method echoes the key back to the native side.
     */
    @Override public int putCruxResponseDouble(int key, String info, double value) {
        processValue(key, value);
        return key;
    }

    @Override public int putCruxResponseInteger(int key, String info, int value) {
        processValue(key, value);
        return key;
    }

    @Override public int putCruxResponseString(int key, String info, String value) {
        processValue(key, value);
        return key;
    }

    /**
     * Void responses pass null. The field cases ignore null, so only the *_RETURN types act on
     * these.
     */
    @Override public int putCruxResponseVoid(int key, String info) {
        processValue(key, null);
        return key; // void
    }
    /**
     * Values accumulate until a *_RETURN type arrives. The casts fix the transport for each key:
     * lat, lon and elevation must come as double; index, effort type, effort time and effort index
     * as integer; the name as string. Any other pairing throws ClassCastException.
     */
    public void processValue(int responseType, Object value) {
        switch (responseType){
            case CruxStravaLiveSegmentResponseType.POINT_LAT:
                if(value!=null) {
                    mLat = (Double) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.POINT_LON:
                if(value!=null) {
                    mLon = (Double) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.POINT_ELEV:
                if(value!=null) {
                    mElevM = (Double) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.POINT_INDEX:
                if(value!=null) {
                    mIndex = (Integer) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.EFFORT_INDEX:
                if(value!=null) {
                    mEffortIndex = (Integer) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.EFFORT_TYPE:
                if(value!=null) {
                    mEffortType = (Integer) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.EFFORT_TIME:
                if(value!=null) {
                    mEffortTimeS = (Integer) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.EFFORT_NAME:
                if(value!=null) {
                    mEffortName = (String) value;
                }
                break;
            case CruxStravaLiveSegmentResponseType.POINT_RETURN:
                if (mPointsCallback != null) {
                    // Elevation is optional and may reach onPoint as null.
                    if (mIndex != null && mLat != null && mLon!=null) {
                        mPointsCallback.onPoint(mIndex, mLat, mLon, mElevM);
                    } else {
                        Log.e(TAG,"processValue", responseType, " a needed point value is null"
                                + mIndex +  mLat + mLon);
                        // Values already set are cleared so they do not carry over into the next
                        // point.
                        resetPointValues();
                        return;
                    }
                } else {
                    // With no callback, the stored point values are still cleared below.
                    Log.e(TAG,"processValue mPointsCallback is null");
                }
                resetPointValues();
                break;
            case CruxStravaLiveSegmentResponseType.POINT_EFFORT_RETURN:
                if (mPointEffortsCallback != null) {
                    // mEffortIndex is required here. resetEffortValues never clears it, so a value
                    // from an earlier effort satisfies this check.
                    if (mEffortIndex != null && mEffortType != null && mEffortTimeS!=null) {
                        mPointEffortsCallback.onPointEffort(mEffortIndex, mEffortType, mEffortTimeS);
                    } else {
                        Log.e(TAG,"processValue", responseType, " a needed point effort value is null"
                                + mEffortIndex +  mEffortType + mEffortTimeS);
                        // Skips the reset, so the stored effort fields remain for the next
                        // response.
                        return;
                    }
                } else {
                    Log.e(TAG,"processValue mPointEffortsCallback is null");
                }
                resetEffortValues();
                break;
            case CruxStravaLiveSegmentResponseType.EFFORT_RETURN:
                if (mEffortsCallback != null) {
                    // The name is not required; it is empty if none was sent.
                    if (mEffortType != null && mEffortTimeS != null) {
                        mEffortsCallback.onEffort(mEffortName,mEffortType,mEffortTimeS);
                    } else {
                        Log.e(TAG,"processValue", responseType, " a needed effort value is null"
                                + mEffortType +  mEffortTimeS + mEffortName);
                        return;
                    }
                } else {
                    Log.e(TAG,"processValue mEffortsCallback is null");
                }
                resetEffortValues();
                break;
            // Unknown response types are ignored without logging.
            default:
                break;
        }
    }
    public void resetPointValues() {
        mIndex = null;
        mLat = null;
        mLon = null;
        mElevM = null;
    }
    /**
     * mEffortIndex is left as is. It changes only when a new EFFORT_INDEX arrives.
     */
    public void resetEffortValues() {
        mEffortTimeS = null;
        mEffortType = null;
        mEffortName = "";
    }


    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppobj);

    /**
     * All native decoders take the handle held in mCppObj, which was set by initCppObj in the
     * constructor.
     */
    private native boolean decode(long cppobj, String fullPath);

    private native boolean decodeEfforts(long cppobj, String fullPath);
    private native boolean decodePointEfforts(long cppObj, String fullPath);
    private native boolean decodePoints(long cppObj, String fullPath);
}
