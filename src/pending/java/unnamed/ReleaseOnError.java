/*
 * Three-argument callback that ignores its arguments and releases the captured resource on every
 * call, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReleaseOnError implements Function3 {
    public final ReleasableResource resource;

    public ReleaseOnError(ReleasableResource releasableResource) {
        this.resource = releasableResource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        this.resource.release();
        return Unit.INSTANCE;
    }
}
