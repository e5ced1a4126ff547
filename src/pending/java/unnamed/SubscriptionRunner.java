/*
 * Placement callback for the captured items. It wraps scope, owner and items in a PlaceItemsAction
 * and runs it on the placement scope it receives. It then reads the owner's invalidation state.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionRunner implements Function1 {
    public final PlacementOwner owner;
    public final ArrayList items;
    public final ItemMeasureScope scope;

    public SubscriptionRunner(ItemMeasureScope measureScope, PlacementOwner placementOwner, ArrayList arrayList) {
        this.owner = placementOwner;
        this.items = arrayList;
        this.scope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        y4h.a placementScope = (y4h.a) obj;
        PlaceItemsAction placeItems = new PlaceItemsAction(scope, owner, items);
        // the scope's flag is raised only while the items are placed
        placementScope.b = true;
        placeItems.invoke(placementScope);
        placementScope.b = false;
        // The value is read after the flag is lowered, and the result is not kept.
        owner.state.invalidation.getValue();
        return Unit.INSTANCE;
    }

}
