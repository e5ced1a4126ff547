/*
 * Selection callback that records the chosen item through the held ItemActions and ItemController,
 * then navigates to the equipment details screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteSelectAction implements Function1 {
    public final ItemController routeSelector;
    public final ItemActions routeHolder;
    public final Navigator navigatorRef;

    public RouteSelectAction(ItemActions routeHolder, ItemController routeSelector, Navigator navigatorRef) {
        this.routeHolder = routeHolder;
        this.routeSelector = routeSelector;
        this.navigatorRef = navigatorRef;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast means any argument other than an ItemModel throws ClassCastException.
        ItemModel item = (ItemModel)obj;
        // Selection is recorded before navigation is requested.
        this.routeHolder.select(item, this.routeSelector);
        EquipmentDetailsScreen destination = EquipmentDetailsScreen.INSTANCE;
        Navigator.Companion.navigate(this.navigatorRef, destination, null, 6);
        return Unit.INSTANCE;
    }
}
