/*
 * Wraps a native firmware-update state machine object and bridges it to Java in both directions.
 * The constructor creates the native object from the current uptime and two configuration values,
 * and every later call hands the stored handle mCppObj to a native method. Events go in through
 * the handleEvent overloads, each stamped with a fresh uptime reading. Requests come back out
 * through the putCruxResponse overrides, which dispatch on a request id to the abstract callbacks
 * a subclass implements and turn their boolean answers into 1 or 0. The current upgrade state is
 * read back from the native object on demand, including for every log prefix.
 */
package com.ralrevio.crux.product_specific.rnnr;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.codecs.bolt.CruxBoltUpgradeState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Rnnr firmware update state machine
 */
public abstract class CruxRnnrFwuSm extends CruxObject implements Logger.Provider {

    /**
     * Used both for the Logger returned by L and for the direct Log.e calls in the response
     * handlers.
     */
    private static final String TAG = "CruxRnnrFwuSm";

    /**
     * Creates the native object with the current uptime, the expected data type and the color,
     * then registers the returned handle through initCppObj; the methods below all pass mCppObj to
     * native code.
     */
    public CruxRnnrFwuSm(int configExpectedDataType, String devicePrimaryColor) {
        initCppObj(create_cpp_obj(getUpTimeMs(), configExpectedDataType, devicePrimaryColor));
    }

    /**
     * Read fresh on each call, so the constructor and every handleEvent overload send the uptime
     * in milliseconds at the moment of that call.
     */
    private static long getUpTimeMs() {
        return TimePeriod.upTimeMs();
    }

    @Override
    public Logger L() {
        // Builds a new Logger on every call rather than keeping one.
        return new Logger(TAG);
    }

    @Override
    public String getLogPrefix() {
        // Calls into native code each time, so each logged line carries the upgrade state, as
        // rendered by CruxBoltUpgradeState.toString, at the moment it is logged.
        return CruxBoltUpgradeState.toString(getUpgradeState());
    }

