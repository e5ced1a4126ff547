/*
 * Renders a page section from a stored composable lambda and item list each time it is invoked
 * with a Composer, and ignores the incoming flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionFunction implements Function2 {
    public final ComposableLambda content;
    public final ArrayList items;

    /**
     * The third argument is not stored.
     */
    public ComposeSectionFunction(ComposableLambda content, ArrayList items, int unused) {
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from the constant 7, never from the caller's obj2 value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        PageComposables.section(this.content, this.items, composer, flags);
        return Unit.INSTANCE;
    }
}
