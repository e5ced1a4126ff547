/*
 * Binds to Firebase's SessionLifecycleService inside this app's package, sending the caller's
 * callback Messenger as an extra and this process id as the intent action. A bind that returns
 * false or throws SecurityException is followed by an unbind attempt whose
 * IllegalArgumentException is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import com.google.firebase.sessions.SessionLifecycleService;

import kotlin.Unit;

public final class SessionServiceBinder implements ServiceBinder {
    public final Context context;

    public SessionServiceBinder(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final void bind(Messenger clientCallbackMessenger, MessengerConnection connection) {
        connection.getClass();
        Context ctx = context;

        Intent intent = new Intent(ctx, SessionLifecycleService.class);
        intent.setAction(String.valueOf(android.os.Process.myPid()));
        intent.putExtra("ClientCallbackMessenger", clientCallbackMessenger);
        intent.setPackage(ctx.getPackageName());

        boolean bound = false;
        try {
            // BIND_AUTO_CREATE | BIND_IMPORTANT
            bound = ctx.bindService(intent, connection, 65);
        } catch (SecurityException se) {
        }

        // Android expects unbindService even after a failed bind; if the connection was never
        // registered it throws IllegalArgumentException, caught below.
        if (!bound) {
            try {
                ctx.unbindService(connection);
                Unit unit = Unit.INSTANCE;
            } catch (IllegalArgumentException e) {
                // Expected exception on failed bind operations is ignored
            }
        }
    }
}
