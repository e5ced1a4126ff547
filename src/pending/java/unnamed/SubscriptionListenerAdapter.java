/*
 * Function that dispatches on kind, with target holding an object that depends on the kind. Any
 * kind other than 0 places the stored Placeable at offset 0,0 in the PlacementScope passed to
 * invoke and returns Unit.
 */
package unnamed;

import io.fenteno.ext.Fenteno;
import io.fenteno.ext.SubscriptionsListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two unrelated behaviours chosen by kind. Kind 0 passes the listener and product list to
 * Fenteno.j and returns its result.
 */
public final class SubscriptionListenerAdapter implements Function1 {
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                SubscriptionsListener listener = (SubscriptionsListener) target;
                List products = (List) argument;
                return Fenteno.j(listener, products);
            }
            default: {
                // A target that is not a Placeable, or an argument that is not a PlacementScope,
                // throws ClassCastException here.
                Placeable placeable = (Placeable) target;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) argument;
                Placeable.PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
                }
        }
    }

    /**
     * The constructor takes the target first and the kind second.
     */
    public SubscriptionListenerAdapter(Object target, int caseId) {
        this.kind = caseId;
        this.target = target;
    }
}
