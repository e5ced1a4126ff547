/*
 * Kotlin zero-argument function that builds a new DefaultInstance on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DefaultInstance();
    }
}
