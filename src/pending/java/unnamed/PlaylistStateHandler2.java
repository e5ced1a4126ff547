/*
 * Receives a PlaylistState and navigates the stored Navigator to that playlist's details route,
 * built from the state and its id, then returns Unit.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistStateHandler2 implements Function1 {
    public final Navigator controller;

    public PlaylistStateHandler2(Navigator controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        PlaylistState p = (PlaylistState) value;
        Navigator navigator = this.controller;
        RouteDirection routeDirection = PlaylistDetailsDestination.buildRoute(p, p.id, null, 12);
        Navigator.DefaultImpls.navigate(navigator, routeDirection, null, 6);
        return Unit.INSTANCE;
    }
}
