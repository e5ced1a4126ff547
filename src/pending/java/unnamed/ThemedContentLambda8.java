/*
 * Wraps a scaled indicator in a composable lambda: the constructor captures a size kind, two
 * colors, badge data, a callback and trailing composable content in final fields. Each invoke
 * passes all of them, with the composer, to PanelComponents.ScaledIndicator, so every
 * recomposition draws from the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemedContentLambda8 implements Function2 {
    public final long primaryColor;
    public final long secondaryColor;
    public final ComposableLambda trailingContent;
    public final Function0 content;
    public final BadgeData contentState;
    public final SizeKind modifier;

    /**
     * The parameter order differs from the field order, so callers must pass the size kind first
     * and the badge data before the callback.
     */
    public ThemedContentLambda8(SizeKind sizeKind, long primaryColor, long secondaryColor, BadgeData badgeData, Function0 function0, ComposableLambda composableContent4, int i) {
        this.modifier = sizeKind;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.contentState = badgeData;
        this.content = function0;
        this.trailingContent = composableContent4;
    }

    /**
     * Recomposes the scaled indicator with the captured values. The incoming change flags are
     * unboxed but not used; the flags passed on are always derived from the constant 200705.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        int b = RecomposeScopeImplKt.updateChangedFlags(200705);
        // The colors stay packed longs and go on exactly as captured.
        PanelComponents.ScaledIndicator(this.modifier, this.primaryColor, this.secondaryColor, this.contentState, this.content, this.trailingContent, (Composer) composer, b);
        return Unit.INSTANCE;
    }
}
