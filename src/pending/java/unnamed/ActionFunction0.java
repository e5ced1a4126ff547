/*
 * A no-argument action whose behavior is chosen by the mode given at construction: mode 0 runs the
 * target as a Function0, mode 1 sets the target ObservableState to false, and any other mode
 * navigates the target AppNavigator to the default add-equipment route. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction0 implements Function0 {
    public final int mode;
    public final Object target;

    public ActionFunction0(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        Object result;
        // The target is cast according to the mode, so a target whose type does not match its mode
        // throws ClassCastException only when invoke runs, not at construction.
        switch(mode) {
            case 0:
                ((Function0)target).invoke();
                result = Unit.INSTANCE;
                break;
            case 1:
                ((ObservableState)target).setValue(Boolean.FALSE);
                result = Unit.INSTANCE;
                break;
            default:
                AppNavigator navigator = (AppNavigator)target;
                AddEquipmentDestination destination = AddEquipmentDestination.INSTANCE;
                String route = AddEquipmentDestination.createDefaultRoute(destination);
                AppNavigator.DefaultImpls.navigate(navigator, route, null, 6);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
