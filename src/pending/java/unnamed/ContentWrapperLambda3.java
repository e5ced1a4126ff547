/*
 * Replays a scaffold render: invoke passes the stored content and the caller's composer to
 * scaffold.render.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda3 implements Function2 {
    public final Bridge scaffold;
    public final DialogParams content;

    /**
     * The trailing int is discarded.
     */
    public ContentWrapperLambda3(Bridge scaffold, DialogParams content, int ignored) {
        this.scaffold = scaffold;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The caller's changed Integer is unboxed but ignored; flags come from the constant 1.
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        this.scaffold.render(this.content, composer2, mask);
        return Unit.INSTANCE;
    }
}
