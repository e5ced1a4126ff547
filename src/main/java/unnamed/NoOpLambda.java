/*
 * A no-argument Kotlin function that reads a shared default integer, ignores it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda implements Function0 {
    @Override
    public final Object invoke() {
        int value = TimeZoneSupport.DEFAULT_INT;
        Unit result = Unit.INSTANCE;
        return result;
    }
}
