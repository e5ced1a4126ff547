package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActiveSelectionMapper implements Function1 {

    @Override
    public final Object invoke(Object o) {
        NavigationState state = (NavigationState) o;
        // A null state fails here with a NullPointerException.
        state.getClass();
        NavigationRouteStateBase routeState = state.routeState;
        // only the route state of the selected route is returned
        if (routeState != null && routeState.route.id == state.selection.routeId) {
            return routeState;
        }
        return null;
    }
}
