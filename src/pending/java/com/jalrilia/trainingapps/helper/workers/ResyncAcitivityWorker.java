/*
 * Background worker that retries posting every session the database marks as unsynced, then posts
 * the interval sessions of each Wahoo session. Only unsynced sessions that ActivityPoster.canPost
 * accepts are sent. They are passed to ActivityPoster.post with no callback, so no PostCallback
 * logging or notifications follow. Each interval session is posted by an IntervalPostTask,
 * launched as its own job on a context built from the IO dispatcher and an exception handler.
 */
package com.jalrilia.trainingapps.helper.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalrilia.api.helper.db.JalriliaDatabase;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ActivityPoster;
import unnamed.BaseJob;
import unnamed.ContextInterceptor;
import unnamed.CoroutineDispatchers;
import unnamed.DefaultDispatcher;
import unnamed.EagerJob;
import unnamed.EmptyTaskContext;
import unnamed.IntervalPostTask;
import unnamed.IntervalSessionV1;
import unnamed.IoDispatcher;
import unnamed.JalriliaSessionV3;
import unnamed.LazyJob;
import unnamed.Logger;
import unnamed.PostExceptionHandler;
import unnamed.TaskContext;
import unnamed.TaskContexts;
import unnamed.UnitValue;
import unnamed.WahooSession;

public final class ResyncAcitivityWorker extends Worker {

    @Override
    public final Result doWork() {
        ActivityPoster post = new ActivityPoster();
        Context context = getApplicationContext();
        // With no application context nothing is synced, but the worker still reports success.
        if (context != null) {

            JalriliaDatabase database = JalriliaDatabase.getInstance(context);

            Logger.Facade log = Logger.FACADE;
            log.debug("resyncSessions: Check for sessions...");
            // This first query only decides between syncing and logging that nothing is unsynced;
            // the loop below iterates the result of a second query.
            Collection allUnysncSessions = database.getJalriliaSessionV3Dao().getAllUnsyncSessions();

            if (!allUnysncSessions.isEmpty()) {
                for (JalriliaSessionV3 sess : (ArrayList<JalriliaSessionV3>) database.getJalriliaSessionV3Dao().getAllUnsyncSessions()) {
                    Logger.FACADE.debug("resyncSessions: sync session " + sess.id);
                    // Sessions that canPost rejects are skipped without a log entry.
                    if (ActivityPoster.canPost(database, sess)) {
                        post.post(context, sess, null);
                    }
                }
            } else {
                log.info("resyncSessions: No sessions unsync");
            }

            for (WahooSession wahooSession : (ArrayList<WahooSession>) database.getWahooSessionDao().getAll()) {
                // Interval sessions are matched to their Wahoo session by its id.
                for (IntervalSessionV1 intervalSession : (ArrayList<IntervalSessionV1>) database.getIntervalSessionV1Dao().getBySessionId(wahooSession.id)) {
                    // Runs the interval session task in a standalone background job
                    IoDispatcher dispatcher = CoroutineDispatchers.IO;
                    PostExceptionHandler exceptionHandler = new PostExceptionHandler();
                    TaskContext taskContext = TaskContext.Defaults.plus(dispatcher, exceptionHandler);
                    IntervalPostTask task = new IntervalPostTask(post, context, wahooSession, intervalSession, null);
                    // 2 & 1 is 0, so this branch is skipped and the context with the IO dispatcher
                    // is kept.
                    if ((2 & 1) != 0) {
                        taskContext = EmptyTaskContext.INSTANCE;
                    }
                    int start;
                    // 2 & 2 is 2, so start is always 1, which skips the throw below and selects
                    // EagerJob rather than LazyJob.
                    if ((2 & 2) != 0) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    TaskContext launchContext = TaskContexts.combine(EmptyTaskContext.INSTANCE, taskContext, true);
                    DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    // A default dispatcher is added only when the combined context has no
                    // interceptor of its own.
                    if (launchContext != defaultDispatcher && launchContext.get(ContextInterceptor.Key.INSTANCE) == null) {
                        launchContext = launchContext.plus(defaultDispatcher);
                    }
                    if (start == 0) {
                        throw null;
                    }
                    BaseJob<UnitValue> job;
                    if (start == 2) {
                        job = new LazyJob(launchContext, task);
                    } else {
                        job = new EagerJob(launchContext, true);
                    }
                    // Starts the job with mode 1 and passes it the task to run.
                    job.start(start, job, task);
                }
            }

        }

        // Success is reported regardless of how many posts were attempted or how they ended.
        return new Result.Success();
    }

    public ResyncAcitivityWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

}
