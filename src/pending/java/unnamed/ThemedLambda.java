/*
 * Composable content lambda that draws MapScreens' action button from the stored navigator and
 * mutable state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2 {
    public final Navigator navigator;
    public final MutableState state;

    public ThemedLambda(Navigator navigator, MutableState mutableState) {
        this.navigator = navigator;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The second argument is false only when the low two bits of i are binary 10, e.g. i = 2.
        // Values 1 and 3 make it true.
        if (composer.r(i & 1, (i & 3) != 2)) {
            MapScreens.renderActionButton(this.navigator, this.state, -1, composer, 6);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
