/*
 * Wraps a native state machine that handles EPO fetches, file pushes and expired-file deletes, in
 * the same shape as the log-sync wrapper. The constructor creates the native object from uptime
 * and device type and registers its handle. The handleEvent methods forward events with a fresh
 * uptime reading, and three put methods route native requests by ID to abstract callbacks,
 * returning 1 or 0. Every string request passes its raw JSON straight to a callback, and the
 * up-to-date report arrives as two doubles. The connect and push-ok helpers also attach the
 * current wall-clock time in seconds.
 */
package com.ralrevio.crux.product_specific.rnnr;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class CruxRnnrEpoSm extends CruxObject implements Logger.Provider {
    private static final String TAG = "CruxRnnrEpoSm";

    /**
     * Event codes, passed unchanged as ints to the native handlers and numbered 0 to 15 in
     * declaration order.
     */
    public static class CruxRnnrEpoSmEvent {

        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxRnnrEpoSmEventEnum {
        }

        public static final int ON_ENTRY = 0;
        public static final int ON_POLL = 1;
        public static final int NETWORK_AVAILABLE = 2;
        public static final int ON_CONNECT = 3;
        public static final int ON_CONNECT_LOST = 4;

        public static final int FILE_INFO_OK = 5;
        public static final int FILE_INFO_FAIL = 6;

        public static final int FETCH_FILE_OK = 7;
        public static final int FETCH_FILE_FAIL = 8;

        public static final int PUSH_EPO_OK = 9;
        public static final int PUSH_EPO_FAIL = 10;

        public static final int START_NOW = 11;

        public static final int DAILY_ALARM = 12;
        public static final int DELETE_EXPIRED_OK = 13;
        public static final int DELETE_EXPIRED_FAIL = 14;

        public static final int ON_FILE_PROGRESS = 15;
    }

    /**
     * Request IDs that the put methods switch on; each ID is handled by exactly one of the three
     * methods.
     */
    static final int NETWORK_CHECK_REQUEST_ID = 0;
    static final int FILE_INFO_REQUEST_ID = 1;
    static final int FILE_INFO_CANCEL_REQUEST_ID = 2;
    static final int FETCH_EPO_REQUEST_ID = 3;
    static final int FETCH_EPO_CANCEL_REQUEST_ID = 4;
    static final int PUSH_FILE_REQUEST_ID = 5;
    static final int PUSH_FILE_CANCEL_REQUEST_ID = 6;
    static final int DELETE_EXPIRED_REQUEST_ID = 7;
    static final int DELETE_EXPIRED_CANCEL_REQUEST_ID = 8;
    static final int UP_TO_DATE_REQUEST_ID = 9;

    // current device time in seconds
    private static int getTimeSec() {
        // Milliseconds are truncated to whole seconds, so 12,999 ms gives 12. An int holds seconds
        // up to 2,147,483,647.
        return (int) (TimeInstant.nowMs() / 1000L);
    }

    private static long getUpTimeMs() {
        return TimePeriod.upTimeMs();
    }

    //
    // CruxRnnrEpoSm Provided
    //

    public CruxRnnrEpoSm(String deviceType) {
        // Hands the new native object's handle to initCppObj; later native calls pass mCppObj.
        initCppObj(create_cpp_obj(getUpTimeMs(), deviceType));
    }

    //
    // Logger.Provider
    //

    @Override
    public Logger L() {
        return new Logger(TAG);
    }

    @Override
    public String getLogPrefix() {
        // The native state number as text, so state 2 gives "2"; native code is queried on every
        // call.
        return "" + get_state(mCppObj);
    }

    //
    // CruxObject Consumed
    //

    @Override
    public void onDestroyCppObj(long cppObjId) {
        // Frees the native object behind the handle that is passed in.
        destroy_cpp_obj(cppObjId);
    }

    @Override
    public int putCruxResponseVoid(int requestId, String responseMsg) {
        switch (requestId) {
            // Network checks and every cancel carry no payload here; responseMsg is not read.
            case NETWORK_CHECK_REQUEST_ID:
                return onNetworkCheck() ? 1 : 0;

            case FILE_INFO_CANCEL_REQUEST_ID:
                return onFileInfoCancel() ? 1 : 0;
            case FETCH_EPO_CANCEL_REQUEST_ID:
                return onFetchEpoCancel() ? 1 : 0;
            case PUSH_FILE_CANCEL_REQUEST_ID:
                return onPushFileCancel() ? 1 : 0;
            case DELETE_EXPIRED_CANCEL_REQUEST_ID:
                return onDeleteExpiredCancel() ? 1 : 0;

            default:
                Log.e(TAG, "putCruxResponseVoid unhandled requestId", requestId);
                break;
        }

        return 0;
    }

    @Override
    public int putCruxResponseString(int requestId, String requestName, String requestJson) {
        switch (requestId) {
            // Each request's JSON is passed as-is to its callback; nothing is stored or parsed in
            // this method.
            case FILE_INFO_REQUEST_ID:
                return onFileInfo(requestJson) ? 1 : 0;
            case FETCH_EPO_REQUEST_ID:
                return onFetchEpo(requestJson) ? 1 : 0;
            case PUSH_FILE_REQUEST_ID:
                return onPushFile(requestJson) ? 1 : 0;
            case DELETE_EXPIRED_REQUEST_ID:
                return onDeleteExpired(requestJson) ? 1 : 0;

            default:
                Log.e(TAG, "putCruxResponseString unhandled requestId", requestId);
                break;
        }

        return 0;
    }

    @Override
    public int putCruxResponseDouble2(int requestId, String requestName, double v1, double v2) {
        switch (requestId) {
            case UP_TO_DATE_REQUEST_ID:
                // Both doubles are truncated toward zero to int, so 1.9 becomes 1. They are then
                // boxed and passed in order as newestExpireSec and todayFileCreateSec.
                return onUpToDate((int) v1, (int) v2) ? 1 : 0;
            default:
                break;
        }

        // Reached for every ID except UP_TO_DATE, because the default case only breaks.
        Log.e(TAG, "putCruxResponseDouble2 unhandled requestId", requestId);
        return 0;
    }

    //
    // Native Callback
    //

    public abstract boolean onNetworkCheck();

    public abstract boolean onFileInfo(String fileInfoJson);

    public abstract boolean onFileInfoCancel();

    public abstract boolean onFetchEpo(String paramsJson);

    public abstract boolean onFetchEpoCancel();

    public abstract boolean onPushFile(String paramsJson);

    public abstract boolean onPushFileCancel();

    public abstract boolean onUpToDate(Integer newestExpireSec, Integer todayFileCreateSec);

    public abstract boolean onDeleteExpired(String paramsJson);

    public abstract boolean onDeleteExpiredCancel();

    //
    // Native Interface
    //

    public boolean handleEvent(@CruxRnnrEpoSmEvent.CruxRnnrEpoSmEventEnum int cruxRnnrEpoSmEventEnum) {
        // Returns the native handler's result; events are not logged on this path.
        return handle_event(mCppObj, getUpTimeMs(), cruxRnnrEpoSmEventEnum);
    }

    public boolean handleEventWithInt(@CruxRnnrEpoSmEvent.CruxRnnrEpoSmEventEnum int cruxRnnrEpoSmEventEnum, int value) {
        return handle_event_with_int(mCppObj, getUpTimeMs(), cruxRnnrEpoSmEventEnum, value);
    }

    public boolean handleEventWithString(@CruxRnnrEpoSmEvent.CruxRnnrEpoSmEventEnum int cruxRnnrEpoSmEventEnum, String value) {
        return handle_event_with_string(mCppObj, getUpTimeMs(), cruxRnnrEpoSmEventEnum, value);
    }

    public void handleOnConnect() {
        // ON_CONNECT is sent with the current wall-clock seconds as its value, and the handler's
        // result is dropped.
        handleEventWithInt(CruxRnnrEpoSmEvent.ON_CONNECT, getTimeSec());
    }

    public void handleOnConnectionLost() {
        // Carries no value; the result is dropped.
        handleEvent(CruxRnnrEpoSmEvent.ON_CONNECT_LOST);
    }

    public void handleEventPushEpoOk() {
        // Sent with the current seconds as its value, as ON_CONNECT is.
        handleEventWithInt(CruxRnnrEpoSmEvent.PUSH_EPO_OK, getTimeSec());
    }

    @Override
    public String toString() {
        return TAG + " []";
    }

    //
    // native methods
    //

    private native long create_cpp_obj(long uptime_ms, String deviceType);

    private native void destroy_cpp_obj(long cppObjId);

    private native int get_state(long cppObjId);

    private native boolean handle_event(long cppObjId, long uptime_ms, int cruxRnnrEpoSmEvent);

    private native boolean handle_event_with_int(long cppObjId, long uptime_ms, int cruxRnnrEpoSmEvent, int value);

    private native boolean handle_event_with_string(long cppObjId, long uptime_ms, int cruxRnnrEpoSmEvent, String value);
}
