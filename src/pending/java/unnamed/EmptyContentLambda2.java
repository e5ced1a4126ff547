/*
 * Composable lambda that shows a loading indicator with default arguments when its flag check
 * passes, and otherwise skips to the end of its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean i;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;

        // i is false only when the low two bits equal 2: flags 2 give false, while 3 or 0 give
        // true.
        if ((intValue & 3) != 2) {
            i = true;
        } else {
            i = false;
        }
        if (composer.shouldExecute(i, intValue & 1)) {
            LoadingIndicatorKt.LoadingIndicator(null, null, 0L, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
