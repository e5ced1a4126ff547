/*
 * Composable body that shows LoadingIndicator with null, null and 0 as its leading arguments, or
 * otherwise skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class LoadingIndicatorContent2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((ComposeState) obj).getClass();
        Composer composer = (Composer) obj2;
        // shouldExecute gets whether changed & 17 differs from 16, and bit 0 of changed.
        if (composer.shouldExecute((((Integer) obj3).intValue() & 17) != 16, ((Integer) obj3).intValue() & 1)) {
            LoadingIndicator.show(null, null, 0L, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
