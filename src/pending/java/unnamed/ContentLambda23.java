/*
 * Acts as a two-argument function that takes a composer and a force flag, ignores the flag's
 * value, and calls ContentWrapper again with the captured content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda23 implements Function2 {
    /**
     * The captured content is handed unchanged to ContentWrapper on every invocation.
     */
    public final ComposableLambda $content;

    public /* synthetic */ ContentLambda23(int i, ComposableLambda content) {
        this.$content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)$composer;
        ((Integer)$force).getClass();
        // Changed flags of 7 include the force bit 1, so ContentWrapper recomposes instead of
        // skipping.
        ContentWrapperKt.ContentWrapper(RecomposeScopeImplKt.updateChangedFlags(7), this.$content, composer);
        return Unit.INSTANCE;
    }
}
