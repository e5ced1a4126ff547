/*
 * Action that navigates to the show-all TV screen route, built from the current sport and content
 * states with content type ALL.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartSessionAction2 implements Function0 {
    public final MutableState sportState;
    public final MutableState contentState;
    public final Navigator navigator;

    public StartSessionAction2(Navigator navigator, MutableState mutableState, MutableState mutableState2) {
        this.navigator = navigator;
        this.sportState = mutableState;
        this.contentState = mutableState2;
    }

    @Override
    public final Object invoke() {
        ShowAllTvScreenDestination destination = ShowAllTvScreenDestination.INSTANCE;
        JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
        // Both states are read when the action is invoked, not when it is constructed, so the
        // latest selection is used. A state holding another type fails the cast.
        RouteDirection tvScreenRoute = ShowAllTvScreenDestination.buildRouteWithDefaults(
                (JalriliaSport) this.sportState.getValue(),
                (JalriliaContent) this.contentState.getValue(),
                ContentType.ALL,
                16
        );

        // Navigates with the default options for the remaining arguments.
        Navigator.DefaultImpls.navigate$default(this.navigator, tvScreenRoute, null, 6);

        return Unit.INSTANCE;
    }
}
