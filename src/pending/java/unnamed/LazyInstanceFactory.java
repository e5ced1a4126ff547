/*
 * Zero-argument factory that calls DefaultInstances.create() on every invoke and returns its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceFactory implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultInstances.create();
    }
}
