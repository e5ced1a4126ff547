/*
 * Wraps a native parser object, built from a file path and an option code, and turns the values it
 * reports into record callbacks. parseSync runs the native parse_all and then flushes, while
 * parseAsync runs the same work on the AsyncTask thread pool. During a parse,
 * putCruxResponseInteger tracks the current message number. putCruxResponseDouble2 feeds latitude
 * and longitude values into a pending record keyed by time. That record goes out through
 * onRecordMesg, and through onLocation when its position is plausible, whenever its time or the
 * message number changes and once more after parsing ends.
 */
package com.ralrevio.crux.fit;

import android.os.AsyncTask;

import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.track.CruxDataType;

/**
 * Use Crux to parse a Fit file.
 */
public class CruxFitParser extends CruxObject {

    private static final Logger logger = new Logger("CruxFitParser");

    /**
     * Notified when an asynchronous parse completes.
     */
    public interface CruxFitParserCallback {
        void onComplete(boolean success);
    }

    /**
     * Request id that putCruxResponseInteger treats as the number of the message now being
     * reported.
     */
    static final int INCOMING_MESG_NUM = 0;

    private final String mPath;

    /**
     * Starts at 0, so double values are dropped until a message number of 20 or 0xFF00 has been
     * reported.
     */
    private int mIncomingMesgNum;

    /**
     * Record being filled from values that share one time; null when nothing is pending.
     */
    private CruxRecordMesgImplem mRecordMesg;

    /**
     * Non-null while an asynchronous parse runs and cleared in onPostExecute, so it blocks a
     * second parse from starting at the same time.
     */
    private AsyncTask<Void, Void, Boolean> mTask;

    /**
     * Perform synchronous parse.
     * 
     * @return true if successful, false on error
     */
    public boolean parseSync() {
        boolean success = parse_all(mCppObj);
        // Sends the last pending record, which otherwise goes out only when a later value arrives
        // with another time or message number.
        flushMesgs();
        return success;
    }

    /**
     * Perform asynchronous parse.
     */
    public void parseAsync(final CruxFitParserCallback callback) {
        // A call made while busy is dropped, and its callback is never invoked.
        if (mTask != null) {
            logger.e("parseAsync busy");
            return;
        }
        mTask = new AsyncTask<Void, Void, Boolean>() {
            protected Boolean doInBackground(Void... params) {
                return parseSync();
            }

            protected void onPostExecute(Boolean success) {
                // onPostExecute runs on the main thread, and the task is cleared before the
                // callback so that the callback can start a new parse.
                clearTask(CruxFitParser.this);
                callback.onComplete(success);
            }
        };
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public CruxFitParser(String path, CruxFitParserOptions options) {
        logger.v("CruxFitParser", path, options);
        mPath = path;
        long cppObj = create_cpp_obj(path, options.getCode());
        initCppObj(cppObj);
    }

    public String getPath() {
        return mPath;
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    @Override
    public int putCruxResponseInteger(int requestId, String displayLabel, int value) {
        switch (requestId) {
        case INCOMING_MESG_NUM:
            // Repeating the same message number keeps the pending record, but a change closes it,
            // so values from different messages are never merged.
            if (mIncomingMesgNum != value) {
                mIncomingMesgNum = value;
                flushMesgs();
            }
            return 0;
        default:
            logger.e("putCruxResponseInteger unexpected requestId", requestId);
            return 0;
        }
    }

    @Override
    public int putCruxResponseDouble2(int requestId, String units, double timestamp, double val) {
        // Only values that arrive during message 20 or 0xFF00 are used, and here requestId carries
        // a CruxDataType code. A new record gets its isActive flag set to true only for message
        // 20.
        switch (mIncomingMesgNum) {
        case 20:
        case 0xFF00:
            CruxDataType type = CruxDataType.fromCode(requestId);
            if (type == null) {
                logger.e("putCruxResponseDouble2 invalid CruxDataType", requestId);
            } else {
                // The timestamp is truncated to a long tick before it is converted to
                // milliseconds.
                onRecordMesgValue((long) timestamp, type, val, mIncomingMesgNum == 20);
            }
            return 0;

        default:
            return 0;
        }
    }

    private native long create_cpp_obj(String path, int options);

    private native void destroy_cpp_obj(long cppObj);

    private native boolean parse_all(long cppObj);

    // //////////////////////////////////////////////////////////////////////////////////////////
    // Internal Methods
    // //////////////////////////////////////////////////////////////////////////////////////////

    public static void clearTask(CruxFitParser parser) {
        parser.mTask = null;
    }

    private void flushMesgs() {
        notifyRecordMesg();
    }

    private void notifyRecordMesg() {
        if (mRecordMesg == null)
            return;

        onRecordMesg(mRecordMesg);

        Integer plat = mRecordMesg.getPositionLat();
        Integer plon = mRecordMesg.getPositionLong();

        if (plat != null && plon != null) {
            double lat = Angle.semi_to_deg(plat);
            double lon = Angle.semi_to_deg(plon);
            // The strict bounds reject exactly 90 and -90 as well as larger values, and longitude
            // is not checked. For example, latitude 45.5 reaches onLocation, while latitude 120 is
            // only logged.
            if (lat < 90 && lat > -90) {
                onLocation(mRecordMesg.getTimeMs(), lat, lon);
            } else {
                logger.e("onRecordMesgValue junk lat", lat, lon);
            }
        }

        // Clearing the record makes a second flush with nothing new do nothing.
        mRecordMesg = null;
    }

    private void onRecordMesgValue(long tick, CruxDataType type, double val, boolean isNewRecordMesg) {

        long timeMs = CruxFitUtils.toTimeMs(tick);

        // For example, LAT then LON at the same time fill one record. A later value at a new time
        // first sends that record and then starts a fresh one.
        if ((mRecordMesg == null) || (mRecordMesg.getTimeMs() != timeMs)) {
            notifyRecordMesg();
            mRecordMesg = new CruxRecordMesgImplem(timeMs, isNewRecordMesg);
        }

        switch (type) {
        // Values are truncated to int. Other data types still open or keep a record but set
        // nothing on it.
        case LAT: mRecordMesg.setPositionLat((int) val); break;
        case LON: mRecordMesg.setPositionLong((int) val); break;
        default: break;
        }

    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // Callbacks
    // //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Called each time a record message is parsed.
     * 
     * WARNING Called on a background thread when parsing asynchronously!
     */
    public void onRecordMesg(CruxRecordMesgImplem recordMesg) {
    }

    /**
     * Called each time a record message with a valid position is parsed.
     * 
     * WARNING Called on a background thread when parsing asynchronously!
     */
    public void onLocation(long timeMs, double latDeg, double lonDeg) {
    }

}
