/*
 * One-argument function that returns its argument unchanged after casting it to IdentityValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction3 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        IdentityValue identityValue = (IdentityValue) obj;
        return identityValue;
    }
}
