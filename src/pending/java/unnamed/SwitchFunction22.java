/*
 * Function2 whose behavior is fixed by which constructor built it. Kind 0 holds a pkd and a
 * ComposableLambda and acts as a measuring function. It wraps the content with a uv1 made from the
 * scope and constraint value, subcomposes that, and returns measurePolicy.measure over the result.
 * Kind 1 holds a mae and TrainingScenicEndData and composes ActionsSection with the given
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SwitchFunction22 implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SwitchFunction22(pkd measurePolicy, ComposableLambda composableContent4) {
        kind = 0;
        this.primary = measurePolicy;
        this.secondary = composableContent4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (kind != 0) {
            ((Integer) obj2).getClass();
            TrainingFinishedModalKt.ActionsSection((mae) this.primary, (TrainingScenicEndData) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
            return Unit.INSTANCE;
        }
        pkd measurePolicy = (pkd) this.primary;
        ComposableLambda composableContent4 = (ComposableLambda) this.secondary;
        AnimationScope2 scope = (AnimationScope2) obj;
        ConstraintUtils constraints = (ConstraintUtils) obj2;
        uv1 boxScope = new uv1(scope, constraints.value);
        Unit unit = Unit.INSTANCE;
        LambdaWrapper wrapper = new LambdaWrapper(composableContent4, boxScope);
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-431986394, true, wrapper);
        // Passing Unit.INSTANCE as the first subcompose argument gives every call the same key
        // value.
        return measurePolicy.measure(scope, scope.subcompose(unit, content), constraints.value);
    }

    /**
     * Only the two objects are kept, so the int argument has no effect on invoke.
     */
    public SwitchFunction22(mae modifier, TrainingScenicEndData trainingScenicEndData, int i) {
        kind = 1;
        this.primary = modifier;
        this.secondary = trainingScenicEndData;
    }
}
