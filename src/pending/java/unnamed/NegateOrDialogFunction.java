/*
 * Function1 whose behaviour is selected by kind. Kind 0 returns the negation of an Integer. Any
 * other kind adds an upload action item to the given ViewCallbacks and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegateOrDialogFunction implements Function1 {
    public final int kind;

    public NegateOrDialogFunction(int i) {
        kind = i;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Integer.MIN_VALUE negates to itself because of int overflow.
                return Integer.valueOf(-((Integer) p0).intValue());
            default:
                ViewCallbacks viewCallbacks = (ViewCallbacks) p0;
                viewCallbacks.getClass();
                ActionItems.add(viewCallbacks, R.drawable.eventor_ic_upload_unplanned_event, 2132019631, null, 12);
                return Unit.INSTANCE;
        }
    }
}
