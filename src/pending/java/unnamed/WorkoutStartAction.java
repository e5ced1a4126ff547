/*
 * Action that builds a show-all route for workouts and navigates to it. The selected flag picks
 * the SELECTED or ALL category and is also passed into the route.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkoutStartAction implements Function0 {
    public final Integer duration;
    public final boolean isSelected;
    public final Navigator scope;
    public final UserObject user;

    public WorkoutStartAction(Navigator scope, UserObject user, Integer duration, boolean isSelected) {
        this.scope = scope;
        this.isSelected = isSelected;
        this.duration = duration;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        ShowAllScreenDestination destination = ShowAllScreenDestination.INSTANCE;
        final boolean isSelected = this.isSelected;
        // Duration, the selected flag and user are copied into the route; for example, isSelected
        // true gives category SELECTED and passes true as well.
        NavRoute route = ShowAllScreenDestination.buildRoute(
                isSelected ? JalriliaContentCategory.SELECTED : JalriliaContentCategory.ALL, null, null,
                ContentType.WORKOUT, null, this.duration, isSelected, this.user, null, 598);
        Navigator.Defaults.navigate(this.scope, route, null, 6);
        return Unit.INSTANCE;
    }
}
