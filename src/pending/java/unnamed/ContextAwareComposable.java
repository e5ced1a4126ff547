/*
 * Keeps an Android context and an enabled flag, and when invoked with a composer renders
 * ContextComposables.Content with them, so the composable can be re-run later as a stored lambda.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextAwareComposable implements Function2 {
    public final Context context;
    public final boolean enabled;

    /**
     * The first argument is ignored.
     */
    public ContextAwareComposable(int unused, Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        // The composer given at invoke time is the one Content draws into.
        Composer $composer = (Composer) obj;
        ((Integer) $changed).getClass();

        // The incoming changed value is ignored. Flags are always built from 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ContextComposables.Content(this.context, this.enabled, $composer, changed);
        return Unit.INSTANCE;
    }
}
