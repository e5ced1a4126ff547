/*
 * Acts as a two-argument callback that re-renders a navigation entry. It casts the first argument
 * to a Composer and checks the second is an Integer without using it. It then passes the three
 * stored objects and adjusted flags to NavEntryScreens.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker2 implements Function2 {
    public final NavEntryArgs stateHolder;
    public final CompositionHost dataSource;
    public final ComposableLambda options;
    /**
     * Never changes after construction; each invoke ORs it with 1 and passes the result through
     * updateChangedFlags.
     */
    public final int flags;

    public ComposeBlockInvoker2(NavEntryArgs stateHolder, CompositionHost dataSource, ComposableLambda options, int flags) {
        this.stateHolder = stateHolder;
        this.dataSource = dataSource;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on before adjustFlags, and the result goes straight to render.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        NavEntryScreens.render(this.stateHolder, this.dataSource, this.options, composer, updatedFlags);
        // The Function2 contract needs an Object result, so Unit stands for no value.
        return Unit.INSTANCE;
    }
}
