/*
 * Compose lambda that takes a Composer and a changed-flags Integer. Its only work is to ask the
 * composer whether to run and to skip the group when told not to; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // With flags 2, (2 & 3) != 2 is false and 2 & 1 is 0, so shouldExecute receives false and
        // 0.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
