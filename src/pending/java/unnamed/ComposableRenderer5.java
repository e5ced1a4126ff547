/*
 * Restart lambda for a composable: when invoked with a Composer it calls StyledLabel.render again
 * with the captured text, style and content lambda.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer5 implements Function2 {
    public final String text;
    public final LabelStyle style;
    public final ComposableLambda modifier;
    public final int flags;

    public ComposableRenderer5(String str, LabelStyle labelStyle, ComposableLambda composableContent4, int flags) {
        this.text = str;
        this.style = labelStyle;
        this.modifier = composableContent4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is forced into the saved flags before updateChangedFlags, so flags 6 become 7; the
        // second invoke argument is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StyledLabel.render(this.text, this.style, this.modifier, (androidx.compose.runtime.Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
