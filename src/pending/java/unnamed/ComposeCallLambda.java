/*
 * Recomposition callback that only casts the incoming changed value, then calls HomeContent again
 * with its captured view model, state holder, action and stored int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final com.jalrilia.MainViewModel dataSource;
    public final StateHolder stateHolder;
    public final Function0 onAction;
    public final int flags;

    public ComposeCallLambda(com.jalrilia.MainViewModel dataSource, StateHolder stateHolder, Function0 onAction, int flags, int mask) {
        this.dataSource = dataSource;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        // this.flags receives mask, which becomes HomeContent's final argument.
        this.flags = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        // The changed bits come from the constant 1, not from a captured value, so every call
        // passes the same result.
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
        com.jalrilia.HomeScreenKt.HomeContent(dataSource, stateHolder, onAction, composer2, flags2, this.flags);
        return Unit.INSTANCE;
    }
}
