/*
 * Background worker that posts one stored training session, found by the id in its input data, and
 * reports the outcome to a PostCallback. When the user is not logged in, it first shows an
 * indeterminate progress notification with id 1. The callback later cancels that notification on
 * error, or posts a finished one under the same id on success. Scheduler builds the one-shot
 * request that carries the id and requires a connected network.
 */
package com.jalrilia.trainingapps.helper.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalrilia.api.helper.db.JalriliaDatabase;

import java.util.HashMap;

import unnamed.ActivityPoster;
import unnamed.AppState;
import unnamed.Drawables;
import unnamed.JalriliaSessionV3;
import unnamed.NetworkRequirement;
import androidx.core.app.NotificationCompat;
import unnamed.NotificationChannels;
import unnamed.NotificationPoster;
import unnamed.OneShotRequest;
import unnamed.Prefs;
import unnamed.Request;
import unnamed.Strings;
import unnamed.WorkConstraints;
import unnamed.WorkQueue;
import unnamed.WorkQueueImpl;

public final class PostActivityWorker extends Worker {

    @Override
    public final Result doWork() {
        // Read once here and passed to PostCallback, so the callback uses this login state even if
        // it changes while posting.
        boolean isLoggedIn = AppState.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            Context context = getApplicationContext();

            SharedPreferences prefs = context.getSharedPreferences(Prefs.getName(context), 0);

            // A missing preference counts as enabled because the default is true.
            if (prefs.getBoolean("activity_posted", true)) {
                NotificationChannels.create(context);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "PostingChan");
                builder.setSmallIcon(Drawables.ic_launcher_foreground);
                builder.setOnlyAlertOnce(true);
                builder.setPriority(1);
                builder.setProgress(0, 0, true);
                builder.setContentTitle(context.getString(Strings.training_activity_ready));
                builder.setContentText(context.getString(Strings.dialog_report_issue_title_sending));
                new NotificationPoster(context).post(null, 1, builder.build());
            }
        }

        // A value that is absent or not a Long becomes -1, which makes the work fail without
        // posting; a stored Long such as 42 passes the check below.
        Object activityId = getInputData().getKeyValueMap().get("ActivityIdBundle");
        long currentId = activityId instanceof Long ? (Long) activityId : -1;
        if (currentId > -1) {
            ActivityPoster post = new ActivityPoster();
            Context applicationContext = getApplicationContext();
            PostCallback callback = new PostCallback(isLoggedIn, this);
            JalriliaSessionV3 sessV3 = JalriliaDatabase.getInstance(applicationContext).getJalriliaSessionV3Dao().getSession(currentId);
            if (sessV3 != null) {
                post.post(applicationContext, sessV3, callback);
            } else {
                // When no session is stored for the id, error 404 is reported, so the callback
                // logs it and removes the progress notification.
                callback.onError(404);
            }
            // The result does not depend on whether the lookup or the post succeeded.
            return new Result.Success();
        } else {
            return new Result.Failure();
        }
    }

    public static final class Scheduler {
        /**
         * Enqueues a one-shot PostActivityWorker whose input maps ActivityIdBundle, the key doWork
         * reads, to currentId, and which waits for a connected network.
         */
        public static void enqueue(Context context, long currentId) {
            HashMap activityMap = new HashMap<>();
            activityMap.put("ActivityIdBundle", currentId);

            WorkQueue workQueue = WorkQueueImpl.getInstance(context);

            Request.Builder requestBuilder = new OneShotRequest.Builder(PostActivityWorker.class);

            WorkConstraints.Builder constraintsBuilder = new WorkConstraints.Builder();
            NetworkRequirement networkRequirement = NetworkRequirement.CONNECTED;
            constraintsBuilder.networkType = networkRequirement;

            WorkConstraints constraints = new WorkConstraints(constraintsBuilder);
            requestBuilder.spec.constraints = constraints;

            Data inputData = new Data(activityMap);
            Data.b(inputData);
            requestBuilder.spec.input = inputData;

            workQueue.beginWith(requestBuilder.build()).enqueue();
        }
    }

    public PostActivityWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
