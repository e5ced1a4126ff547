/*
 * Serves as the result of a Compose disposable effect. It keeps the context and listener given at
 * construction and, on disposal, walks that context's wrapper chain to unregister exactly that
 * listener instance.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Undoes PipModeEnabler: on dispose the leave-hint listener is removed from the activity hosting
 * the context.
 */
public final class PipEffectHandle implements DisposableEffectResult {
    public final Context context;
    public final PipLeaveHintListener listener;

    public PipEffectHandle(Context context, PipLeaveHintListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        Context current = this.context;
        // Unwraps base contexts until a ComponentActivity appears. A context that is not a
        // ContextWrapper, or a chain without such an activity, removes nothing.
        while (current instanceof ContextWrapper) {
            if (current instanceof ComponentActivity) {
                ((ComponentActivity) current).removeOnUserLeaveHintListener(this.listener);
                return;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
    }
}
