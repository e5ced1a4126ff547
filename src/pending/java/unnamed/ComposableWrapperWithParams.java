/*
 * Function2 that re-invokes ContentRenderer.render with the modifier, style, width, height and
 * shape lambda captured at construction. It renders on the composer passed as the first argument,
 * and its changed flags come from updateChangedFlags(24577).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableWrapperWithParams implements Function2 {
    public final ComposableLambda shape;
    public final ContentStyle style;
    public final Modifier modifier;
    public final float width;
    public final float height;

    public ComposableWrapperWithParams(Modifier modifier, ContentStyle style, float width, float height, ComposableLambda shape, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        ContentRenderer.render(this.modifier, this.style, this.width, this.height, this.shape, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
