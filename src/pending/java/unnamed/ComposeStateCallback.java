/*
 * Holds a button-style state, a modifier, a composable content lambda and saved changed flags, and
 * when invoked with a composer draws them through TextFieldComponents.SwitchContent. The changed
 * argument passed in is only cast and never read, so recomposition always starts from the saved
 * flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeStateCallback implements Function2 {
    public final ButtonStyle2 state;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changedFlags;

    public ComposeStateCallback(ButtonStyle2 buttonStyle2, Modifier modifier, ComposableLambda content, int changedFlags) {
        this.state = buttonStyle2;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $changed).getClass();

        // Bit 1 is forced on before conversion, so saved flags of 6 become 7 before
        // updateChangedFlags.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextFieldComponents.SwitchContent(
                this.state, this.modifier, this.content, $composer2, $dirty
        );
        return Unit.INSTANCE;
    }
}
