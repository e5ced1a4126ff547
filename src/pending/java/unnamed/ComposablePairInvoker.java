/*
 * Replays an AlertContent call when its scope recomposes, forwarding the two stored lambdas with
 * the supplied Composer. The second argument is unboxed, so a null or non-Integer value throws,
 * but its value is discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes both lambdas to AlertContent. The mask given to updateChangedFlags is always 7.
 */
public final class ComposablePairInvoker implements Function2 {
    public final Function2 first;
    public final Function2 second;

    public ComposablePairInvoker(Function2 first, Function2 second, int changed) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedArg).intValue();
        // The result depends only on the constant, so every replay sends AlertContent the same
        // flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        DialogComponents.AlertContent(first, second, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
