/*
 * Restart lambda for ColorScopes.ProvideColors. It keeps the primary and secondary colors, the
 * enabled flag, the content and the change mask from the first call, and invoke repeats that call
 * with the composer passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DefaultsContent implements Function2 {
    public final long $primaryColor;
    public final long $secondaryColor;
    public final boolean $enabled;
    public final ComposableLambda $content;
    public final int $$changed;

    public DefaultsContent(long $primaryColor, long $secondaryColor, boolean $enabled, ComposableLambda $content, int $changed) {
        this.$primaryColor = $primaryColor;
        this.$secondaryColor = $secondaryColor;
        this.$enabled = $enabled;
        this.$content = $content;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a it = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the saved change mask, and the result goes through updateChangedFlags
        // before the replayed call.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ColorScopes.ProvideColors(this.$primaryColor, this.$secondaryColor, this.$enabled, this.$content, it, $changed$iv);
        return Unit.INSTANCE;
    }
}
