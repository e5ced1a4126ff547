/*
 * Wraps a call to HomeDestinationHolder.showHome as a two-argument function, passing the stored
 * navigator, the given Composer and fixed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker19 implements Function2 {
    public final AppNavigator navigator;

    /**
     * The int argument is not stored.
     */
    public ComposableInvoker19(AppNavigator navigator, int i) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws at getClass before showHome runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags are always 1, whatever the incoming flags.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeDestinationHolder.showHome(this.navigator, composer, b);
        return Unit.INSTANCE;
    }
}
