/*
 * Implements both Runnable and Kotlin's Function0, so one instance fits either callback type; run
 * simply delegates to invoke, which does the work and returns Unit. The enabled flag is fixed at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the user leaves the activity: if enabled, the activity hosting the context enters
 * picture-in-picture mode (Android 8.0 and later).
 */
public final class PipLeaveHintListener implements Runnable, Function0<Unit> {
    public final Context context;
    public final boolean enabled;

    public PipLeaveHintListener(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Unit invoke() {
        // PictureInPictureParams and this enterPictureInPictureMode overload need API 26. Below
        // that, or when disabled, the call does nothing.
        if (this.enabled && Build.VERSION.SDK_INT >= 26) {
            Context current = this.context;
            // Unwraps contexts to the first Activity; break stops after a single request, and a
            // chain with no activity does nothing.
            while (current instanceof ContextWrapper) {
                if (current instanceof Activity) {
                    ((Activity) current).enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
                    break;
                }
                current = ((ContextWrapper) current).getBaseContext();
            }
        }
        return Unit.INSTANCE;
    }
}
