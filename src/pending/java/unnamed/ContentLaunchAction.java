/*
 * Builds a route to the show-all screen for scenic content and hands it to the Navigator. The
 * isGuided flag picks the category and is also passed as a route argument, together with the
 * optional duration and the user; the remaining arguments are null.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigates to the "show all" route for scenic content of the selected category.
public final class ContentLaunchAction implements Function0 {
    public final Navigator launcher;
    public final boolean isGuided;
    /**
     * May be null; it is passed to the route unchanged.
     */
    public final Integer durationOverride;
    public final UserObject user;

    public ContentLaunchAction(Navigator launcher, UserObject user, Integer durationOverride, boolean isGuided) {
        this.launcher = launcher;
        this.isGuided = isGuided;
        this.durationOverride = durationOverride;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        ShowAllScreenDestination destination = ShowAllScreenDestination.INSTANCE;
        boolean wantContent = this.isGuided;
        // For example, isGuided true gives GUIDED and true in the route, while false gives ALL and
        // false.
        JalriliaContentCategory category = wantContent ? JalriliaContentCategory.GUIDED : JalriliaContentCategory.ALL;
        RouteDirection route = ShowAllScreenDestination.buildRoute(category, null, null, ContentType.SCENIC, null,
                this.durationOverride, wantContent, this.user, null, 598);
        // Navigation happens on every invoke, so calling it twice navigates twice.
        Navigator.DefaultImpls.navigate$default(this.launcher, route, null, 6);
        return Unit.INSTANCE;
    }
}
