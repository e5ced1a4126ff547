/*
 * No-argument action whose behavior is chosen by the integer given at construction: selectors 0
 * and 1 invoke the held object as a Function0, and any other value treats it as a Navigator and
 * dismisses it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner13 implements Function0 {
    public final int $switching_field;
    public final Object val$contentScope;

    public ActionRunner13(Object obj, int i) {
        $switching_field = i;
        val$contentScope = obj;
    }

    @Override
    public final Object invoke() {
        int i = $switching_field;
        Object obj = val$contentScope;
        // The held object must match the type the selector expects, otherwise the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                Navigator navigator = (Navigator) obj;
                navigator.dismiss();
                return Unit.INSTANCE;
        }
    }
}
