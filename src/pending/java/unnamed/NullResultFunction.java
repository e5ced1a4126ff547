/*
 * Reads the static checker, which initializes its class if needed, and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullResultFunction implements Function0 {
    @Override
    public final Object invoke() {
        Checker checker = ActiveRangeChecker.checker;
        return null;
    }
}
