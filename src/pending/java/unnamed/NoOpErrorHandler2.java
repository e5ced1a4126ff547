/*
 * Casts its arguments to Throwable, androidx.compose.runtime.a and Integer, then returns Unit.a
 * without using them. Only a wrong type, or a null third argument, throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoOpErrorHandler2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable e = (Throwable) obj;
        androidx.compose.runtime.a safeRestartablePadding = (androidx.compose.runtime.a) obj2;
        ((Integer) obj3).intValue();
        return Unit.a;
    }
}
