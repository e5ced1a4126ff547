/*
 * Acts as a disposable-effect body that attaches a picture-in-picture leave-hint listener to the
 * activity behind a Context. It unwraps ContextWrapper layers until it meets a ComponentActivity,
 * registers the listener there, and returns a PipEffectHandle with the original context and
 * listener. If no activity is found, it reports a failure.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class PipModeEnabler
implements Function1 {
    public final Context context;
    public final boolean enabled;

    public PipModeEnabler(Context context, boolean bl2) {
        this.context = context;
        this.enabled = bl2;
    }

    @Override
    public final Object invoke(Object object) {
        ((DisposableEffectScope)object).getClass();
        Context context = this.context;
        // Built before the search so that the activity and the returned handle share one listener
        // instance.
        PipLeaveHintListener listener = new PipLeaveHintListener(context, this.enabled);
        context.getClass();
        Context current = context;
        // Walk up the wrapper chain until the hosting activity is found.
        while (current instanceof ContextWrapper) {
            if (current instanceof ComponentActivity) {
                ((ComponentActivity)current).addOnUserLeaveHintListener(listener);
                // The handle gets the original context, not the unwrapped activity.
                return new PipEffectHandle(context, listener);
            }
            current = ((ContextWrapper)current).getBaseContext();
            current.getClass();
        }
        // Reached when the chain ends in a context that is not a ContextWrapper.
        ErrorReporter.fail("Picture in picture should be called in the context of an Activity");
        return null;
    }
}
