/*
 * No-argument action that sets the drawer state holder to Closed and then passes the stored level,
 * boxed as an Integer, to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCloseAction implements Function0 {
    public final DrawerStateHolder session;
    public final Function1 callback;
    public final int level;

    public StateCloseAction(DrawerStateHolder drawerState, Function1 function1, int i) {
        this.session = drawerState;
        this.callback = function1;
        this.level = i;
    }

    @Override
    public final Object invoke() {
        // Closing first means the callback already observes the Closed state.
        this.session.setState(FlowVisibility.Closed);
        this.callback.invoke(Integer.valueOf(this.level));
        return Unit.a;
    }
}
