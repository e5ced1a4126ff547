/*
 * Composable callback that calls ThemedComponents.ThemedContent again with a callback and a
 * ComposableLambda captured at construction. invoke casts its first argument to the Composer,
 * ignores the second and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedContent4 implements Function2 {
    public final Function1 callback;
    public final ComposableLambda content;

    /**
     * n is accepted but not stored.
     */
    public ThemedContent4(final int n, final ComposableLambda content, final Function1 callback) {
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        // The flags are always updateChangedFlags(49), independent of the second argument and of
        // n.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // The argument order differs from the constructor's: callback comes first here and content
        // second.
        ThemedComponents.ThemedContent(this.callback, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
