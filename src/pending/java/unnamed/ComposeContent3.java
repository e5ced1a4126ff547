/*
 * Calls the content-block renderer with the stored colors and shape, using changed flags built
 * from a constant.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContent3 implements Function2 {
    public final ContextHolder4 colors;
    public final Modifier shape;

    public ComposeContent3(ContextHolder4 contextHolder4, Modifier modifier, int changed) {
        this.colors = contextHolder4;
        this.shape = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
        ((Integer) object2).getClass();
        // The incoming flags are only checked to be an Integer; the render call always gets flags
        // derived from 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentBlocks.render(this.colors, this.shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
