/*
 * Composable lambda body that calls ThemedContent.show with the modifier, color pair, two
 * callbacks and composable shape captured at construction, plus the Composer passed in on each
 * call. The changed flags handed to show come from updateChangedFlags applied to a constant, so
 * they are the same on every call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/** Thin adapter that forwards the lambda invocation to ThemedContent.show */
public final class ThemedContentInvoker implements Function2 {

    public final Modifier modifier;
    public final Pair colors;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final ComposableLambda shape;

    public ThemedContentInvoker(Modifier modifier,
                                Pair colors,
                                Function1 onSelect,
                                Function1 onDismiss,
                                ComposableLambda shape,
                                int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object input1, Object input2) {
        // The first argument must be a Composer and the second an Integer; any other types throw
        // ClassCastException.
        Composer composer = (Composer) input1;
        int rawFlags = ((Integer) input2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ThemedContent.show(modifier, colors, onSelect, onDismiss, shape, composer, flags);
        return Unit.INSTANCE;
    }
}
