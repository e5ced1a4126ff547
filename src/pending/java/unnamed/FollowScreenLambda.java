/*
 * No-argument callback that navigates to the follow screen for one captured user.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowScreenLambda implements Function0 {
    public final zy6 navigator;

    public final UserObject user;

    public FollowScreenLambda(zy6 navigator, UserObject userObject) {
        this.navigator = navigator;
        this.user = userObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Tracker tracker = Tracker.INSTANCE;
        // The user is embedded through UserHashEncoder, giving follow_screen?user= followed by the
        // encoded value.
        String route = "follow_screen?user=".concat(UserHashEncoder.INSTANCE.encode(this.user));
        RouteDirection direction = new RouteDirection(route);
        // The direction is handed to zy6.a.a with the captured navigator; the callback then
        // returns Unit.
        zy6.a.a(this.navigator, direction, null, 6);
        return Unit.INSTANCE;
    }
}
