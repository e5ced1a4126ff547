/*
 * Supplies a new Dp of 48 each time invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultDpProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new Dp(48.0F);
    }
}
