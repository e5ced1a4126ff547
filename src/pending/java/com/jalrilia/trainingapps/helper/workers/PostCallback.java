/*
 * Receives the result of posting a session for PostActivityWorker and updates what the user sees.
 * Errors are logged under the ActivityWorker tag and clear the progress notification. On success,
 * for users who were not logged in and have the activity_posted preference on, it posts a finished
 * notification that opens the splash screen for the posted session. The login flag and the worker
 * are fixed at construction.
 */
package com.jalrilia.trainingapps.helper.workers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jalrilia.trainingapps.helper.SplashScreenActivity;

import unnamed.ActivityPoster;
import unnamed.Drawables;
import unnamed.Logger;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import unnamed.NotificationChannels;
import unnamed.NotificationPoster;
import unnamed.Prefs;
import unnamed.Strings;

public final class PostCallback implements ActivityPoster.Callback {
    /**
     * Captured by the worker before posting; a logged-in user gets no success notification.
     */
    public final boolean isLoggedIn;
    public final PostActivityWorker worker;

    @Override
    public final void onError(int errorCode) {
        Logger.Facade log = Logger.FACADE;
        log.tag("ActivityWorker");
        // The error code becomes the message of a new exception so that it appears in the logged
        // error.
        log.error(new Exception(String.valueOf(errorCode)), "onPostActivityError: ");
        // Remove the progress notification (id 1) from PostActivityWorker.
        NotificationManagerCompat.from(worker.getApplicationContext()).cancel(1);
    }

    @Override
    public final void onSuccess(int currentPostedSessionId) {
        Logger.Facade log = Logger.FACADE;
        log.tag("ActivityWorker");
        log.info("onPostActivitySuccess: ");
        if (!isLoggedIn) {
            Context context = worker.getApplicationContext();

            SharedPreferences prefs = context.getSharedPreferences(Prefs.getName(context), 0);

            // Same rule as in the worker: a missing preference defaults to true.
            if (prefs.getBoolean("activity_posted", true)) {
                NotificationChannels.create(context);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "PostingChan");
                builder.setSmallIcon(Drawables.ic_launcher_foreground);
                builder.setOnlyAlertOnce(true);
                builder.setPriority(1);
                builder.setContentTitle(context.getString(Strings.finished_title));
                builder.setProgress(0, 0, false);
                builder.setContentText(context.getString(Strings.notification_posted_session));
                builder.setAutoCancel(true);

                Intent intent = new Intent(context, SplashScreenActivity.class);
                intent.putExtra("extra_from_notification", true);
                // A posted session id of 7 gives the value session=7, which reaches
                // SplashScreenActivity together with the from-notification flag.
                intent.putExtra("extra_notification_url_scheme", "session=" + currentPostedSessionId);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 201326592));

                // Uses the same id 1 as the progress notification the worker posted.
                new NotificationPoster(context).post(null, 1, builder.build());
            }
        }
    }

    public PostCallback(final boolean isLoggedIn, final PostActivityWorker worker) {
        this.isLoggedIn = isLoggedIn;
        this.worker = worker;
    }
}
