/*
 * When invoked with an Integer id, navigates the Navigator to the profile route built by
 * buildRoute(2, id), passing null and 6 to the default navigate implementation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceIdCallback implements Function1 {
    public final Navigator viewModel;

    public DeviceIdCallback(Navigator navigatorScreenViewModel) {
        this.viewModel = navigatorScreenViewModel;
    }

    @Override
    public final Object invoke(Object id) {
        Integer integer = (Integer) id;
        // A null id throws NullPointerException here, before any navigation.
        integer.getClass();
        ProfileScreenDestination profileDestination = ProfileScreenDestination.INSTANCE;
        Navigator.DefaultImpls.navigate(viewModel, ProfileScreenDestination.buildRoute(2, integer), null, 6);
        return Unit.INSTANCE;
    }
}
