/*
 * Restart callback that reruns UserFollowScreens.FollowTabContent with the state, item list,
 * modifier and enabled flag captured when the scope was created. The composer's own changed
 * argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperWithList implements Function2 {
    public final FlingState state;
    public final List items;
    public final ContentModifier modifier;
    public final boolean enabled;
    public final int changed;

    public ComposableWrapperWithList(FlingState state, List items, ContentModifier modifier, boolean enabled, int changed) {
        this.state = state;
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 sets the force bit so the re-run cannot skip. updateChangedFlags then
        // converts the saved flags for the restart.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserFollowScreens.FollowTabContent(state, items, modifier, enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
