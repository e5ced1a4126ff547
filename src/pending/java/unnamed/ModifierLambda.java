/*
 * Composable function object that draws ExpandableRows.row with the modifier, content, onChanged
 * callback and trailing block captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final UiModifier modifier;
    public final ComposableBlock content;
    public final Function1 onChanged;
    public final ComposableBlock trailing;

    public ModifierLambda(UiModifier modifier, ComposableBlock content, Function1 onChanged, ComposableBlock trailing, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.onChanged = onChanged;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The unboxing above fails fast on a null or non-Integer argument, but its value is not
        // used. The flags come from the fixed 3121 instead.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3121);
        ExpandableRows.row(modifier, content, onChanged, trailing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
