/*
 * Function0 action that navigates the captured navigator, held in the field tracker, to
 * ProfileScreenDestination.buildRoute(2, id of the item's user), with null and 6 as the remaining
 * navigate arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyIdInvoker implements Function0 {
    public final ProfileItem session;
    public final Navigator tracker;

    public LazyIdInvoker(Navigator navigator, ProfileItem session) {
        this.tracker = navigator;
        this.session = session;
    }

    public final Object invoke() {
        Navigator.Defaults.navigate(this.tracker, ProfileScreenDestination.buildRoute(2, this.session.getUser().getId()), null, 6);
        return Unit.INSTANCE;
    }
}
