/*
 * Re-runs TogglePanelKt.TogglePanel with the toggle state, checked flag, the two content lambdas
 * and the modifier captured at construction. It draws into the composer passed to invoke. The
 * changedFlags argument is only checked to be a non-null Integer, and the call's flags are always
 * built from a fixed constant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PanelComposableInvoker implements Function2 {
    public final boolean checked;
    public final ComposableLambda onContent;
    /**
     * offContent must stay after onContent in the forwarded call, since TogglePanel takes them
     * positionally as its third and fourth arguments.
     */
    public final ComposableLambda offContent;
    public final ToggleState toggle;
    public final mae modifier;

    /**
     * The changed parameter is accepted but not kept; invoke never reads caller flags.
     */
    public PanelComposableInvoker(ToggleState toggle, boolean checked,
                                  ComposableLambda onContent,
                                  ComposableLambda offContent, mae modifier, int changed) {
        this.toggle = toggle;
        this.checked = checked;
        this.onContent = onContent;
        this.offContent = offContent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The changed flags are the constant 3457, whose low bit forces a re-run. changedFlags
        // only gets an unboxing check, and the toggle arguments pass through unchanged.
        TogglePanelKt.TogglePanel(
                toggle,
                checked,
                onContent,
                offContent,
                modifier,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(3457)
        );

        // Returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
