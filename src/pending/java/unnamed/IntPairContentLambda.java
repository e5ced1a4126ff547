/*
 * Restart lambda that renders IntPairContent again with the two stored ints when Compose
 * recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairContentLambda implements Function2 {
    public final int changedFlags;
    public final int groupKey;

    public IntPairContentLambda(final int changedFlags, final int groupKey, final int flags) {
        this.changedFlags = changedFlags;
        this.groupKey = groupKey;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        IntPairContent.render(this.changedFlags, this.groupKey, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
