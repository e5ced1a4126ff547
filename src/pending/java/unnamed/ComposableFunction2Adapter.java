/*
 * Composable lambda adapter: each time it is invoked with a Composer, it renders
 * WorkoutScreens.content with the stored block. The constructor's int argument is discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction2Adapter implements Function2 {
    public final Function0 block;

    public ComposableFunction2Adapter(int i, Function0 function0) {
        this.block = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        WorkoutScreens.content(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
