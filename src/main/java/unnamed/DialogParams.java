/*
 * Immutable holder passed around as one object, carrying a dialog's dismiss callback, its
 * Modifier, a DisplayOptions value stored as shape and a composable lambda stored as colors.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogParams {
    public final Function0<Unit> onDismiss;
    public final Modifier modifier;
    public final DisplayOptions shape;
    public final ComposableLambda colors;

    public DialogParams(Function0 onDismiss, Modifier modifier, DisplayOptions shape, ComposableLambda colors) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
    }
}
