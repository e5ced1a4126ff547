/*
 * Replays one CategoryHeader call. The constructor captures the modifier, the mutable state, the
 * navigator, the enabled flag, the async state, the click callback and the flags of the original
 * call. Each invoke hands these back in that order, together with the Composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls CategoryHeader again with the arguments captured at construction.
 */
public final class ComposeStateLambda implements Function2 {
    public final Modifier modifier;
    public final MutableState viewModel;
    public final zy6 navigator;
    public final boolean enabled;
    public final AsyncState state;
    public final Function1 onClick;
    /**
     * Flags of the original call. For example, a stored 4 becomes 4 | 1 = 5 before
     * updateChangedFlags.
     */
    public final int changed;

    public ComposeStateLambda(Modifier modifier, MutableState viewModel, zy6 navigator, boolean enabled, AsyncState state, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails this cast with a ClassCastException.
        Composer composer = (Composer) composerArg;
        // changedArg is not read. The captured changed value, with bit 1 set, goes through
        // updateChangedFlags.
        ContentListComposablesKt.CategoryHeader(this.modifier, this.viewModel, this.navigator, this.enabled, this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
