/*
 * Function2 that calls FeatureRow again with the captured item and composable lambda, passing the
 * composer argument through and ignoring the second argument. Its changed value comes only from
 * the fixed flag, never from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FeatureRowLambda implements Function2
{
    public final Animatable4 item;
    public final ComposableLambda state;

    /**
     * The flags argument is ignored. Every call passes 49 to updateChangedFlags, whatever the
     * caller passed here.
     */
    public FeatureRowLambda(Animatable4 item, ComposableLambda state, int flags)
    {
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object i)
    {
        int changed;

        changed = RecomposeScopeImplKt.updateChangedFlags(49);

        // The first invoke argument must be a Composer, or this cast throws ClassCastException.
        FeatureRowKt.FeatureRow(this.item, this.state, (Composer) composer, changed);

        return Unit.INSTANCE;
    }
}
