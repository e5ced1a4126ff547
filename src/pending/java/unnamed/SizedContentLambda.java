/*
 * Re-invokes SizedContent with the captured size and content each time it is called with a
 * Composer, so the result depends only on those two fields and never on the incoming changed
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SizedContentLambda implements Function2 {

    /**
     * Passed unchanged as the first argument of SizedContent.
     */
    public final float size;

    /**
     * Handed on as a slot; invoke does not call it itself.
     */
    public final ComposableLambda content;

    /**
     * The flags argument is not stored.
     */
    public SizedContentLambda(float size, ComposableLambda content, int flags) {
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        // Always passes 49 (0x31, bit 0 plus 0x30), whatever flags the constructor received.
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        MapboxStyleComposables.SizedContent(size, content, composer2, flags);
        return Unit.INSTANCE;
    }
}
