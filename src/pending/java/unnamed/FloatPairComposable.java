/*
 * Function object that renders PairContent, using two stored spacing values and a stored
 * composable content lambda, each time it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FloatPairComposable implements Function2 {
    public final float firstSpacing;
    public final float secondSpacing;
    public final ComposableLambda content;

    public FloatPairComposable(float firstSpacing, float secondSpacing, ComposableLambda content, int flags) {
        this.firstSpacing = firstSpacing;
        this.secondSpacing = secondSpacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer comp = (Composer) composer;
        ((Integer) flags).getClass();
        // The boxed flags argument is only null-checked above. PairContent receives fixed changed
        // flags, passed through updateChangedFlags.
        PairContentKt.PairContent(this.firstSpacing, this.secondSpacing, this.content, comp, RecomposeScopeImplKt.updateChangedFlags(439));
        return Unit.INSTANCE;
    }
}
