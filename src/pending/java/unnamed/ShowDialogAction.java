/*
 * Click action that navigates to the profile screen route for the held item's profile id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final Navigator dialogManager;
    public final ProfileHolder item;

    public ShowDialogAction(Navigator navigator, ProfileHolder profileHolder) {
        this.dialogManager = navigator;
        this.item = profileHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProfileScreenDestination profileScreenDestination = ProfileScreenDestination.INSTANCE;
        // The route is built from 2 and the profile id, and null and 6 are passed through to
        // navigate.
        Navigator.Companion.navigate(this.dialogManager, ProfileScreenDestination.buildRoute(2, this.item.profile().getId()), null, 6);
        return Unit.INSTANCE;
    }
}
