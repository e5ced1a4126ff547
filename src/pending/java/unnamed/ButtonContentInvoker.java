/*
 * Holds six values fixed at construction and, when invoked with a composer and an int, hands them
 * to ButtonComposables.render and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke takes plain Objects: a first argument that is not a
 * Composer, or a second that is not an Integer, throws ClassCastException.
 */
public final class ButtonContentInvoker implements Function2 {
    public final ComposableLambda content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonState state;
    public final ButtonColors3 colors;

    /**
     * The trailing int is not stored.
     */
    public ButtonContentInvoker(ComposableLambda composableContent4, Function0 function0, Modifier modifier, boolean enabled, ButtonState state, ButtonColors3 buttonColors3, int i) {
        // All six fields are final, so every invocation renders the same values; rendering
        // different ones needs a new instance.
        this.content = composableContent4;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.colors = buttonColors3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer cast only checks the argument's type. Flags are always built from 7,
        // whatever value the caller passes.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The six stored values go first, in constructor order, followed by the composer and then
        // the flags.
        ButtonComposables.render(this.content, this.onClick, this.modifier, this.enabled, this.state, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
