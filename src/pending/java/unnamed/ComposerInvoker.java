/*
 * A recomposition callback: it calls KeyedContentKt.d again with the stored key, the composer
 * passed as its first argument and changed flags derived from 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerInvoker implements Function2 {

    /**
     * The only captured value; it is passed unchanged on each invocation.
     */
    public final long $key;

    public ComposerInvoker(long key, int flags) {
        this.$key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        KeyedContentKt.d(this.$key, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
