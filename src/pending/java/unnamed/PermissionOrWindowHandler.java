/*
 * Callback whose mode picks the work. Mode 0 receives a permission result and logs an analytics
 * event when notification permission is refused. Other modes find the activity behind the context,
 * keep its screen on, and return a WindowHolder for its window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionOrWindowHandler implements Function1 {
    public final int mode;
    public final Context context;

    public PermissionOrWindowHandler(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg1) {
        int i = this.mode;
        Window window = null;
        Context context = this.context;
        switch (i) {
            case 0:
                // A granted result logs nothing.
                if (!((Boolean) arg1).booleanValue()) {
                    NamedSet set = new NamedSet("Refuse notification permission.", null, 6);
                    FirebaseAnalyticsTracker.instance.logEvent(context, set);
                }
                return Unit.INSTANCE;
            default:
                ((Scope2) arg1).getClass();
                // When the context has no activity, or the activity has no window, no flag is set
                // and the WindowHolder wraps null.
                Activity activity = ActivityFinder.findActivity(context);
                if (activity != null) {
                    window = activity.getWindow();
                }
                if (window != null) {
                    // FLAG_KEEP_SCREEN_ON
                    window.addFlags(128);
                }
                return new WindowHolder(window);
        }
    }
}
