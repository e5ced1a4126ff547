/*
 * Navigation screen for the equipment details route, used as a singleton through INSTANCE. Content
 * reads the scope and three states from the StateHolder10 and passes them to
 * EquipmentDetailsContent.Content. Two of the states are route results typed Boolean and Integer,
 * and the third is a view-model result typed Boolean. The route and the route name are the same
 * string, and parseArgs ignores its bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class EquipmentDetailsScreen implements Screen {
    public static final EquipmentDetailsScreen INSTANCE = new EquipmentDetailsScreen();
    public static final String ROUTE = "equipment_details_screen";
    public static final String ROUTE_ID = "equipment_details_screen";

    @Override
    public final void Content(StateHolder10<Unit> stateHolder, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartComposer = composer.j(-1888037232);
        // The incoming flags i are ORed with 4 when the stateHolder check reports true and with 2
        // otherwise. With i = 0 this gives 4 or 2.
        int changed = (restartComposer.M(stateHolder) ? 4 : 2) | i;
        // The second argument is false only when the two low bits equal 2, as with i = 0 and a
        // false stateHolder check. When this check fails, the else branch runs instead of reading
        // the states.
        if (restartComposer.r(changed & 1, (changed & 3) != 2)) {
            ScreenScope scope = stateHolder.getScope();
            restartComposer.x(-57045674);
            TypedFlowHost booleanRouteState = TrainingStateHolders.rememberRouteState(stateHolder.getStateFlow(), BooleanRouteResult.class, Boolean.class, restartComposer);
            restartComposer.Z(false);
            restartComposer.x(-57045674);
            TypedFlowHost updateRouteState = TrainingStateHolders.rememberRouteState(stateHolder.getStateFlow(), UpdateOwner.class, Integer.class, restartComposer);
            restartComposer.Z(false);
            restartComposer.x(-1438511562);
            PendingResult viewModelState = TrainingStateHolders.rememberViewModelState(stateHolder.getOwner(), Boolean.class, stateHolder.getStore(), stateHolder.getStateFlow(), restartComposer);
            restartComposer.Z(false);
            // The content receives null as its fifth argument and 0 as its flags.
            EquipmentDetailsContent.Content(scope, booleanRouteState, updateRouteState, viewModelState, null, restartComposer, 0);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f restartScope = restartComposer.b0();
        if (restartScope != null) {
            // The stored ComposableCall3 keeps this screen, the stateHolder and the original flags
            // i, not the computed changed flags.
            restartScope.d = new ComposableCall3(this, stateHolder, i);
        }
    }

    @Override
    public final String getRoute() {
        return ROUTE_ID;
    }

    @Override
    public final String getRouteName() {
        return ROUTE;
    }

    @Override
    public final DeepLinkType getNavigationType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final List<NamedValue> getArguments() {
        return EmptyList.b;
    }

    @Override
    public final List<UtilityLink> getDeepLinks() {
        return EmptyList.b;
    }

    @Override
    public final Object parseArgs(Bundle bundle) {
        return Unit.a;
    }
}
