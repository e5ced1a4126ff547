/*
 * Function1 that routes its argument by a kind fixed at construction. Kind 0 forwards a Pair to a
 * wrapped function. Every other kind passes an Integer to the BPM zone setter of a view model.
 * Both paths return Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatchLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final java.lang.Object target;

    public ResultDispatchLambda(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        java.lang.Object target = this.target;
        switch (kind) {
            // The target must be a Function1 and the argument a Pair, or the casts throw
            // ClassCastException.
            case 0:
                ((Function1) target).invoke((Pair) arg);
                return Unit.INSTANCE;

            // Any kind other than 0 lands here, so the target must be a BpmZoneViewModel.
            default:
                ((BpmZoneViewModel) target).setBpmZone5((Integer) arg);
                return Unit.INSTANCE;
        }
    }
}
