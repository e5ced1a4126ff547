/*
 * Holds the arguments of one LabeledIconButton call so that it can be replayed. invoke casts its
 * first argument to the Composer, ignores the second, and calls ButtonsKt.LabeledIconButton with
 * the stored modifier, style, text, click handler, enabled state and flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStyledWrapper implements Function2 {
    public final Modifier modifier;

    public final Navigator style;

    public final String text;

    public final Function0 onClick;

    public final boolean enabled;

    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The stored changed flags are ORed with 1 before RecomposeScopeImplKt.updateChangedFlags
        // converts them, e.g. a stored 4 enters that call as 5.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ButtonsKt.LabeledIconButton(this.modifier, this.style, this.text, this.onClick, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ComposableStyledWrapper(Modifier modifier, Navigator navigator, String text, Function0 onClick, boolean enabled, int n) {
        this.modifier = modifier;
        this.style = navigator;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = n;
    }
}
