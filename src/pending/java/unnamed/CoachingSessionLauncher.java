/*
 * Zero-argument callback that, on each invoke, picks a content category from the captured
 * auto-start flag, builds a show-all route carrying the captured session id and user, and hands it
 * to the captured navigator. Nothing is computed at construction; every value is read when invoke
 * runs.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates to the show-all screen for coaching content; sessionId may be null.
 */
public final class CoachingSessionLauncher implements Function0 {
    public final Navigator launcher;
    public final boolean autoStart;
    public final Integer sessionId;
    public final UserObject user;

    /**
     * The last argument z becomes autoStart, and the user is the second argument although it is
     * assigned last.
     */
    public CoachingSessionLauncher(Navigator navigator, UserObject userObject, Integer sessionId, boolean z) {
        this.launcher = navigator;
        this.autoStart = z;
        this.sessionId = sessionId;
        this.user = userObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShowAllScreenDestination destination = ShowAllScreenDestination.INSTANCE;
        // autoStart selects the AUTO_START category and is also passed into the route itself.
        JalriliaContentCategory categoryWithSearch = this.autoStart ? JalriliaContentCategory.AUTO_START : JalriliaContentCategory.defaultCategory;
        RouteDirection route = ShowAllScreenDestination.buildRoute(categoryWithSearch, null, null, ContentType.COACHING, null, sessionId, this.autoStart, this.user, null, 598);
        Navigator.Defaults.navigate(this.launcher, route, null, 6);
        return Unit.INSTANCE;
    }
}
