/*
 * A no-argument action whose kind selects one of four behaviors on a single stored target. Kind 0
 * sets an upe state to true, kind 1 builds a pk3 over a database implementation, and kind 2
 * invokes the callback held in a RetryErrorView. Any other kind calls ohh.a with an f9k descriptor
 * and its k field. Kinds 0 and 2 return Unit; the others return the value they build.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.ui.android.common.retryerror.RetryErrorView;

public final class DeferredAction4 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Any kind outside 0 to 2 falls to the f9k branch, so the target must match the kind or the
     * cast fails.
     */
    public DeferredAction4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((upe) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                {
                    OctopusDatabase_Impl octopusDatabase_Impl = (OctopusDatabase_Impl) target;
                    return new pk3(octopusDatabase_Impl);
                }
            case 2:
                {
                    ((RetryErrorView) target).b.a.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    f9k descriptor = (f9k) target;
                    return ohh.a(descriptor, descriptor.k);
                }
        }
    }
}
