/*
 * Stores a context holder and modifier so that ContextHolderContent.Content can be re-run as a
 * two-argument composable function whose first argument is the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRunner implements Function2 {
    public final ContextHolder4 contextHolder;

    public final Modifier modifier;

    /**
     * The int argument is not stored; invoke always passes updateChangedFlags(1) to Content with
     * the saved arguments.
     */
    public ScreenContentRunner(final ContextHolder4 contextHolder, final Modifier modifier, final int i) {
        super();
        this.contextHolder = contextHolder;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is never read, and a first argument that is not a Composer throws
        // ClassCastException here.
        Composer composer = (Composer) o;
        ContextHolderContent.Content(this.contextHolder, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
