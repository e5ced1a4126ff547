/*
 * Navigation callback. Given a TrainingState, it builds a content-details route from the state's
 * defaults, id and content type plus the stored forceRefresh flag, then navigates the stored
 * Navigator to it.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateAction implements Function1 {
    public final Navigator navigator;
    public final boolean forceRefresh;

    public TrainingStateAction(Navigator navigator, boolean forceRefresh) {
        this.navigator = navigator;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object invoke(Object o) {
        TrainingState trainingState = (TrainingState) o;
        // A null state throws here, before any route is built.
        trainingState.getClass();
        ContentDetailsDestination contentDetailsDestination =
                ContentDetailsDestination.INSTANCE;
        RouteDirection d =
                ContentDetailsDestination.createRoute$default(
                        trainingState.withDefaults(),
                        trainingState.id,
                        trainingState.contentType2,
                        null,
                        false,
                        forceRefresh, 24);
        // The route is navigated right away; invoke then returns Unit.
        Navigator.Companion.navigate(navigator, d, null, 6);
        return Unit.INSTANCE;
    }
}
