/*
 * Defers a call to ComposableRenderer.render. It stores the renderer, a StateHolder10 argument and
 * change flags, and when invoked with a Composer it forwards the stored argument to render on that
 * composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable3 implements Function2 {
    public final ComposableRenderer owner;
    public final StateHolder10 arg;
    /**
     * Fixed at construction, so every invocation passes the same updated value to render.
     */
    public final int flags;

    public WrappedComposable3(ComposableRenderer composableRenderer, StateHolder10 stateHolder10, int flags) {
        this.owner = composableRenderer;
        this.arg = stateHolder10;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is added to the stored flags before updating. The incoming second argument is
        // ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.owner.render(this.arg, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
