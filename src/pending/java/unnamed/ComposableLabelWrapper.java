/*
 * Holds the arguments of one LabeledTextButton call so that it can be replayed. invoke casts its
 * first argument to the Composer, ignores the second, and calls TextButtonsKt.LabeledTextButton
 * with the stored modifier, both texts, the click handler and the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLabelWrapper implements Function2 {
    public final Modifier modifier;

    public final String primaryText;

    public final String secondaryText;

    public final Function0 onClick;

    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The stored changed flags are ORed with 1 before RecomposeScopeImplKt.updateChangedFlags
        // converts them, e.g. a stored 0 enters that call as 1.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextButtonsKt.LabeledTextButton(this.modifier, this.primaryText, this.secondaryText, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ComposableLabelWrapper(Modifier modifier, String primaryText, String secondaryText, Function0 onClick, int n) {
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.changed = n;
    }
}
