/*
 * Casts its three arguments to a Throwable, a Composer and a narrowed int flag, then forwards them
 * to the stored function and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThrowableContent2 implements Function3 {
    public final Function3 content;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Throwable throwable = (Throwable) p0;
        Composer composer = (Composer) p1;
        // Masking with 14 keeps only bits 1 to 3, so 23 (binary 10111) becomes 6.
        Integer changed = ((Integer) p2).intValue() & 14;
        content.invoke(throwable, composer, changed);
        return Unit.INSTANCE;
    }

    public ThrowableContent2(Function3 function3) {
        this.content = function3;
    }
}
