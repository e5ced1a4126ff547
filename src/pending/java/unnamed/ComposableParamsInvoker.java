/*
 * Holds every argument of one bottomSheetLayout call and repeats that call with a fresh composer
 * each time it is invoked as a Function2. Nothing is computed from the arguments except the
 * changed flags, which are adjusted before each repeat.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableParamsInvoker implements Function2 {
    public final Function3 content;
    public final Modifier modifier;
    public final SheetState2 shape;
    public final boolean enabled;
    public final TimelineFactory colors;
    public final float elevation;
    public final long startOffset;
    public final long endOffset;
    public final long duration;
    public final ComposableLambda style;
    public final int flags;
    public final int extra;

    public ComposableParamsInvoker(Function3 content, Modifier modifier, SheetState2 shape, boolean enabled, TimelineFactory colors, float elevation, long startOffset, long endOffset, long duration, ComposableLambda style, int flags, int extra) {
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.duration = duration;
        this.style = style;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the saved flags forces the repeated call to run its body instead of
        // skipping, and updateChangedFlags adjusts the stored per-argument bits for the new pass.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // extra is passed through unchanged as the last argument.
        BottomSheetComposables.bottomSheetLayout(this.content, this.modifier, this.shape, this.enabled, this.colors, this.elevation, this.startOffset, this.endOffset, this.duration, this.style, composer, b, this.extra);
        return Unit.INSTANCE;
    }
}
