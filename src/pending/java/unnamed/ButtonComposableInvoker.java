/*
 * Restarts ToolbarButtons.ToolbarButtonContent by calling it again with the flow, value and action
 * captured at construction. The composer comes from the invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableInvoker implements Function2 {
    public final Flow6 flow;
    public final Object value;
    public final Function1 action;

    /**
     * Only the three references are kept; the changed argument is not stored, because invoke
     * builds its own flag value.
     */
    public ButtonComposableInvoker(Flow6 flow, Object value, Function1 action,
                                   int changed) {
        this.flow = flow;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The flags are the constant 49, whose low bit forces the content to re-run regardless of
        // changedFlags.
        ToolbarButtons.ToolbarButtonContent(
                flow,
                value,
                action,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(49)
        );
        // Returning Unit completes the Function2 contract; the call's effect is the recomposition
        // itself.
        return Unit.INSTANCE;
    }
}
