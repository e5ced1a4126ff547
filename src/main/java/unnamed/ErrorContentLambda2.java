/*
 * Composes error content in two stages: a fixed call to the first lambda, then the second lambda
 * with the thrown error.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContentLambda2 implements Function3 {
    public final Function3 first;
    public final Function3 second;

    public ErrorContentLambda2(Function3 first, Function3 second) {
        this.first = first;
        this.second = second;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Function3 function30 = this.second;
        Throwable error = (Throwable) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The first lambda always receives 0 and changed flags 6, whatever flags the caller
        // passed.
        this.first.invoke(0, composer, 6);
        // Masking with 0xE keeps bits 1 to 3 of the caller's flags, so changed 0x17 becomes 0x6.
        function30.invoke(error, composer, (changed & 0xE));
        return unit;
    }
}
