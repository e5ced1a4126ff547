/*
 * Captures the arguments of one LottieComponents.ItemsList call and repeats that call each time it
 * is invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda3 implements Function2 {
    public final Modifier modifier;
    public final ArrayList points;
    public final int color;
    public final long offset;
    public final TextStyle2 style;
    public final int flags;
    public final int mask;

    /**
     * Nothing is copied or checked here; points keeps the caller's ArrayList, so changes made to
     * that list later show up in the next call.
     */
    public RenderLambda3(Modifier modifier, ArrayList points, int color, long offset, TextStyle2 style, int flags, int mask) {
        this.modifier = modifier;
        this.points = points;
        this.color = color;
        this.offset = offset;
        this.style = style;
        this.flags = flags;
        this.mask = mask;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).getClass();
        // Bit 0 is forced on in the captured flags before they are converted. mask is passed
        // through unchanged as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The Integer argument only gets a null check; every other value comes from the fields, so
        // each call passes the same modifier, points, color, offset and style.
        LottieComponents.ItemsList(this.modifier, this.points, this.color, this.offset, this.style, composer2, changedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
