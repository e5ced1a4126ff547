/*
 * Composable lambda shared by three screens and picked by kind: 0 renders
 * MapSearchScreenRoute.Content, 1 renders ContentTree, and any other value renders
 * ShowAllPlaylistsDestination.Content. viewModel and state are cast to match kind, so all three
 * must be built together. Each route passes the stored changed flags, with bit 0 set, through
 * updateChangedFlags, and the second invoke argument is not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposableAction implements Function2 {
    public SwitchingComposableAction(Object viewModel, int changed, int kind, Object state) {
        this.kind = kind;

        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        switch (kind) {
            case 0: {
                ((MapSearchScreenRoute) viewModel).Content((StateHolder10) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContentTreeKt.ContentTree((ContentModel) viewModel, (TreeNode) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((ShowAllPlaylistsDestination) viewModel).Content((StateHolder10) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is fixed at construction and decides both the casts and which call is made.
     */
    public final int kind;
    public final Object viewModel;
    public final Object state;
    public final int changed;
}
