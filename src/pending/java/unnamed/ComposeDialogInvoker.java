/*
 * Restart lambda that calls ButtonKt.ActionButton again with the captured click action, modifier,
 * display options and content, using the Composer supplied by the runtime.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogInvoker implements Function2 {

    public final Function0 onClick;

    public final Modifier modifier;

    public final DisplayOptions options;

    public final ComposableLambda content;

    /**
     * Changed-flags bitmask from the original ActionButton call, reused each time this lambda
     * runs.
     */
    public final int changed;

    public ComposeDialogInvoker(Function0 function0, Modifier modifier, DisplayOptions displayOptions, ComposableLambda composableContent4, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.options = displayOptions;
        this.content = composableContent4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags normalises the mask, so a stored 6 becomes 7 and
        // a stored 7 stays 7.
        int i = this.changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
        ButtonKt.ActionButton(this.onClick, this.modifier, this.options, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
