/*
 * Restart lambda holding every ContentSlot argument, so a recompose scope can rerun that
 * composable alone with the same modifier, colors, border width, count and alpha.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda6 implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final float borderWidth;
    public final long contentColor;
    public final int count;
    public final float alpha;
    public final int changed;
    /**
     * Passed through unchanged as ContentSlot's final argument.
     */
    public final int flags;

    public ContentSlotLambda6(Modifier modifier, long containerColor, float borderWidth, long contentColor, int count,
            float alpha, int changed, int flags) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.borderWidth = borderWidth;
        this.contentColor = contentColor;
        this.count = count;
        this.alpha = alpha;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 forces the rerun to recompose rather than skip, and updateChangedFlags adjusts the
        // other captured change bits for a restart; the lambda's own Integer argument is only
        // null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentSlotKt.ContentSlot(this.modifier, this.containerColor, this.borderWidth, this.contentColor, this.count,
                this.alpha, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
