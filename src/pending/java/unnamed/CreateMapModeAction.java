/*
 * Zero-argument handler that navigates to a Show all route for map mode content, built from the
 * captured number, enabled flag and user.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateMapModeAction implements Function0 {
    public final Navigator navigator;
    public final Integer number;
    public final boolean enabled;
    public final UserObject user;

    /**
     * The user comes second here but is stored last, so callers pass it before the number.
     */
    public CreateMapModeAction(Navigator navigator, UserObject userObject, Integer num, boolean enabled) {
        this.navigator = navigator;
        this.number = num;
        this.enabled = enabled;
        this.user = userObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        // Category MAP_MODE and content type MAPMODE are fixed; the remaining slots are null, and
        // 598 is passed through unchanged.
        RouteDirection direction = ShowAllScreenDestination.buildRoute(JalriliaContentCategory.MAP_MODE, null, null, ContentType.MAPMODE, null, this.number, this.enabled, this.user, null, 598);
        Navigator.Defaults.navigate(this.navigator, direction, null, 6);
        return Unit.INSTANCE;
    }
}
