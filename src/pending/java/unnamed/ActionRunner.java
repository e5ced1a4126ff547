/*
 * Zero-argument callback whose kind selects one of three actions. Kind 0 runs a deferred callback
 * once a pending counter is zero. Kind 1 navigates to a badge's route. Any other kind closes an
 * overlay state and applies a filter result.
 */
package unnamed;

import com.jalrilia.badge.BadgeObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                PendingCounter pendingCounter = (PendingCounter) target;
                DeferredCallback callback = (DeferredCallback) argument;
                // The callback runs only when the counter reads exactly 0. Any other count makes
                // this call a no-op, and nothing here retries it later.
                if (pendingCounter.count.get() == 0) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Navigator navigator = (Navigator) target;
                BadgeObject badgeObject = (BadgeObject) argument;
                // The route comes from BadgeRoutes for this badge. The null and the 6 are passed
                // to the navigate helper as they stand.
                Navigator.Defaults.navigate(navigator, BadgeRoutes.routeFor(badgeObject), null, 6);
                return Unit.INSTANCE;
            default:
                FilterResult filterResult = (FilterResult) target;
                ((MutableState) argument).setValue(OverlayState.NONE);
                // The overlay is set to NONE before apply runs, so apply sees the overlay already
                // closed.
                filterResult.apply();
                return Unit.INSTANCE;
        }
    }
}
