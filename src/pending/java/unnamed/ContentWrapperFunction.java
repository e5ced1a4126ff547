/*
 * Stores the arguments of an action-bar render call and replays them on invoke. The call is
 * ActionBarComposables.renderActionBar with the two Function0 values, the ComposableLambda and the
 * composer supplied at that moment.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperFunction implements Function2 {
    public final ComposableLambda cache;
    public final Function0 first;
    public final Function0 second;

    public ContentWrapperFunction(Function0 function0, Function0 function02, ComposableLambda composableContent4, int i) {
        this.first = function0;
        this.second = function02;
        this.cache = composableContent4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changed).intValue();
        // The flags are a fixed 385 passed through updateChangedFlags, not anything from the
        // constructor or from invoke's second argument.
        ActionBarComposables.renderActionBar(this.first, this.second, this.cache, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
