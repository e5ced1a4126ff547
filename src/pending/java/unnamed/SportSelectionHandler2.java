/*
 * Handler for a sport choice: it records where its equipment sits in the shared equipment list,
 * passes the sport on, and then closes the drawer.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportSelectionHandler2 implements Function1 {
    public final Equipment equipment;
    public final Function1 onSelected;
    public final DrawerState drawer;
    public final IntValueState tracker;

    public SportSelectionHandler2(Equipment equipment, Function1 onSelected, DrawerState drawer, IntValueState tracker) {
        this.equipment = equipment;
        this.onSelected = onSelected;
        this.drawer = drawer;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object value) {
        JalriliaSport sport = (JalriliaSport) value;
        // A null sport throws here, before the tracker, callback or drawer are touched.
        sport.getClass();
        // indexOf returns -1 when the equipment is not in EQUIPMENT_LIST, and that -1 is stored as
        // is.
        int indexOf = Equipment.EQUIPMENT_LIST.indexOf(equipment);
        tracker.setCount(indexOf);
        this.onSelected.invoke(sport);
        FlowVisibility visibility = FlowVisibility.Closed;
        drawer.setState(visibility);
        return Unit.INSTANCE;
    }
}
