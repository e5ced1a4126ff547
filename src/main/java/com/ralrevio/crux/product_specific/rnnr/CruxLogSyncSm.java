/*
 * Wraps a native log-sync state machine. The constructor creates the native object from the
 * current uptime, device type and serial, and hands its handle to initCppObj. Events come in
 * through the handleEvent methods, and each one forwards mCppObj and a fresh uptime reading to
 * native code. Native requests come back through putCruxResponseVoid and putCruxResponseString,
 * which switch on the request IDs declared near the end and dispatch to abstract callbacks that a
 * subclass implements, turning each boolean into 1 or 0. For file info, progress and
 * sync-complete, the string call passes the JSON to the superclass, and the void call reads its
 * fields back by ID.
 */
package com.ralrevio.crux.product_specific.rnnr;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class CruxLogSyncSm extends CruxObject implements Logger.Provider {
    private static final String TAG = "CruxLogSyncSm";

    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxLogSyncEvent {
    }

    /**
     * Values, not declaration order, are what count: PULL_FILES_PROGRESS is 10 even though it is
     * declared before 8 and 9, and each int reaches the native handlers unchanged.
     */
    public static final int CRUX_LOG_SYNC_SM_EVENT_ON_ENTRY = 0;
    public static final int CRUX_LOG_SYNC_SM_EVENT_ON_POLL = 1;
    public static final int CRUX_LOG_SYNC_SM_EVENT_ON_CONNECT = 2;
    public static final int CRUX_LOG_SYNC_SM_EVENT_ON_CONNECT_LOST = 3;

    public static final int CRUX_LOG_SYNC_SM_EVENT_FILE_INFO_OK = 4;
    public static final int CRUX_LOG_SYNC_SM_EVENT_FILE_INFO_FAIL = 5;

    public static final int CRUX_LOG_SYNC_SM_EVENT_PULL_FILES_OK = 6;
    public static final int CRUX_LOG_SYNC_SM_EVENT_PULL_FILES_FAIL = 7;
    public static final int CRUX_LOG_SYNC_SM_EVENT_PULL_FILES_PROGRESS = 10;

    public static final int CRUX_LOG_SYNC_SM_EVENT_DELETE_FILES_OK = 8;
    public static final int CRUX_LOG_SYNC_SM_EVENT_DELETE_FILES_FAIL = 9;

    public static final int CRUX_LOG_SYNC_SM_EVENT_START_SYNC = 11;
    public static final int CRUX_LOG_SYNC_SM_EVENT_ON_INTERACTION = 12;
    public static final int CRUX_LOG_SYNC_SM_EVENT_START_TIME_ALARM = 13;

    public static final int CRUX_LOG_SYNC_SM_EVENT_WORKOUT_NOT_ACTIVE = 14;
    public static final int CRUX_LOG_SYNC_SM_EVENT_WORKOUT_ACTIVE = 15;


    /**
     * Every native call takes this reading, object creation included.
     */
    private static long getUpTimeMs() {
        return TimePeriod.upTimeMs();
    }

    //
    // CruxLogSyncSm Provided
    //

    public CruxLogSyncSm(String deviceType, String deviceSerial) {
        initCppObj(create_cpp_obj(getUpTimeMs(), deviceType, deviceSerial));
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
        // The prefix is only the native state number as text, so state 3 gives "3"; native code is
        // queried on each call.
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
        Log.v(TAG, "<< putCruxResponseVoid", requestId);

        switch (requestId) {
            // Fields are read from the response stored under this ID. If none is found the method
            // returns 0 without calling onFileInfo. max_depth stays an Integer, so a missing value
            // reaches onFileInfo as null.
            case FILE_INFO_REQUEST_ID: {
                CruxObject.CruxResponse cruxResponse = getCruxResponse(FILE_INFO_REQUEST_ID);
                if (cruxResponse == null) return 0;
                return onFileInfo(cruxResponse.getString("remote_path"), cruxResponse.getInteger("max_depth")) ? 1 : 0;
            }
            case FILE_INFO_CANCEL_REQUEST_ID:
                return onFileInfoCancel() ? 1 : 0;

            case PROGRESS_REQUEST_ID: {
                CruxObject.CruxResponse cruxResponse = getCruxResponse(PROGRESS_REQUEST_ID);
                if (cruxResponse == null) return 0;
                String progressMsg = cruxResponse.getString("message");
                // These Integer and Boolean values are unboxed into the primitive parameters of
                // onProgress, so percent, current_step, total_steps and indefinite_wait must all
                // be present or a NullPointerException is thrown.
                Integer percentComplete = cruxResponse.getInteger("percent");
                Integer currentStep = cruxResponse.getInteger("current_step");
                Integer totalSteps = cruxResponse.getInteger("total_steps");
                Boolean isWaitingOnSyncServer = cruxResponse.getBoolean("indefinite_wait");
                return onProgress(progressMsg, percentComplete, currentStep, totalSteps, isWaitingOnSyncServer) ? 1 : 0;
            }
            case SYNC_COMPLETE_REQUEST_ID: {
                CruxObject.CruxResponse cruxResponse = getCruxResponse(SYNC_COMPLETE_REQUEST_ID);
                if (cruxResponse == null) return 0;
                // sync_type and result are unboxed into ints and must be present, while local_path
                // may be null. The callback takes localPath before result, which is not the order
                // they are read in here.
                Integer syncType = cruxResponse.getInteger("sync_type");
                Integer result = cruxResponse.getInteger("result");
                String localPath = cruxResponse.getString("local_path");
                return onSyncComplete(syncType, localPath, result) ? 1 : 0;
            }

            case PULL_FILE_CANCEL_REQUEST_ID:
                return onPullFileCancel() ? 1 : 0;
            case DELETE_FILE_CANCEL_REQUEST_ID:
                return onDeleteFileCancel() ? 1 : 0;

            // Any other ID is logged and answered with 0. This includes the pull and delete
            // request IDs, which only the string path handles.
            default:
                Log.e(TAG, "putCruxResponseVoid unhandled requestId", requestId);
                break;
        }

        return 0;
    }

    @Override
    public int putCruxResponseString(int requestId, String requestName, String requestJson) {
        Log.v(TAG, "<< putCruxResponseString", requestId);

        switch (requestId) {
            case FILE_INFO_REQUEST_ID:
            case SYNC_COMPLETE_REQUEST_ID:
            case PROGRESS_REQUEST_ID:
                // These three IDs reach no callback here. The JSON goes to the superclass, and the
                // void branch for the same ID reads it back through getCruxResponse. A superclass
                // result of 0 becomes 1, and any other result becomes 0.
                return super.putCruxResponseString(requestId, requestName, requestJson) == 0 ? 1 : 0;
            case PULL_FILE_REQUEST_ID:
                // Pull and delete requests pass their raw JSON straight to the subclass.
                return onPullFile(requestJson) ? 1 : 0;
            case DELETE_FILE_REQUEST_ID:
                return onDeleteFile(requestJson) ? 1 : 0;

            default:
                Log.e(TAG, "putCruxResponseString unhandled requestId", requestId);
                break;
        }

        return 0;
    }


    //
    // Native Callback
    //

    public abstract boolean onFileInfo(String remotePath, Integer maxDepth);

    public abstract boolean onFileInfoCancel();


    public abstract boolean onProgress(String progressMsg, int percentComplete, int currentStep, int totalSteps, boolean isWaitingOnSyncServer);

    public abstract boolean onSyncComplete(int syncType, String localPath, int result);

    public abstract boolean onPullFile(String response);

    public abstract boolean onPullFileCancel();

    public abstract boolean onDeleteFile(String response);

    public abstract boolean onDeleteFileCancel();


    //
    // Native Interface
    //

    public boolean handleEvent(@CruxLogSyncEvent int cruxLogSyncEvent) {
        // Poll and pull-progress events skip the info log; every other event is logged before it
        // is forwarded.
        if (cruxLogSyncEvent != CRUX_LOG_SYNC_SM_EVENT_ON_POLL && cruxLogSyncEvent != CRUX_LOG_SYNC_SM_EVENT_PULL_FILES_PROGRESS) {
            Log.i(TAG, "handleEvent", cruxLogSyncEvent);
        }
        // Returns whatever the native handler reports for this event.
        return handle_event(mCppObj, getUpTimeMs(), cruxLogSyncEvent);
    }

    public boolean handleEventWithInteger(@CruxLogSyncEvent int cruxLogSyncEvent, Integer value) {
        // value is unboxed for the native int parameter, so it must not be null.
        Log.v(TAG, "handleEventWithInteger", cruxLogSyncEvent, value);
        return handle_event_with_integer(mCppObj, getUpTimeMs(), cruxLogSyncEvent, value);

    }

    @SuppressWarnings("SameParameterValue")
    public boolean handleEventWithString(@CruxLogSyncEvent int cruxLogSyncEvent, String value) {
        Log.v(TAG, "handleEventWithString", cruxLogSyncEvent, value);
        return handle_event_with_string(mCppObj, getUpTimeMs(), cruxLogSyncEvent, value);
    }

    @Override
    public String toString() {
        // Fixed text only; the current state is exposed through getLogPrefix.
        return TAG + " []";
    }

    //
    // native methods
    //

    static final int FILE_INFO_REQUEST_ID = 0;
    /**
     * Request IDs that the two put methods switch on; FILE_INFO (0), PROGRESS and SYNC_COMPLETE
     * are handled in both.
     */
    static final int FILE_INFO_CANCEL_REQUEST_ID = 1;
    static final int PULL_FILE_REQUEST_ID = 2;
    static final int PULL_FILE_CANCEL_REQUEST_ID = 3;
    static final int DELETE_FILE_REQUEST_ID = 4;
    static final int DELETE_FILE_CANCEL_REQUEST_ID = 5;
    static final int SYNC_COMPLETE_REQUEST_ID = 6;
    static final int PROGRESS_REQUEST_ID = 7;

    /**
     * Returns the handle the constructor registers; each later native method takes that handle as
     * cppObjId.
     */
    private native long create_cpp_obj(long uptime_ms, String deviceType, String deviceSerial);

    private native void destroy_cpp_obj(long cppObjId);

    private native int get_state(long cppObjId);

    private native boolean handle_event(long cppObjId, long uptime_ms, int log_sync_sm_event);

    private native boolean handle_event_with_integer(long cppObjId, long uptime_ms, int log_sync_sm_event, int value);

    private native boolean handle_event_with_string(long cppObjId, long uptime_ms, int log_sync_sm_event, String value);
}
