/*
 * Keeps the state, modifier, enabled flag, colors and action given to the constructor, and on each
 * invoke passes them unchanged to nif.a with the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRow implements Function2 {
    public final ContextHolder4 state;
    public final mae modifier;
    public final boolean enabled;
    public final Function0 onAction;
    public final ButtonColors3 colors;

    public ActionRow(ContextHolder4 state,
                                  mae modifier, boolean enabled,
                                  ButtonColors3 buttonColors,
                                  Function0 onClick, int changedFlags) {

        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        // The constructor's onClick argument is kept as onAction, and the colors are placed just
        // before it in the call below.
        this.colors = buttonColors;
        this.onAction = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // A first argument that is not a composer, or a second that is not an Integer, fails with
        // ClassCastException; the integer's value is otherwise ignored.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        ((Integer) o2).intValue();

        // Runs nif.a again with the captured state, modifier, enabled flag, colors and action.
        nif.a(
            state,
            modifier, enabled,
            colors,
            onAction,
            composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
