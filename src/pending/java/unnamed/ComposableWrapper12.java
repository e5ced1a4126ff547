/*
 * Re-invokes WorkoutItemComposables.ExpandableSection. It holds the six arguments given to the
 * constructor and, when invoked with a Composer, passes them back in the same order. The
 * constructor's trailing int is discarded.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper12 implements Function2 {
    public final Modifier state;
    public final boolean enabled;
    public final boolean visible;
    public final PollItem modifier;
    public final Function1 onClick;
    public final Function3 content;

    public ComposableWrapper12(Modifier state, boolean enabled, boolean visible, PollItem modifier, Function1 onClick,
                               Function3 content, int ignored) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only checked for null. The flags passed on come from
        // updateChangedFlags(1) and not from that argument, so every rerun gets the same flags.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        WorkoutItemComposables.ExpandableSection(state, enabled, visible, modifier, onClick, content, composer, changed);
        return Unit.INSTANCE;
    }
}
