/*
 * Sends a PendingIntent with basic ActivityOptions whose background activity start mode is set to
 * 1.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

import java.util.Objects;

public final class BackgroundIntentSender {
    public static void sendAllowingBackgroundStart(PendingIntent pendingIntent) {
        try {
            ActivityOptions makeBasic = ActivityOptions.makeBasic();
            makeBasic.setPendingIntentBackgroundActivityStartMode(1);
            // If the intent was cancelled, send throws CanceledException, which the catch absorbs
            // so callers see no exception.
            pendingIntent.send(makeBasic.toBundle());
        } catch (PendingIntent.CanceledException e) {
            Objects.toString(pendingIntent);
            e.toString();
        }
    }
}
