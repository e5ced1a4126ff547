/*
 * Recomposition lambda that renders the expanded item list with the captured modifier and tint.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandedContent implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final long tint;

    public ExpandedContent(List items, Modifier modifier, long tint, int defaultNum) {
        this.items = items;
        this.modifier = modifier;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The flags are built from 1, the force bit, instead of from stored flags, so the renderer
        // runs on every call. The incoming Integer is only null-checked.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ExpandedContentRenderer.render(this.items, this.modifier, this.tint, composer, newFlags);
        return Unit.INSTANCE;
    }
}
