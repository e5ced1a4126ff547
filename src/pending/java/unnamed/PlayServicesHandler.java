/*
 * Handler bound to the current thread's Looper, or to the main Looper when the thread has none.
 * For message code 1 it checks Google Play services availability and, if the resulting error is
 * user-resolvable, posts the system error notification. All other message codes are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesHandler extends sgp {
    public final GoogleApiAvailability availability;
    public final Context context;

    public PlayServicesHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Looper.myLooper() is null on threads that never prepared a looper; falling back to the
        // main Looper avoids constructing the handler without one.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        availability = googleApiAvailability;
        // Holding the application context means a passed Activity is not kept alive by this
        // handler.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            GoogleApiAvailability googleApiAvailability = availability;
            Context context = this.context;
            int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);
            if (googleApiAvailability.isUserResolvableError(isGooglePlayServicesAvailable)) {
                googleApiAvailability.showErrorNotification(context, isGooglePlayServicesAvailable);
            }
        }
    }
}
