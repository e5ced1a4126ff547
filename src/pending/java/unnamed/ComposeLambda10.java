/*
 * Packages a fixed owner and state as a two-argument function that Compose can call again to
 * re-render. Each invoke hands the composer, with the stored state, to owner.render and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda10 implements Function2 {
    public final ComposeOwner owner;
    public final ComposeState state;

    /**
     * The int argument is not stored.
     */
    public ComposeLambda10(ComposeOwner owner2, ComposeState composeState, int i11) {
        this.owner = owner2;
        this.state = composeState;
    }

    /**
     * A first argument that is not a Composer throws ClassCastException, and the second argument
     * is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // render always gets changedFlags(1), whatever the arguments.
        this.owner.render(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
