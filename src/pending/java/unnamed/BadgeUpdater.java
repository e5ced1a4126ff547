/*
 * Navigation callback: when hidden is set it opens the subscription screen. Otherwise it opens the
 * success list route built from the count, the current enabled flag and the badge shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BadgeUpdater implements Function0 {
    public final boolean hidden;
    public final Navigator host;
    /**
     * May be null; it is passed unchanged into the route.
     */
    public final Integer count;
    public final MutableState enabledState;

    public BadgeUpdater(boolean hidden, Navigator host, Integer count, MutableState enabledState) {
        this.hidden = hidden;
        this.host = host;
        this.count = count;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        boolean hidden = this.hidden;
        Navigator host = this.host;
        if (hidden) {
            Navigator.Companion.navigate(host, SubscriptionScreen.INSTANCE, null, 6);
        } else {
            SuccessListDestination destination = SuccessListDestination.INSTANCE;
            // Read at each invocation, so the route reflects the latest value; a non-Boolean state
            // fails the cast.
            boolean booleanValue = (Boolean) enabledState.getValue();
            ComposeShape shape = ComposeShape.BADGE;
            Navigator.Companion.navigate(host, SuccessListDestination.buildRoute(count, booleanValue, shape), null, 6);
        }
        return Unit.INSTANCE;
    }
}
