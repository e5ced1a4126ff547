/*
 * Packages a call to RendererOwner.render as a two-argument function, so invoking it with a
 * Composer re-runs render for the captured back-stack entry and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer2 implements Function2 {
    public final RendererOwner this$0;
    public final StateHolder10 $backStackEntry;
    public final int $$changed;

    /**
     * All three values are fixed at construction and reused on every invocation.
     */
    public ComposableRenderer2(RendererOwner rendererOwner, StateHolder10 stateHolder10, int i) {
        this.this$0 = rendererOwner;
        this.$backStackEntry = stateHolder10;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) composerObject;
        // changedObject is ignored. The captured $$changed with bit 0 set is used instead, so 4
        // becomes 5 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        this.this$0.render(this.$backStackEntry, composer, changed);
        return Unit.INSTANCE;
    }
}
