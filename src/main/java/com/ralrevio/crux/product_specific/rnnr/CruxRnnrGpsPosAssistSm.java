/*
 * Forms the Java side of a native state machine for GPS positioning-assistance files. The
 * constructor creates the native object and hands its handle to initCppObj, and every input then
 * goes down as an event code stamped with the current uptime. The public setters turn booleans
 * into 1 or 0 and pass them through handleEventWithInt. Responses come back through the
 * putCruxResponse* overrides, keyed by request id. These route each id to an abstract fetch, push,
 * cancel or up-to-date hook that a subclass supplies, and return 1 when the hook reports it
 * handled the request. onDestroyCppObj releases the native object.
 */
package com.ralrevio.crux.product_specific.rnnr;

import androidx.annotation.IntDef;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class CruxRnnrGpsPosAssistSm extends CruxObject {

    public static final String TAG = "CruxRnnrGpsPosAssistSm";

    /**
     * These are the request ids that the putCruxResponse* methods switch on, each tied to one
     * hook. An id is accepted only by the response kind that carries it. For example,
     * FETCH_FILE_REQUEST_ID arriving as a boolean response is logged and answered with 0.
     */
    public static final int FETCH_FILE_REQUEST_ID = 1;
    public static final int FETCH_FILE_CANCEL_REQUEST_ID = 2;
    public static final int PUSH_FILE_REQUEST_ID = 3;
    public static final int PUSH_FILE_CANCEL_REQUEST_ID = 4;
    public static final int UP_TO_DATE_REQUEST_ID = 5;

    /**
     * The event values, not their order here, are what reach native code. For example,
     * ON_FILE_TRANSFER_PROGRESS is 9 even though it is listed third.
     */
    public static class CruxRnnrGpsPosAssistSmEvent {
        public static final int ON_ENTRY = 0;
        public static final int ON_POLL = 1;
        public static final int ON_FILE_TRANSFER_PROGRESS = 9;
        public static final int NETWORK_AVAILABILITY_CHANGED = 2;
        public static final int ON_CONNECTION_STATE_CHANGED = 3;
        public static final int FETCH_FILE_OK = 4;
        public static final int FETCH_FILE_FAIL = 5;
        public static final int PUSH_OK = 6;
        public static final int PUSH_FAIL = 7;
        public static final int START_NOW = 8;
        public static final int ON_GPS_POS_ASSIST_VALID_CHANGED = 10;
        public static final int ON_HW_VERSION_CHANGED = 11;

        @IntDef(flag = false, value = {
                ON_ENTRY,
                ON_POLL,
                NETWORK_AVAILABILITY_CHANGED,
                ON_CONNECTION_STATE_CHANGED,
                FETCH_FILE_OK,
                FETCH_FILE_FAIL,
                PUSH_OK,
                PUSH_FAIL,
                START_NOW,
                ON_FILE_TRANSFER_PROGRESS,
                ON_GPS_POS_ASSIST_VALID_CHANGED,
                ON_HW_VERSION_CHANGED
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxRnnrGpsPosAssistSmEventEnum { }
    }

    /**
     * The native object is created with the current uptime in milliseconds and sec passed through
     * unchanged. Its handle is then registered through initCppObj; mCppObj is the handle every
     * later native call receives.
     */
    public CruxRnnrGpsPosAssistSm(int sec) {
        long upTimeMs = getUpTimeMs();
        long cppObj = create_cpp_obj(upTimeMs, sec);
        initCppObj(cppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public String toString() {
        return "CruxRnnrGpsPosAssistSm []";
    }

    //**********************************************************************************************
    // EVENTS
    //**********************************************************************************************

    public void onPoll() {
        // Sends only the event code; handleEvent adds the uptime stamp.
        handleEvent(CruxRnnrGpsPosAssistSmEvent.ON_POLL);
    }

    public abstract boolean isNetworkAvailable();

    /**
     * @param paramString - Contains the file path requested
     * @return true if the file was handled or false otherwise
     */
    public abstract boolean onFetch(String paramString);

    public abstract boolean onFetchCancel();

    /**
     * @param paramString - Contains the file path to upload
     * @return true if the file was handled or false otherwise
     */
    public abstract boolean onPushFile(String paramString);

    public abstract boolean onPushFileCancel();

    /**
     * Indicate whether the data is up-to-date or not.
     *
     * @param paramBoolean - True if File is up-to-date and false otherwise
     * @return true if handled or false otherwise
     */
    public abstract boolean onUpToDate(Boolean paramBoolean);

    /**
     * True and false travel as 1 and 0, the only value this event carries.
     */
    public void setNetworkAvailable(boolean networkAvailable) {
        Log.v(TAG, "setNetworkAvailable" , networkAvailable);
        handleEventWithInt(CruxRnnrGpsPosAssistSmEvent.NETWORK_AVAILABILITY_CHANGED, networkAvailable ? 1 : 0);
    }

    public void setHwVersion(int hwVersion) {
        Log.v(TAG, "setHwVersion" , hwVersion);
        // The hardware version is passed through unchanged as the event value.
        handleEventWithInt(CruxRnnrGpsPosAssistSmEvent.ON_HW_VERSION_CHANGED, hwVersion);
    }

    public void setSensorConnected(boolean connected) {
        Log.v(TAG, "setSensorConnected" , connected);
        handleEventWithInt(CruxRnnrGpsPosAssistSmEvent.ON_CONNECTION_STATE_CHANGED, connected ? 1 : 0);
    }

    public void handleEventPushPosAssOk() {
        // Carries the current wall-clock time in whole seconds instead of a flag, unlike the
        // uptime stamp that every event also gets.
        handleEventWithInt(CruxRnnrGpsPosAssistSmEvent.PUSH_OK, getTimeSec());
    }

    public void setGpsPositioningAssistanceValid(boolean posAssistValid) {
        Log.v(TAG, "setGpsPositioningAssistanceValid" , posAssistValid);
        handleEventWithInt(CruxRnnrGpsPosAssistSmEvent.ON_GPS_POS_ASSIST_VALID_CHANGED, posAssistValid ? 1 : 0);
    }

    /**
     * Each of the three dispatchers reads the uptime just before its native call, so every event
     * carries its own time. The boolean result comes straight from native code.
     */
    public boolean handleEvent(@CruxRnnrGpsPosAssistSmEvent.CruxRnnrGpsPosAssistSmEventEnum int event) {
        long upTimeMs = getUpTimeMs();
        return handle_event(mCppObj, upTimeMs, event);
    }

    public boolean handleEventWithInt(@CruxRnnrGpsPosAssistSmEvent.CruxRnnrGpsPosAssistSmEventEnum int event, int value) {
        long upTimeMs = getUpTimeMs();
        return handle_event_with_int(mCppObj, upTimeMs, event, value);
    }

    public boolean handleEventWithString(@CruxRnnrGpsPosAssistSmEvent.CruxRnnrGpsPosAssistSmEventEnum int event, String value) {
        long upTimeMs = getUpTimeMs();
        return handle_event_with_string(mCppObj, upTimeMs, event, value);
    }

    //**********************************************************************************************
    // MESSAGES DELEGATES
    //**********************************************************************************************

    @Override
    public int putCruxResponseString(int requestId, String methodName, String stringValue) {
        // Only fetch and push requests carry a string, which is the file path. The hook's true or
        // false is flattened to 1 or 0. Any other id logs an error and returns 0, the same answer
        // as an unhandled request.
        switch (requestId) {
            case FETCH_FILE_REQUEST_ID:
                return onFetch(stringValue) ? 1 : 0;

            case PUSH_FILE_REQUEST_ID:
                return onPushFile(stringValue) ? 1 : 0;

            default:
                Log.e(TAG, "putCruxResponseString unhandled requestId", requestId);
                return 0;
        }
    }

    @Override
    public int putCruxResponseBoolean(int requestId, String methodName, boolean booleanValue) {
        // Only UP_TO_DATE_REQUEST_ID is accepted here; its value is boxed to a Boolean for
        // onUpToDate.
        switch (requestId) {
            case UP_TO_DATE_REQUEST_ID:
                return onUpToDate(booleanValue) ? 1 : 0;

            default:
                Log.e(TAG, "putCruxResponseBoolean unhandled requestId", requestId);
                return 0;
        }
    }

    @Override
    public int putCruxResponseVoid(int requestId, String methodName) {
        // Cancel requests carry no value, so they arrive here. Ids 2 and 4 map to the fetch-cancel
        // and push-cancel hooks.
        switch (requestId) {
            case FETCH_FILE_CANCEL_REQUEST_ID:
                return onFetchCancel() ? 1 : 0;

            case PUSH_FILE_CANCEL_REQUEST_ID:
                return onPushFileCancel() ? 1 : 0;

            default:
                Log.e(TAG, "putCruxResponseVoid unhandled requestId", requestId);
                return 0;
        }
    }

    //**********************************************************************************************
    // STATE MACHINE ACCESS
    //**********************************************************************************************

    @Override
    public void onDestroyCppObj(long /*CruxRnnrGpsPosAssistSm*/ cppObj) {
        // Frees the native object for the handle that the base class passes in.
        destroy_cpp_obj(cppObj);
    }

    //**********************************************************************************************
    // UTILITIES
    //**********************************************************************************************

    public static int getTimeSec() {
        // Returns wall-clock seconds, truncated: 12_999 ms gives 12.
        return (int) (TimeInstant.nowMs() / 1000);
    }

    public static long getUpTimeMs() {
        // Uptime, not wall-clock time, is the stamp sent with every native event and with the
        // constructor.
        return TimePeriod.upTimeMs();
    }

    //**********************************************************************************************
    // NATIVE METHODS
    //**********************************************************************************************

    private native long /*CruxRnnrGpsPosAssistSm*/ create_cpp_obj(long /*TimePeriod*/ paramTimePeriod, int paramInt);

    private native void destroy_cpp_obj(long /*CruxRnnrGpsPosAssistSm*/ paramCruxRnnrGpsPosAssistSm);

    private native int get_state(long /*CruxRnnrGpsPosAssistSm*/ paramCruxRnnrGpsPosAssistSm);

    /**
     * Each native handler takes the object handle first, then the uptime stamp, then the event
     * code and any value, in the order the Java dispatchers pass them.
     */
    private native boolean handle_event(long /*CruxRnnrGpsPosAssistSm*/ paramCruxRnnrGpsPosAssistSm,
                                        long /*TimePeriod*/ paramTimePeriod, 
                                        int paramInt);

    private native boolean handle_event_with_int(long /*CruxRnnrGpsPosAssistSm*/ paramCruxRnnrGpsPosAssistSm,
                                                 long /*TimePeriod*/ paramTimePeriod,
                                                 int paramInt1,
                                                 int paramInt2);

    private native boolean handle_event_with_string(
            long /*CruxRnnrGpsPosAssistSm*/ paramCruxRnnrGpsPosAssistSm,
            long /*TimePeriod*/ paramTimePeriod,
            int paramInt,
            String paramString);
}
