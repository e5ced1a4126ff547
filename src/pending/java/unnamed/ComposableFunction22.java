/*
 * Replays a holder's render for Compose recomposition. The constructor captures the holder, a
 * state value, the composable content and the original changed flags. Each invoke casts its first
 * argument to the Composer and passes the captured values, with adjusted flags, back into
 * holder.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction22 implements Function2 {
    public final ActionHolder holder;
    public final Object state;
    public final ComposableLambda content;
    public final int changed;

    public ComposableFunction22(ActionHolder actionHolder, Object value, ComposableLambda composableContent4, int changed) {
        this.holder = actionHolder;
        this.state = value;
        this.content = composableContent4;
        // Kept unchanged so that every replay starts from the same original flags.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Re-runs holder.render with the captured state and content. Bit 0 is set on changed, and
        // the integer argument is only cast.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        this.holder.render(this.state, content, composer, flags);
        // Function2 must return an object, so Unit is returned as the empty result.
        return Unit.INSTANCE;
    }
}
