/*
 * Captures the arguments of one LazyListContent.Content call so Compose can run it again: invoke
 * receives the Composer and re-issues the call with every stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker3 implements Function2 {
    public final Modifier source;
    public final IconSource options;
    public final ButtonColors3 store;
    public final Arrangements.VerticalSpacing callbacks;
    public final Alignments.HorizontalAlign scope;
    public final AmountProcessor state;
    public final boolean enabled;
    public final TypographyState theme;
    public final Function1 onChange;
    /**
     * Bitmask from the original call; invoke sets its lowest bit before reusing it.
     */
    public final int flags;
    /**
     * Passed through unchanged as Content's last argument.
     */
    public final int index;

    public ComposeContentInvoker3(Modifier modifier, IconSource iconSource, ButtonColors3 buttonColors, Arrangements.VerticalSpacing spacing, Alignments.HorizontalAlign alignment, AmountProcessor amountProcessor, boolean z, TypographyState typographyState, Function1 function1, int i, int i2) {
        this.source = modifier;
        this.options = iconSource;
        this.store = buttonColors;
        this.callbacks = spacing;
        this.scope = alignment;
        this.state = amountProcessor;
        this.enabled = z;
        this.theme = typographyState;
        this.onChange = function1;
        this.flags = i;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composerImpl = (Composer) composer;
        ((Number) obj2).intValue();
        // Setting the lowest bit and passing the mask through updateChangedFlags follows Compose's
        // convention for re-running a composable, forcing it to recompose instead of skipping on
        // unchanged inputs.
        int id = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Captured values keep constructor order, with the composer and mask inserted just before
        // the last argument.
        LazyListContent.Content(this.source, this.options, this.store, this.callbacks, this.scope, this.state, this.enabled, this.theme, this.onChange, composerImpl, id, this.index);
        return Unit.INSTANCE;
    }
}
