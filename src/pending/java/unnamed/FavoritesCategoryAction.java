/*
 * Click action that navigates to the show-all screen for the FAVORITES category in COMPACT layout,
 * passing the stored count, enabled flag and user.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoritesCategoryAction implements Function0 {
    public final Integer count;
    public final boolean enabled;
    public final Navigator viewModel;
    public final UserObject user;

    public FavoritesCategoryAction(Navigator navigator, UserObject userObject, Integer count, boolean enabled) {
        this.viewModel = navigator;
        this.count = count;
        this.enabled = enabled;
        this.user = userObject;
    }

    @Override
    public final Object invoke() {
        ShowAllScreenDestination showAllScreenDestination = ShowAllScreenDestination.INSTANCE;
        // The route is rebuilt on each invocation from the fields captured at construction; count
        // may be null and is passed on as is.
        Navigator.Defaults.navigate(this.viewModel, ShowAllScreenDestination.buildRoute(JalriliaContentCategory.FAVORITES, null, null, ContentType.COMPACT, null, this.count, this.enabled, this.user, null, 598), null, 6);
        return Unit.INSTANCE;
    }
}
