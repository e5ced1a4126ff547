/*
 * Wraps Android's AsyncTask so subclasses implement onBackground and onComplete while the base
 * class records timing and per-task run counts. start or startSerial stamps a start time and
 * executes the task. doInBackground then logs, bumps the shared LogCounter, registers the task's
 * tag and calls onBackground. onPostExecute or onCancelled measure the elapsed time, deregister
 * the tag and pass the result to onComplete with the cancelled flag. The counts live in the static
 * sStats map, which all instances share and which is keyed by mTag, and dumpStats writes them out
 * as CSV rows.
 */
package com.ralrevio.common.android;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.LogCounter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


/**
 * Simple wrapper around AsyncTask that handles some logging and performance measuring.
 *
 * NOTE: Always call via start() or startSerial()
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {

    public static final String TAG = "AsyncTask";

    public static final LogCounter sLogCounter = new LogCounter(TAG, 20);

    /**
     * Keyed by mTag, so every instance with the same parent and task name adds to one Stats entry.
     */
    public static final ConcurrentHashMap<String, Stats> sStats = new ConcurrentHashMap<>();

    public abstract Result onBackground(Params[] params);

    public void onComplete(Result result, boolean cancelled) {
        // do nothing
    }

    // Base this AsyncTask was created in
    public final String mParentTag;

    // Name of this AsyncTask
    public final String mTaskName;

    // Name used when putting in stats table
    public final String mTag;

    public final String TAG() {
        return mTag;
    }

    /**
     * Stays 0 unless start or startSerial ran, which is what the completion callbacks check.
     */
    public long mStartTimeMs;

    /**
     * @param parentTag Base this AsyncTask was created in
     * @param taskName  Name of this AsyncTask
     */
    public AsyncTask(String parentTag, String taskName) {
        mParentTag = parentTag;
        mTaskName = taskName;
        // For example, parentTag "Main" and taskName "Load" give "Main-Load".
        mTag = parentTag + "-" + taskName;
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> start(Params... params) {
        Log.v(mParentTag, ">> AsyncTask", mTaskName, "start");
        mStartTimeMs = TimePeriod.upTimeMs();
        // THREAD_POOL_EXECUTOR lets this task run in parallel with others.
        executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, params);
        return this;
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> startSerial(Params... params) {
        Log.v(mParentTag, ">> AsyncTask", mTaskName, "start");
        mStartTimeMs = TimePeriod.upTimeMs();
        // Plain execute uses the default executor, which runs tasks one at a time.
        execute(params);
        return this;
    }

    //
    // android.os.AsyncTask
    //

    @SafeVarargs
    @Override
    public final Result doInBackground(Params... params) {
        // The time logged here is the delay between start and a worker thread picking the task up.
        Log.v(mParentTag, "<< AsyncTask", mTaskName, "onBackground", TimePeriod.upTimeElapsedMs(mStartTimeMs) + "ms");
        sLogCounter.increment();
        // Registration happens on the worker thread, so a task cancelled before it runs is never
        // registered.
        registerTask(mTag);
        return onBackground(params);
    }

    @Override
    public final void onPostExecute(Result result) {
        // Zero means execute was called directly, so the elapsed time below would be measured from
        // zero.
        if (mStartTimeMs == 0) {
            Log.assert_("Must be started with start/startSerial");
        }
        long elapsedMs = TimePeriod.upTimeElapsedMs(mStartTimeMs);
        Log.v(mParentTag, "<< AsyncTask", mTaskName, "onComplete took", elapsedMs + "ms");
        deregisterTask(mTag, elapsedMs);
        onComplete(result, false);
    }

    @Override
    public final void onCancelled(Result result) {
        if (mStartTimeMs == 0) {
            Log.assert_("Must be started with start/startSerial");
        }
        // A task cancelled before doInBackground still reaches this point; Stats.deregister keeps
        // current from going below zero in that case.
        long elapsedMs = TimePeriod.upTimeElapsedMs(mStartTimeMs);
        Log.v(mParentTag, "<< AsyncTask", mTaskName, "onComplete (cancelled) took", elapsedMs + "ms");
        deregisterTask(mTag, elapsedMs);
        onComplete(result, true);
    }

    //
    // Logging
    //

    /**
     * Registers when an AsyncTask starts running in the background
     */
    public static void registerTask(String taskTag) {
        Stats stats = sStats.get(taskTag);
        if (stats == null) {
            Stats created = new Stats();
            // putIfAbsent settles a race between two threads that both saw null, so they end up
            // sharing one Stats object.
            Stats existing = sStats.putIfAbsent(taskTag, created);
            stats = existing != null ? existing : created;
        }
        stats.register();
    }

    /**
     * Deregisters when an AsyncTask completes or is cancelled.
     *
     * @param duration Time since the task was started
     */
    public static void deregisterTask(String taskTag, long duration) {
        Stats stats = sStats.get(taskTag);
        if (stats != null) {
            stats.deregister(duration);
        } else {
            // Reached when the tag was never registered, for example when the first task with this
            // tag was cancelled before it ran.
            Log.e(TAG, "deregisterTask no task", taskTag);
        }
    }

    public static void dumpStats(StringBuilder sb) {
        sb.append("Task,Current,Max,Total,AvgMs").append("\n");
        for (Map.Entry<String, Stats> entry : sStats.entrySet()) {
            final String taskTag = entry.getKey();
            final Stats stats = entry.getValue();
            sb.append(taskTag).append(",").append(stats.getCurrent()).append(",").append(stats.getMax()).append(",")
                    .append(stats.getTotal()).append(",").append(stats.getAvgMs()).append(",").append("\n");
        }
    }

    public static class Stats {

        public int current;
        public int total;
        public int max;
        public long totalMs;

        private Stats() {
        }

        public synchronized void register() {
            current++;
            total++;
            if (current > max) {
                max = current;
            }
        }

        public synchronized void deregister(long duration) {
            // Guards against a deregister that had no matching register.
            if (current > 0) {
                current--;
            }
            // Time is added even when current was already zero.
            totalMs += duration;
        }

        public synchronized int getCurrent() {
            return current;
        }

        public synchronized int getTotal() {
            return total;
        }

        public synchronized int getMax() {
            return max;
        }

        public synchronized long getAvgMs() {
            if (total == 0) {
                return 0;
            } else {
                // Integer division over registrations, for example totalMs 1500 over total 3 gives
                // 500.
                return totalMs / total;
            }
        }
    }
}
