/*
 * Navigates the captured Navigator to the default AddEquipmentDestination route, passing null and
 * 6 to Navigator.Companion.navigate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchLambda implements Function0 {
    public final int variant;
    public final Navigator navigator;

    public ScopedLaunchLambda(Navigator navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Navigator navigator = this.navigator;
        // Both branches make the same call, so the variant value does not change the outcome.
        switch (variant) {
            case 0:
                Navigator.Companion.navigate(navigator, AddEquipmentDestination.createDefaultRoute(AddEquipmentDestination.INSTANCE), null, 6);
                return Unit.INSTANCE;
            default:
                Navigator.Companion.navigate(navigator, AddEquipmentDestination.createDefaultRoute(AddEquipmentDestination.INSTANCE), null, 6);
                return Unit.INSTANCE;
        }
    }
}
