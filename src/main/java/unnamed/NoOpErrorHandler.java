/*
 * Composable error slot that accepts a Throwable, a Composer and flags, draws nothing and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoOpErrorHandler implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable error = (Throwable) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        return Unit.INSTANCE;
    }
}
