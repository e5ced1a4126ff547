/*
 * A restart lambda that calls ComposableSlot.render again with the same content lambda and content
 * whenever this composition scope is re-run.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper2 implements Function2 {
    public final Function2 $content;
    public final ComposableLambda $contentState;

    /**
     * The int argument is accepted but never stored.
     */
    public ComposableContentWrapper2(int i, ComposableLambda composableContent4, Function2 function2) {
        this.$contentState = composableContent4;
        this.$content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value passed in is ignored, and the flags handed on come from
        // updateChangedFlags applied to the constant 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableSlot.render(this.$contentState, this.$content, composer, flags);
        return Unit.INSTANCE;
    }
}
