/*
 * Java front end for a native plan engine, holding a handle (mCppObj) that every native call
 * takes, plus a cache of plans indexed both by file and by id. syncFromFsSync rebuilds the cache:
 * queryPlanPathsSync sends a native query tagged with a request id and reads the paths back from
 * the matching response. createCruxPlans then turns those paths into CruxPlan objects, which are
 * stored and loaded. selectPlanSync looks a plan up in the cache, resyncs once on a miss, and
 * hands the plan's path to the native selector. Values the native side pushes back arrive through
 * putCruxResponseValue and go to overridable hooks. The Sync methods assert a worker thread, and
 * the Async variants wrap them in an AsyncTask and report through a callback.
 */
package com.ralrevio.crux.plan;

import android.os.AsyncTask;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.ThreadChecker;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.Convert;
import com.ralrevio.common.util.PairNonNull;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.plan.editor.CruxPlanIntervalEditor;
import com.ralrevio.crux.track.CruxDataType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class CruxPlanManager extends CruxObject {
    
    private static final Logger logger = new Logger("CruxPlanManager");

    // Sentinel passed to the native getters to signal "no value"
    private static final double UNSETD = 1.7976931348623157E308;

    /**
     * Receives the result of selectPlanAsync after the background selection finishes.
     */
    public interface CruxPlanManagerSelectPlanCallback {
        public void onComplete(CruxPlanManagerSelectPlanResult result);
    }

    /**
     * Result codes are fixed integers, so lookups go by code and not by ordinal.
     */
    public enum CruxPlanManagerSelectPlanResult {
        SUCCESS(0),
        FAILED(1),
        PLAN_NOT_FOUND(2);

        public static final CruxPlanManagerSelectPlanResult[] VALUES;
        private final int code;

        static {
            VALUES = CruxPlanManagerSelectPlanResult.values();
        }
		
		private CruxPlanManagerSelectPlanResult(int code) {
            this.code = code;
        }
		
		/**
		 * Linear scan over VALUES; returns null for a code no constant carries, for example 3.
		 */
		public static CruxPlanManagerSelectPlanResult fromCode(int code) {
            CruxPlanManagerSelectPlanResult results[] = VALUES;
            int length = results.length;

            for (int index = 0; index < length; index++) {
                CruxPlanManagerSelectPlanResult result = results[index];

                if (result.code != code) {
                    continue;
                }

                return result;
            }

            return null;
        }

        public int getCode() {
            return code;
        }

        public boolean success() {
            return this == SUCCESS;
        }

        /**
         * Same lookup as fromCode(int), but an unknown code yields dflt instead of null.
         */
        public static CruxPlanManagerSelectPlanResult fromCode(int code, CruxPlanManagerSelectPlanResult dflt) {
            CruxPlanManagerSelectPlanResult result = CruxPlanManager.CruxPlanManagerSelectPlanResult.fromCode(code);

            if (result != null) {
                dflt = result;
            }

            return dflt;
        }
    }

    /**
     * Called once syncFromFsAsync has rebuilt the plan cache.
     */
    public interface CruxPlanManagerSyncFromFsCallback {
        public void onComplete();
    }

    /** Plan caches; only accessed while holding this object's monitor. */
    public static class MustLock {

        /**
         * Both maps hold the same CruxPlan objects and are cleared and refilled together by
         * syncFromFsSync. If two files produce the same id, plansById keeps only the last one
         * added while plansByFile keeps both.
         */
        final Map<File, CruxPlan> plansByFile;
        final Map<CruxPlanId, CruxPlan> plansById;

        private MustLock() {
            plansByFile = new HashMap<>();
            plansById = new HashMap<>();
        }
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Expects each path to end in a folder named by a provider code, then the plan file, for
     * example ".../3/ride.plan", which gives provider SD_FOLDER and name "ride". Any path that is
     * not a file, has no parent, or whose parent name is not a known integer code is logged and
     * skipped, so the result can be shorter than paths.
     */
    private static Array<CruxPlan> createCruxPlans(Array<String> paths) {
        Array<CruxPlan> plans = new Array<>();
        for (String path : paths) {
            File file = new File(path);
            if (!file.isFile()) {
                logger.e(new Object[]{"createCruxPlans no a file", file});
                continue;
            }
            File parentFile = file.getParentFile();
            if (parentFile == null) {
                logger.e(new Object[]{"createCruxPlans no parent", file});
                continue;
            }
            Integer providerCode = Convert.toInt(parentFile.getName());
            if (providerCode == null) {
                logger.e(new Object[]{"createCruxPlans invalid parentName", file});
                continue;
            }
            CruxPlanProviderType cruxplanprovidertype = CruxPlanProviderType.fromCode(providerCode.intValue());
            if (cruxplanprovidertype == null) {
                logger.e(new Object[]{"createCruxPlans unrecognized parentName", file});
                continue;
            }
            // The trailing ".plan" is stripped so that the id name carries no extension.
            String name = file.getName().replaceAll(".plan$", "");
            CruxPlanId cruxplanid = new CruxPlanId(cruxplanprovidertype, name);
            CruxPlan cruxplan = new CruxPlan(cruxplanid, file);
            plans.add(cruxplan);
        }
        return plans;
    }

    /**
     * Math.round on a double returns a long, so the cast narrows it; 2.5 becomes 3, and the -1
     * default passed by callers stays -1.
     */
    private static int toInt(double value) {
        return (int) Math.round(value);
    }
    
    /**
     * Negative times, such as the -1 meaning "unbounded", map to day 0. Otherwise the instant is
     * formatted as yyyyMMdd in the device's default time zone and parsed, so later days compare as
     * larger integers.
     */
    private static int toScheduledDay(long timeMs) {
        if (timeMs < 0L) {
            return 0;
        }
        TimeInstant timeinstant = TimeInstant.fromMs(timeMs);
        String dayStr = timeinstant.format("yyyyMMdd", TimeZone.getDefault());
        Integer day = Convert.toInt(dayStr);

	    if (day == null) {
            logger.e(new Object[]{"toScheduledDay FAILED", dayStr});
            return 0;
        }
        return day.intValue();
    }

    public void addDeltaWork(long timeMicroseconds, double workKj) {
        add_delta_work(mCppObj, timeMicroseconds, workKj);
    }

    public boolean deselectPlan() {
        return deselect_plan(mCppObj);
    }

    /**
     * Reads the native mid-point for the action, or null when the native side returns the sentinel
     * default.
     */
    public Double getActionValueMidPoint(CruxPlanActionType cruxPlanActionType) {
        double actionValue = get_action_value_num_mid(mCppObj, cruxPlanActionType.getCode(), 1.7976931348623157E308D);
        if (actionValue != 1.7976931348623157E308D) {
            return Double.valueOf(actionValue);
        } else {
            return null;
        }
    }

    public Double getActionValueNum(CruxPlanActionType cruxplanactiontype) {
        double actionValue = get_action_value_num(mCppObj, cruxplanactiontype.getCode(), 1.7976931348623157E308D);
        if (actionValue != 1.7976931348623157E308D) {
            return Double.valueOf(actionValue);
        } else {
            return null;
        }
    }

    /**
     * An empty string from native is treated the same as null, so callers only ever get a
     * non-empty value or null.
     */
    public String getActionValueStr(CruxPlanActionType cruxplanactiontype) {
        String actionValue = get_action_value_str(mCppObj, cruxplanactiontype.getCode());
        if (actionValue != null && !actionValue.isEmpty())
            return actionValue;
        else
            return null;
    }

    @Override
    public Logger L() {
        return logger;
    }

    /**
     * The -1 default cast to int matches no progress code, so a missing value falls back to NONE.
     */
    public CruxPlanProgressType getCruxPlanProgressType() {
        return CruxPlanProgressType.fromCode((int) getActionValueNum(CruxPlanActionType.PROGRESS_TYPE, -1D), CruxPlanProgressType.NONE);
    }

    public CruxPlanIntervalEditor getExplodedInterval(int index) {
        CruxPlan cruxplan = getSelectedPlan();
        if (cruxplan != null)
            return cruxplan.getExplodedInterval(index);
        else
            return null;
    }

    public int getExplodedIntervalCount() {
        CruxPlan cruxplan = getSelectedPlan();
        if (cruxplan != null)
            return cruxplan.getExplodedIntervalCount();
        else
            return 0;
    }

    /**
     * Returns -1 when the native side has no interval count, because the default passes through
     * toInt unchanged.
     */
    public int getIntervalCount() {
        return toInt(getActionValueNum(CruxPlanActionType.INTERVAL_COUNT, -1D));
    }

    /**
     * Any negative native distance is normalized to exactly -1.
     */
    public double getIntervalDistanceRemainingM() {
        double distanceM = get_interval_distance_remaining_m(mCppObj);
        if (distanceM < 0.0D)
            return -1D;
        else
            return distanceM;
    }

    /**
     * Seconds are scaled and truncated, so 2.5 s gives 2500 ms and 1.0009 s gives 1000 ms; any
     * negative value gives -1.
     */
    public long getIntervalDurationRemainingMs() {
        double durationSec = get_interval_duration_remaining_sec(mCppObj);
        if (durationSec < 0.0D)
            return -1L;
        else
            return (long) (durationSec * 1000D);
    }

    public int getIntervalIndex() {
        return toInt(getActionValueNum(CruxPlanActionType.INTERVAL_INDEX, -1D));
    }

    public CruxPlan getPlan(File file) {
        synchronized (lock) {
            return lock.plansByFile.get(file);
        }
    }

    /**
     * Selects cached plans scheduled in the half-open range [startMs, endMs). With start 1000 and
     * end 2000, a plan at 1000 is included and one at 2000 is not.
     */
    public Array<CruxPlan> getPlans(long startMs, long endMs) {
        // Only when both bounds are -1 does this return every plan, including those with no
        // scheduled start. With just one bound negative, unscheduled plans are still skipped.
        if (startMs == -1L && endMs == -1L)
            return getPlans();
        Array<CruxPlan> array = new Array<>();
        synchronized (lock) {
            for (CruxPlan cruxplan : lock.plansByFile.values()) {
                TimeInstant timeinstant = cruxplan.getScheduledStartTime();

                if (timeinstant == null)
                    continue;

                long scheduledMs = timeinstant.asMs();
                boolean afterStart = false;

                // Any negative bound, not just -1, leaves that side open.
                if (startMs < 0L || scheduledMs >= startMs)
                    afterStart = true;

                boolean beforeEnd = false;
                if (endMs < 0L || scheduledMs < endMs)
                    beforeEnd = true;

                if (afterStart && beforeEnd)
                    array.add(cruxplan);
            }
        }

        return array;
    }

    public CruxPlanActionType getPrimaryActionType() {
        CruxPlan cruxplan = getSelectedPlan();
        if (cruxplan != null)
            return cruxplan.getPrimaryActionType();
        else
            return null;
    }

    public Double getPrimaryActionValue() {
        CruxPlanActionType cruxplanactiontype = getPrimaryActionType();
        if (cruxplanactiontype == null)
            return null;
        else
            return getActionValueMidPoint(cruxplanactiontype);
    }

    public double getProgressSec() {
        return get_progress_sec(mCppObj);
    }

    public int getScalePercent(CruxPlanId cruxplanid) {
        CruxPlan cruxplan = getPlan(cruxplanid);
        if (cruxplan != null)
            return cruxplan.getScalePercent();
        else
            return -1;
    }

    /**
     * The native side reports the selection as a path, which is mapped back to the cached plan. A
     * selection made before the last sync, or with a differently written path, comes back null and
     * is logged.
     */
    public CruxPlan getSelectedPlan() {
        String path = get_selected(mCppObj);
        if (path == null) {
            return null;
        }

        // File equality compares path strings, so this only hits when the native path is written
        // exactly as the one used when the cache was filled.
        File file = new File(path);
        CruxPlan cruxplan;
        synchronized (lock) {
            cruxplan = lock.plansByFile.get(file);
            if (cruxplan == null) {
                logger.e(new Object[]{"getSelectedPlan selected doesn't exist in cache", path});
            }
        }
        return cruxplan;
    }

    /**
     * Returns null instead of the UNSETD sentinel when the native side has no value for the data
     * type.
     */
    public Double getValue(CruxDataType cruxDataType) {
        double value = getValue(cruxDataType, UNSETD);
        if (value != UNSETD) {
            return Double.valueOf(value);
        } else {
            return null;
        }
    }

    public boolean isLive() {
        return is_live(mCppObj);
    }

    /**
     * False when nothing is selected or the selected path is not in the cache.
     */
    public boolean isSelected(CruxPlanId cruxplanid) {
        CruxPlan cruxplan = getSelectedPlan();
        return cruxplan != null && cruxplan.getCruxPlanId().equals(cruxplanid);
    }

    /**
     * No-op hooks fed by putCruxResponseValue; subclasses override them to react to native action
     * values and plan events.
     */
    public void onActionValue(CruxPlanActionType cruxplanactiontype, double value) {
    }

    public void onActionValue(CruxPlanActionType cruxplanactiontype, String value) {
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    public void onCruxPlanEvent(CruxPlanEventType cruxplaneventtype, int value) {
    }

    /**
     * Dispatches native responses by type. Codes -1, -2 and -3 belong to this class and every
     * other code goes to CruxObject. The result is 0 whatever the branch.
     */
    @Override
    public int putCruxResponseValue(int responseType, String key, Object value) {
        logger.v(new Object[]{"<< putCruxResponseValue", Integer.valueOf(responseType), key, value});

        switch (responseType) {
            case -1:
                if (value instanceof String) {
                    // Type -1 carries a string action value whose key is the action type's code
                    // string.
                    CruxPlanActionType cruxplanactiontype = CruxPlanActionType.fromCodeStr(key);
                    if (cruxplanactiontype != null)
                        onActionValue(cruxplanactiontype, (String) value);
                    else
                        logger.e(new Object[]{"onCruxEvent invalid actionType", key});
                } else {
                    logger.e(new Object[]{"onCruxEvent unexpected type", key, value});
                }
                break;

            // Type -2 carries the numeric form of an action value, keyed the same way.
            case -2:
                if (value instanceof Double) {
                    CruxPlanActionType actionType = CruxPlanActionType.fromCodeStr(key);
                    if (actionType != null) {
                        onActionValue(actionType, ((Double) value).doubleValue());
                    } else {
                        logger.e(new Object[]{"onCruxEvent invalid actionType", key});
                    }

                } else {
                    logger.e(new Object[]{"onCruxEvent unexpected type", key, value});
                }
                break;

            // Type -3 carries a pair of doubles: the first is truncated to the event code and the
            // second to the event's integer value.
            case -3:
                if (value instanceof PairNonNull) {
                    PairNonNull pairnonnull = (PairNonNull) value;
                    CruxPlanEventType cruxplaneventtype = CruxPlanEventType
                            .fromCode(((Double) pairnonnull.first).intValue());
                    if (cruxplaneventtype != null) {
                        onCruxPlanEvent(cruxplaneventtype, ((Double) pairnonnull.second).intValue());
                    } else {
                        logger.e(new Object[]{"onCruxEvent invalid CruxPlanEventType", key, value});
                    }
                } else {
                    logger.e(new Object[]{"onCruxEvent unexpected type", key, value});
                }
                break;

            default:
                super.putCruxResponseValue(responseType, key, value);
                break;
        }

        return 0;
    }

    /**
     * Both bounds go through toScheduledDay, so filtering is by whole local days and a negative
     * bound becomes day 0. Every failure path returns an empty Array, never null, and null entries
     * in the response are dropped.
     */
    public Array<String> queryPlanPathsSync(long startMs, long endMs) {
        ThreadChecker.assertWorker();
        int requestId = nextRequestId();
        int startDay = toScheduledDay(startMs);
        int endDay = toScheduledDay(endMs);
        query_plans(mCppObj, requestId, startDay, endDay);
        // The request id from nextRequestId ties this response to the query_plans call above.
        CruxObject.CruxResponse cruxresponse = getCruxResponse(requestId);
        if (cruxresponse == null) {
            logger.e(new Object[]{"queryPlanPathsSync no cruxResponse at", Integer.valueOf(requestId)});
            return new Array<>();
        }

        Integer planCount = cruxresponse.getInteger("planCount");
        if (planCount == null) {
            logger.e(new Object[]{"queryPlanPathsSync no planCount in rsp"});
            Array<String> emptyPaths = new Array<>();
            return emptyPaths;
        }
        logger.i(new Object[]{"queryPlanPathsSync planCount=", planCount});
        // A count of zero returns early without reading planPaths. For a nonzero count, the paths
        // array is what gets iterated, not planCount.
        if (planCount.intValue() == 0) {
            return new Array<>();
        }

        CruxObject.CruxResponseArray cruxresponsearray = cruxresponse.getArray("planPaths");
        if (cruxresponsearray == null) {
            logger.e(new Object[]{"queryPlanPathsSync no planPaths in rsp"});
            return new Array<>();
        }

        Array<String> paths = new Array<>();

        for (int i = 0; i < cruxresponsearray.size(); i++) {
            String path = cruxresponsearray.getString(i);

            if (path != null)
                paths.add(path);
        }

        return paths;
    }

    /**
     * Plans come back new and unloaded, and are not put into the cache; syncFromFsSync is what
     * caches and loads them.
     */
    public Array<CruxPlan> queryPlansSync(long startMs, long endMs) {
        ThreadChecker.assertWorker();
        Array<String> paths = queryPlanPathsSync(startMs, endMs);
        Array<CruxPlan> plans = createCruxPlans(paths);
        return plans;
    }

    /**
     * Only a directory is passed to the native side. Anything else is logged and ignored.
     */
    public void registerFolder(File file) {
        if (!file.isDirectory())
            logger.e(new Object[]{"registerFolder not a folder", file});
        else
            register_folder(mCppObj, file.getPath());
    }

    /**
     * Runs selectPlanSync on AsyncTask.THREAD_POOL_EXECUTOR. onPostExecute, and with it the
     * callback, runs on the main thread, as AsyncTask does.
     */
    public void selectPlanAsync(final CruxPlanId planId, final int scalePercent, final CruxPlanManagerSelectPlanCallback callback) {
        logger.d(new Object[]{">> AsyncTask executeOnExecutor in selectPlanAsync", planId,
                Integer.valueOf(scalePercent)});

        (new AsyncTask<Void, Void, CruxPlanManagerSelectPlanResult>() {

            @Override
            public CruxPlanManagerSelectPlanResult doInBackground(Void... params) {
                CruxPlanManager.getLogger().d(
                        new Object[]{"<< AsyncTask doInBackground in selectPlanAsync"});
                return selectPlanSync(planId, scalePercent);
            }

            @Override
            public void onPostExecute(CruxPlanManagerSelectPlanResult cruxplanmanagerselectplanresult) {
                CruxPlanManager.getLogger().de(cruxplanmanagerselectplanresult.success(),
                        new Object[]{"<< AsyncTask onPostExecute in selectPlanAsync",
                                cruxplanmanagerselectplanresult});
                callback.onComplete(cruxplanmanagerselectplanresult);
            }

        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Reports PLAN_NOT_FOUND both when the id is still missing after one resync and when the
     * cached file no longer exists on disk. FAILED means the native selector rejected the path.
     */
    public CruxPlanManagerSelectPlanResult selectPlanSync(CruxPlanId cruxplanid, int scalePercent) {
        ThreadChecker.assertWorker();

        CruxPlanManagerSelectPlanResult cruxplanmanagerselectplanresult;

        // A cache miss triggers a full rebuild from disk before the second lookup, so a plan added
        // since the last sync can still be selected.
        if (getPlan(cruxplanid) == null) {
            logger.w(new Object[]{"selectPlanSync no cached plan, syncing"});
            syncFromFsSync();
        }

        CruxPlan cruxplan = getPlan(cruxplanid);
        if (cruxplan == null) {
            logger.e(new Object[]{"selectPlanSync still no cached plan"});
            cruxplanmanagerselectplanresult = CruxPlanManagerSelectPlanResult.PLAN_NOT_FOUND;
            return cruxplanmanagerselectplanresult;
        }

        File file = new File(cruxplan.getPath());
        if (!file.isFile()) {
            logger.e(new Object[]{"selectPlanSync file not found", cruxplan});
            return CruxPlanManagerSelectPlanResult.PLAN_NOT_FOUND;
        }

        logger.d(new Object[]{"selectPlanSync", cruxplan, Integer.valueOf(scalePercent)});
        if (select_plan(mCppObj, cruxplan.getPath())) {
            // The scale is pushed only for values other than 100, right after a successful select.
            // The boolean returned by set_scale_percent does not affect the result.
            if (scalePercent != 100) {
                set_scale_percent(mCppObj, scalePercent);
            }

            cruxplanmanagerselectplanresult = CruxPlanManagerSelectPlanResult.SUCCESS;

        } else {
            cruxplanmanagerselectplanresult = CruxPlanManagerSelectPlanResult.FAILED;
        }
        return cruxplanmanagerselectplanresult;
    }

    public void setActive(boolean active) {
        logger.d(new Object[]{"setActive", Boolean.valueOf(active)});
        setValue(CruxTriggerType.ACTIVE, active ? 1D : 0.0D);
    }

    public void setFtp(int ftp) {
        set_ftp(mCppObj, ftp);
    }

    /**
     * Stores the scale on the cached plan. Only when that plan is the current native selection is
     * it also applied to the native engine through setScalePercent(int).
     */
    public void setScalePercent(CruxPlanId cruxplanid, int scalePercent) {
        CruxPlan cruxplan = getPlan(cruxplanid);
        if (cruxplan == null) {
            logger.e(new Object[]{"setScalePercent no plan", cruxplanid, Integer.valueOf(scalePercent)});
            return;
        }
        
        logger.d(new Object[]{"setScalePercent", cruxplanid, Integer.valueOf(scalePercent)});
        cruxplan.setScalePercent(scalePercent);
        CruxPlan selectedPlan = getSelectedPlan();
        if (selectedPlan != null && selectedPlan.getCruxPlanId().equals(cruxplanid)) {
            logger.d(new Object[]{"setScalePercent", cruxplanid, Integer.valueOf(scalePercent),
                    "setting in current plan"});
            setScalePercent(scalePercent);
        }
    }

    public void setValue(CruxTriggerType cruxtriggertype, double value) {
        set_value(mCppObj, cruxtriggertype.getCode(), value);
    }

    public void skipToProgressSec(int progressSec) {
        logger.d(new Object[]{"skipToProgressSec", Integer.valueOf(progressSec)});
        skip_to_progress_sec(mCppObj, progressSec);
    }

    /**
     * Runs syncFromFsSync in the background and calls back on the main thread. The boolean the
     * sync returns is not passed on.
     */
    public void syncFromFsAsync(final CruxPlanManagerSyncFromFsCallback callback) {
        (new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPostExecute(Void result) {
                callback.onComplete();
            }

            @Override
            public Void doInBackground(Void... params) {
                syncFromFsSync();
                return null;
            }

        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Holds the cache monitor for the whole rebuild, including the native query and every load, so
     * getPlan, getPlans and getSelectedPlan on other threads wait until it finishes.
     */
    public boolean syncFromFsSync() {
        ThreadChecker.assertWorker();

        long startUpTimeMs = TimePeriod.upTimeMs();
        
        logger.i(new Object[]{"syncFromFsSync"});
        synchronized (lock) {
            lock.plansByFile.clear();
            lock.plansById.clear();
            // Passing -1 for both bounds makes both query days 0.
            for (CruxPlan cruxplan : queryPlansSync(-1L, -1L)) {
                lock.plansByFile.put(cruxplan.getFile(), cruxplan);
                lock.plansById.put(cruxplan.getCruxPlanId(), cruxplan);
                cruxplan.load();
            }
        }

        logger.v(new Object[]{"syncFromFsSync took", Long.valueOf(TimePeriod.upTimeElapsedMs(startUpTimeMs)), "ms"});
        // Returns true on every path that gets here.
        return true;
    }

    private native void add_delta_work(long cppObj, long timeMicroseconds, double workKj);

    private native long create_cpp_obj();

    private native boolean deselect_plan(long cppObj);

    private native void destroy_cpp_obj(long cppObj);

    private native double get_action_value_num(long cppObj, int actionType, double dflt);

    private native double get_action_value_num_mid(long cppObj, int actionType, double dflt);

    private native String get_action_value_str(long cppObj, int actionType);

    private native double get_interval_distance_remaining_m(long cppObj);

    private native double get_interval_duration_remaining_sec(long cppObj);

    private native double get_progress_sec(long cppObj);

    private native int get_scale_percent(long cppObj);

    private native String get_selected(long cppObj);

    private native double get_value(long cppObj, int dataType, double dflt);

    private native boolean is_live(long cppObj);

    private native void query_plans(long cppObj, int requestId, int startDay, int endDay);

    private native void register_folder(long cppObj, String path);

    private native boolean select_plan(long cppObj, String path);

    private native void set_ftp(long cppObj, int ftp);

    private native boolean set_scale_percent(long cppObj, int scalePercent);

    private native void set_value(long cppObj, int triggerType, double value);

    private native boolean skip_to_progress_sec(long cppObj, int progressSec);

    /**
     * The native object is created first and handed to initCppObj, which CruxObject provides,
     * before any native method is usable.
     */
    public CruxPlanManager() {
        long cppObj = create_cpp_obj();
        initCppObj(cppObj);
    }
    
    /**
     * This one instance is both the holder of the caches and the monitor every cache access
     * synchronizes on.
     */
    private final MustLock lock = new MustLock();

    public double getValue(CruxDataType cruxdatatype, double dflt) {
        return get_value(mCppObj, cruxdatatype.getCode(), dflt);
    }

    public double getActionValueMidPoint(CruxPlanActionType cruxplanactiontype, double dflt) {
        return get_action_value_num_mid(mCppObj, cruxplanactiontype.getCode(), dflt);
    }

    public double getActionValueNum(CruxPlanActionType cruxplanactiontype, double dflt) {
        return get_action_value_num(mCppObj, cruxplanactiontype.getCode(), dflt);
    }

    /**
     * Applies the scale to the native engine only; no cached CruxPlan is changed.
     */
    public boolean setScalePercent(int scalePercent) {
        return set_scale_percent(mCppObj, scalePercent);
    }

    public int getScalePercent() {
        return get_scale_percent(mCppObj);
    }

    public CruxPlan getPlan(CruxPlanId cruxplanid) {
        synchronized (lock) {
            return lock.plansById.get(cruxplanid);
        }
    }

    /**
     * Returns a new Array holding the cached plans, so later cache rebuilds do not change it.
     */
    public Array<CruxPlan> getPlans() {
        synchronized (lock) {
            return new Array<CruxPlan>(lock.plansByFile.values());
        }
    }

}
