/*
 * Opens the content details screen for the captured training state, building the route from that
 * state, its id and its content type and navigating there with the captured Navigator.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingStateAction3 implements Function0 {
    public final Navigator navigator;
    public final TrainingState trainingState;

    public TrainingStateAction3(Navigator navigator2, TrainingState trainingState2) {
        this.navigator = navigator2;
        this.trainingState = trainingState2;
    }

    @Override
    public final Object invoke() {
        ContentDetailsDestination destination = ContentDetailsDestination.INSTANCE;
        TrainingState trainingState = this.trainingState;
        ContentType contentType = trainingState.contentType;
        // The remaining route arguments are fixed as null, two false flags and 56, and navigate
        // receives null and 6.
        RouteDirection route = ContentDetailsDestination.createRoute(trainingState, trainingState.id, contentType, null, false, false, 56);
        Navigator.DefaultImpls.navigate(this.navigator, route, null, 6);
        return Unit.a;
    }
}
