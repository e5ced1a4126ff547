/*
 * Navigates to the content details route for a chosen training item, built from the item's
 * defaulted state, its id and content type, and the free-video flag captured at construction.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateLambda4 implements Function1 {
    public final boolean freeVideo;

    public final Navigator navigator;

    public TrainingStateLambda4(Navigator navigator, boolean video) {
        this.navigator = navigator;
        this.freeVideo = video;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TrainingState trainingState = (TrainingState) obj;
        // Acts as a null check, so a null state throws before navigation.
        trainingState.getClass();
        ContentDetailsDestination contentDetailsDestination = ContentDetailsDestination.INSTANCE;
        TrainingState defaults = trainingState.withDefaults();
        ContentType contentType = trainingState.contentType2;
        // The id and content type are read from the original state, not from the withDefaults()
        // result.
        RouteDirection directionRoute = ContentDetailsDestination.createRoute(defaults, trainingState.id, contentType, null, false, this.freeVideo, 24);
        Navigator.Defaults.navigate(this.navigator, directionRoute, null, 6);
        return Unit.INSTANCE;
    }
}
