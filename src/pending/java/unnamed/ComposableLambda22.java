/*
 * Adapts a stored composable lambda to the two-argument composer callback, drawing it through
 * LoadingScreen.LoadingContent on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambda22 implements Function2 {
    public final ComposableLambda content;

    public ComposableLambda22(int flags, ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer, and the second an Integer; any other type fails
        // here with a ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming change flags are read but discarded; LoadingContent always gets
        // changedFlags(55) instead.
        LoadingScreen.LoadingContent(RecomposeScopeImplKt.updateChangedFlags(55), this.content, composer);
        return Unit.INSTANCE;
    }
}