    @Override
    public String toString() {
        return "CruxRnnrFwuSm []";
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Handle Events
    // ///////////////////////////////////////////////////////////////////////////

    public int getUpgradeState() {
        // Queried from the native object on every call; nothing is cached on the Java side.
        return get_upgrade_state(mCppObj);
    }

    public boolean handleEvent(@CruxRnnrFwuSmEvent.CruxRnnrFwuSmEventEnum int event) {
        // Sends an event code from CruxRnnrFwuSmEvent with no payload; the boolean result comes
        // straight from the native handler.
        return handle_event(mCppObj, getUpTimeMs(), event);
    }

    public boolean handleEvent(@CruxRnnrFwuSmEvent.CruxRnnrFwuSmEventEnum int event, int value) {
        // Like the plain overload, but carries an integer payload alongside the event code and
        // timestamp.
        return handle_event_with_integer(mCppObj, getUpTimeMs(), event, value);
    }

    public boolean handleEvent(@CruxRnnrFwuSmEvent.CruxRnnrFwuSmEventEnum int event, String value) {
        // Carries a string payload instead of an integer; otherwise the same as the other
        // overloads.
        return handle_event_with_string(mCppObj, getUpTimeMs(), event, value);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // JNI Methods
    // ///////////////////////////////////////////////////////////////////////////

    public static class CruxRnnrFwuSmJniRequestId {
        /**
         * Ids of requests from the native side; the three putCruxResponse handlers switch on these
         * values, so changing one changes which callback that id reaches.
         */
        private static final int FETCH_VERSION_REQUEST_ID = 0;
        private static final int FETCH_VERSION_CANCEL_REQUEST_ID = 1;
        private static final int FETCH_PACKAGE_REQUEST_ID = 2;
        private static final int FETCH_PACKAGE_CANCEL_REQUEST_ID = 3;
        private static final int FETCH_FILE_INFOS_REQUEST_ID = 4;
        private static final int FETCH_FILE_INFOS_CANCEL_REQUEST_ID = 5;
        private static final int PUSH_PACKAGE_REQUEST_ID = 6;
        private static final int PUSH_PACKAGE_CANCEL_REQUEST_ID = 7;
        private static final int SEND_UPGRADE_ACTION_REQUEST_ID = 8;
        private static final int SEND_VERSION_QUERY_REQUEST_ID = 9;
        private static final int COMPLETE_REQUEST_ID = 10;
        private static final int NETWORK_CHECK_REQUEST_ID = 11;
        private static final int RECOMMENDED_VERSION_REQUEST_ID = 12;
        private static final int DELETE_FILES_REQUEST_ID = 13;
        private static final int PROGRESS_REQUEST_ID = 14;

        private CruxRnnrFwuSmJniRequestId() {
            // Private constructor
        }

        /**
         * SOURCE retention means the compiler drops this annotation, so it only marks int
         * parameters in source.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxRnnrFwuSmJniTypeEnum {
        }
    }

    @Override
    public int putCruxResponseVoid(int requestId, String json) {
        // Handles the ids whose callbacks need no text from the response; the json argument is not
        // read. The result is 1 when the callback returns true, and 0 for false, an unknown id, or
        // an incomplete progress response.
        switch (requestId) {
            case CruxRnnrFwuSmJniRequestId.FETCH_VERSION_CANCEL_REQUEST_ID:
                return onFetchVersionCancel() ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.FETCH_PACKAGE_CANCEL_REQUEST_ID:
                return onFetchPackageCancel() ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.FETCH_FILE_INFOS_CANCEL_REQUEST_ID:
                return onFetchFileInfosCancel() ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.PUSH_PACKAGE_CANCEL_REQUEST_ID:
                return onPushPackageCancel() ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.SEND_VERSION_QUERY_REQUEST_ID:
                return onSendVersionQuery() ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.NETWORK_CHECK_REQUEST_ID:
                return onNetworkCheck() ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.PROGRESS_REQUEST_ID:
                // Progress values are taken from the stored response for PROGRESS_REQUEST_ID,
                // fetched through getCruxResponse, not from json.
                final CruxResponse cruxResponse = getCruxResponse(CruxRnnrFwuSmJniRequestId.PROGRESS_REQUEST_ID);
                if (cruxResponse == null) {
                    Log.e(TAG, "putCruxResponseVoid unexpected missing PROGRESS_REQUEST_ID response");
                    return 0;
                }

                final Integer state = cruxResponse.getInteger("state");
                final Integer percent = cruxResponse.getInteger("percent");

                // If either key is absent, the update is rejected with 0 and onProgress is not
                // called.
                if (state == null || percent == null) {
                    Log.e(TAG, "putCruxResponseVoid unexpected missing PROGRESS_REQUEST_ID info", state,
                            percent);
                    return 0;
                }

                return onProgress(state, percent) ? 1 : 0;
            default:
                Log.e(TAG, "putCruxResponseVoid unhandled requestId", requestId);
                return 0;
        }
    }

    @Override
    public int putCruxResponseString(int requestId, String key, String json) {
        // Each id here passes the json text unchanged to its callback; key is not used.
        switch (requestId) {
            case CruxRnnrFwuSmJniRequestId.FETCH_VERSION_REQUEST_ID:
                return onFetchVersion(json) ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.FETCH_PACKAGE_REQUEST_ID:
                return onFetchPackage(json) ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.FETCH_FILE_INFOS_REQUEST_ID:
                return onFetchFileInfos(json) ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.PUSH_PACKAGE_REQUEST_ID:
                return onPushPackage(json) ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.RECOMMENDED_VERSION_REQUEST_ID:
                return onRecommendedVersion(json) ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.DELETE_FILES_REQUEST_ID:
                return onDeleteFiles(json) ? 1 : 0;
            default:
                Log.e(TAG, "putCruxResponseString unhandled requestId", requestId);
                return 0;
        }
    }

    @Override
    public int putCruxResponseInteger(int requestId, String json, int errorCode) {
        // Upgrade-action and completion callbacks receive errorCode, not json, and progress is
        // passed on to the CruxObject implementation. Any other id leaves the switch and reaches
        // the error log and 0.
        switch (requestId) {
            case CruxRnnrFwuSmJniRequestId.SEND_UPGRADE_ACTION_REQUEST_ID:
                return onSendUpgradeAction(errorCode) ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.COMPLETE_REQUEST_ID:
                return onComplete(errorCode) ? 1 : 0;
            case CruxRnnrFwuSmJniRequestId.PROGRESS_REQUEST_ID:
                return super.putCruxResponseInteger(requestId, json, errorCode);
        }

        Log.e(TAG, "putCruxResponseInteger unhandled requestId", requestId);
        return 0;
    }

    /**
     * Returns the handle of the new native object, built from the same values the constructor
     * received.
     */
    private native long create_cpp_obj(long upTimeMs, int configExpectedDataType, String devicePrimaryColor);

    @Override
    public void onDestroyCppObj(long mCppObj) {
        // Releases the native object for the handle given.
        destroy_cpp_obj(mCppObj);
    }

    private native void destroy_cpp_obj(long mCppObj);

    private native int get_upgrade_state(long mCppObj);

    private native boolean handle_event(long mCppObj, long upTimeMs,
                                        @CruxRnnrFwuSmEvent.CruxRnnrFwuSmEventEnum int event);

    private native boolean handle_event_with_integer(long mCppObj, long upTimeMs,
                                                     @CruxRnnrFwuSmEvent.CruxRnnrFwuSmEventEnum int event, int value);

    private native boolean handle_event_with_string(long mCppObj, long upTimeMs,
                                                    @CruxRnnrFwuSmEvent.CruxRnnrFwuSmEventEnum int event,
                                                    String value);

    // ///////////////////////////////////////////////////////////////////////////
    // Callbacks
    // ///////////////////////////////////////////////////////////////////////////

    public static class CruxRnnrFwuSmEvent {
        /**
         * Event codes for handleEvent. The values skip 13, 14, 16 and 17, so treat them as fixed
         * codes, not as positions in a sequence.
         */
        public static final int ON_CONNECT = 1;
        public static final int ON_CONNECTION_LOST = 2;
        public static final int ON_NW_AVAILABLE = 3;
        public static final int ON_FETCH_VERSION_OK = 4;
        public static final int ON_FETCH_VERSION_FAIL = 5;
        public static final int ON_FETCH_PACKAGES_OK = 6;
        public static final int ON_FETCH_PACKAGES_FAIL = 7;
        public static final int ON_FETCH_FILE_INFOS_OK = 8;
        public static final int ON_FETCH_FILE_INFOS_FAIL = 9;
        public static final int ON_PUSH_PACKAGES_OK = 10;
        public static final int ON_PUSH_PACKAGES_FAIL = 11;
        public static final int ON_POLL = 12;
        public static final int ON_PACKAGE_USER_UPDATE = 15;
        public static final int ON_SW_VERSION = 18;
        public static final int ON_DELETE_FILES_OK = 19;
        public static final int ON_DELETE_FILES_FAIL = 20;
        public static final int ON_FILE_PROGRESS = 21;
        public static final int ON_HW_VERSION = 22;
        public static final int START = 23;
        public static final int ON_APP_PROFILE = 24;
        public static final int ON_RELEASE_CHANNEL = 25;
        public static final int ON_INTERACTION = 26;
        public static final int ON_UPGRADE_STATE = 27;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxRnnrFwuSmEventEnum {
        }
    }

    /**
     * The abstract callbacks below are how the state machine asks a subclass to act. Each boolean
     * result becomes the 1 or 0 returned by the putCruxResponse handler that dispatched it.
     */
    public abstract boolean onFetchVersion(String json);

    public abstract boolean onFetchVersionCancel();

    public abstract boolean onFetchPackage(String json);

    public abstract boolean onFetchPackageCancel();

    public abstract boolean onFetchFileInfos(String json);

    public abstract boolean onFetchFileInfosCancel();

    public abstract boolean onPushPackage(String json);

    public abstract boolean onPushPackageCancel();

    /**
     * Receives the errorCode of the SEND_UPGRADE_ACTION_REQUEST_ID response.
     */
    public abstract boolean onSendUpgradeAction(int upgrade);

    public abstract boolean onSendVersionQuery();

    /**
     * Receives the errorCode of the COMPLETE_REQUEST_ID response.
     */
    public abstract boolean onComplete(int success);

    public abstract boolean onNetworkCheck();

    public abstract boolean onRecommendedVersion(String json);

    public abstract boolean onDeleteFiles(String json);

    /**
     * Called only after both state and percent were found in the stored progress response.
     */
    public abstract boolean onProgress(int state, int percent);
}
