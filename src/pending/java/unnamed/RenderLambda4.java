/*
 * Captures a modifier and a progress colour. When Compose invokes it with a composer, it draws
 * them again through RenderHelper.render and returns Unit. The changed flags come from
 * updateChangedFlags applied to a constant, so every call passes the same flags.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RenderLambda4 implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;
    public final long $progressColor;

    public RenderLambda4(Modifier modifier, long progressColor, int changed) {
        this.$modifier = modifier;
        this.$progressColor = progressColor;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((java.lang.Number) p2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        RenderHelper.render(this.$modifier, this.$progressColor, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
