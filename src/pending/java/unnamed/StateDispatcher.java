/*
 * Takes a string, null-checks it and otherwise ignores it. It then sends the event's session to
 * onSuccess when the status is hxd.d, or to onFailure when it is hxd.g. Any other status does
 * nothing, and the result is Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateDispatcher implements Function1 {
    public final lvd.i event;
    public final Function1 onSuccess;
    public final hk3 onFailure;

    public StateDispatcher(lvd.i event, Function1 onSuccess, hk3 onFailure) {
        this.event = event;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        ((String) obj).getClass();
        lvd.i item = this.event;
        hxd status = item.h;
        csd session = item.i;
        if (status instanceof hxd.d) {
            this.onSuccess.invoke(session);
        } else if (status instanceof hxd.g) {
            this.onFailure.invoke(session);
        }
        return Unit.INSTANCE;
    }
}
