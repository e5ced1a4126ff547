/*
 * Function2 that calls ContentPanelHolder.render again with the captured enabled flag, theme and
 * action and the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final boolean enabled;
    public final ContentLambda theme;
    public final Function0 onAction;
    public final int changedFlags;

    public ThemedContentLambda(final boolean enabled, final ContentLambda theme, final Function0 onAction, final int $changed) {
        this.enabled = enabled;
        this.theme = theme;
        this.onAction = onAction;
        this.changedFlags = $changed;
    }

    public Object invoke(Object object, Object object2) {
        final Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The low bit is set on the stored flags before updateChangedFlags, the same bit the other
        // lambdas here pass to shouldExecute.
        ContentPanelHolder.render(this.enabled, this.theme, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
