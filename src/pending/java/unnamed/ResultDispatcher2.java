/*
 * Stores each chosen ContentState in selectedState, then sends the whole items list to
 * onAllSelected for id -1, or the state itself to onItemSelected for any other id.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher2 implements Function1 {
    public final upe selectedState;
    public final Function1 onAllSelected;
    public final List items;
    public final Function1 onItemSelected;

    public ResultDispatcher2(upe selectedState, Function1 onAllSelected, List items, Function1 onItemSelected) {
        this.selectedState = selectedState;
        this.onAllSelected = onAllSelected;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object p0) {
        ContentState it = (ContentState) p0;
        it.getClass();
        this.selectedState.setValue(it);
        // selectedState is set before either callback runs, so a callback reading it sees the new
        // choice; -1 is the only id routed to onAllSelected.
        if (it.id == -1) {
            this.onAllSelected.invoke(this.items);
        } else {
            this.onItemSelected.invoke(it);
        }
        return Unit.a;
    }
}
