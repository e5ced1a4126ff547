/*
 * One-argument callback chosen by mode. Mode 0 forwards a non-null ActionEvent to
 * ActionDispatcher5.dispatch, and any other mode only requires a non-null String before returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidationCallback implements Function1 {
    public final int mode;

    public ValidationCallback(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                ActionEvent event = (ActionEvent) obj;
                // getClass throws NullPointerException on a null event, so a null never reaches
                // dispatch.
                event.getClass();
                ActionDispatcher5.dispatch(event);
                return Unit.INSTANCE;
            default:
                ((String) obj).getClass();
                int defaultInt = TimeZoneSupport.DEFAULT_INT;
                return Unit.INSTANCE;
        }
    }
}
