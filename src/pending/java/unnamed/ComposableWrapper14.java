/*
 * Function2 that re-invokes ActionRow with the modifier, title and click and dismiss callbacks
 * captured at construction. It renders on the composer passed as the first argument, and its
 * changed flags come from updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper14 implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final Function0 onDismiss;
    public final Modifier viewModel;

    public ComposableWrapper14(Modifier modifier, String title, Function0 onClick, Function0 onDismiss, int changed) {
        viewModel = modifier;
        this.title = title;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object p0Cast = p0;
        ((Number) p1).intValue();
        DiscoveryChallengeUiKt.ActionRow(viewModel, title, onClick, onDismiss, (Composer) p0Cast, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
