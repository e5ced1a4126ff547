/*
 * Wraps a ComposableLambda so it can be called as a two-argument composable. When the composer
 * decides the group must run, it calls the lambda with a fresh Exception and a flags value of 0.
 * Otherwise it skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorThrowingLambda implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ErrorThrowingLambda(androidx.compose.runtime.internal.ComposableLambda content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is true unless the low two bits of the mask equal 2. Bit 0 goes along
        // as the force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A new Exception is created on every run. It is passed as an argument and never
            // thrown here.
            Exception exception = new Exception();
            Integer flags = 0;
            this.content.invoke(exception, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
