/*
 * Click action for a training entry that navigates to a content details route. The route is built
 * from the training's ids and a content type parsed from its mode. Navigation happens only when
 * kotlin.collections.a.t returns false for the HRM and FTMS labels and the mode; otherwise only
 * Unit is returned.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingTypeCheckAction implements Function0 {
    public final TrainingDetailsModel $this_handleClick;
    public final AppNavigator $navigator;

    public TrainingTypeCheckAction(AppNavigator navigator, TrainingDetailsModel trainingDetailsModel) {
        this.$this_handleClick = trainingDetailsModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        String[] elements = {TrainingMode.HRM.label, TrainingMode.FTMS.label};
        if (!kotlin.collections.a.t(elements, this.$this_handleClick.getMode())) {
            ContentDetailsDestination contentDetailsDestination = ContentDetailsDestination.INSTANCE;
            Integer videoId = this.$this_handleClick.getVideoId();
            // The id prefers videoId, then gpsOnlyId, then workoutId; e.g. videoId null and
            // gpsOnlyId 7 gives 7.
            Integer contentId = videoId == null ? this.$this_handleClick.getGpsOnlyId() : videoId;
            int id = contentId != null ? contentId.intValue() : this.$this_handleClick.getWorkoutId();
            // ContentType.SCENIC is given to parseContentType alongside the mode.
            RouteDirection route = ContentDetailsDestination.createRoute$default(null, id, ContentTypeParser.parseContentType(this.$this_handleClick.getMode(), ContentType.SCENIC), null, false, false, 56);
            AppNavigator.Defaults.navigate$default(this.$navigator, route, null, 6);
        }
        return Unit.INSTANCE;
    }
}
