/*
 * Navigates to the training report screen and carries the captured training in the route path,
 * encoded by JsonCodecs and then URI-escaped.
 */
package unnamed;

import android.net.Uri;

import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToReportLambda implements Function0 {
    public final AppNavigator $navigator;
    public final TrainingDetailsModel $training;

    public NavigateToReportLambda(AppNavigator $navigator, TrainingDetailsModel $training) {
        this.$navigator = $navigator;
        this.$training = $training;
    }

    @Override
    public final Object invoke() {
        TrainingRoutes routes = TrainingRoutes.INSTANCE;
        TrainingDetailsModel training = this.$training;
        training.getClass();
        // Uri.encode escapes characters such as slash and question mark, so the encoded training
        // stays one path segment after training_report_screen/.
        String s = Uri.encode(JsonCodecs.INSTANCE.trainingDetails.encode(training));
        s.getClass();
        RouteDirection routeDirection = new RouteDirection(("training_report_screen/" + s));
        AppNavigator.Defaults.navigate(this.$navigator, routeDirection, null, 6);
        return Unit.INSTANCE;
    }
}
