/*
 * Bridges a two-argument composable call to DefinitionContent: invoke takes the composer and a
 * flags Integer, then passes the captured loader, content lambda and adjusted change flags,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker20 implements Function2 {
    /**
     * Change flags captured once at construction; each invoke reuses them instead of the Integer
     * argument.
     */
    public final int $$changed;
    public final ComposableLambda $callbacks;
    public final DefinitionLoader $viewState;

    public ComposableInvoker20(DefinitionLoader definitionLoader, ComposableLambda composableContent4, int i) {
        this.$viewState = definitionLoader;
        this.$callbacks = composableContent4;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the flags before merging. The Integer passed in is read but
        // otherwise unused.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DefinitionContentKt.DefinitionContent(this.$viewState, this.$callbacks, composer, b);
        return Unit.INSTANCE;
    }
}
