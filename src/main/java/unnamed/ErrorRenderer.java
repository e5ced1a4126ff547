/*
 * Function3 that casts its Throwable, Composer and Integer arguments, then returns Unit without
 * drawing anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorRenderer implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Throwable throwable = (Throwable) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).intValue();
        return Unit.INSTANCE;
    }
}
