/*
 * Restart lambda for a composable: when its recompose scope re-runs it with a Composer, it calls
 * ContentSectionsKt.promptPlayback again with the captured notifier, enabled flag and click
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithFlagInvoker implements Function2 {
    public final Navigator notifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int $changed;

    public ComposeLambdaWithFlagInvoker(Navigator notifier, boolean enabled, Function0 onClick, int changed) {
        this.notifier = notifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        ContentSectionsKt.promptPlayback(this.notifier, this.enabled, this.onClick,
                                         (Composer) p0,
                                         RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
