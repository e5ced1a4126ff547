/*
 * One-argument callback whose behaviour depends on kind, with target holding data specific to that
 * kind; every branch returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final Object target;

    public ForwardingCallback(Function1 callback, int kind, Object obj) {
        this.kind = kind;
        this.callback = callback;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 casts the argument to Boolean but uses nothing else from it, then hands the
            // paginated target's data list to callback.
            case 0:
                ResourcePaginated resourcePaginated = (ResourcePaginated) this.target;
                ((Boolean) obj).booleanValue();
                List data = resourcePaginated.getData();
                this.callback.invoke(data);
                return Unit.INSTANCE;
            // Any other kind runs callback first, then target as a second Function1, both with the
            // same argument.
            default:
                Function1 secondAction = (Function1) this.target;
                this.callback.invoke(obj);
                secondAction.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
