/*
 * Runs as a no-argument callback that starts a purchase of the product currently held in a state
 * holder. The purchase goes through the activity that hosts the given context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityInitializer implements Function0 {
    public final Context context;
    public final StateHolder productState;

    public ActivityInitializer(ResourceProvider2 resourceProvider2, Context context, StateHolder mutableState) {
        this.context = context;
        this.productState = mutableState;
    }

    @Override
    public final Object invoke() {
        Activity activity = ContextUtils.findActivity(context);
        // getClass() acts as a null check, failing fast when no activity is found behind the
        // context.
        activity.getClass();
        Object value = this.productState.getValue();
        value.getClass();
        // The state value must be an InAppProduct. Any other type throws ClassCastException.
        InAppProduct inAppProduct = (InAppProduct) value;
        // Activities that are not PurchaseHost are ignored silently, and the callback still
        // returns Unit.
        if (activity instanceof PurchaseHost) {
            ((PurchaseHost) activity).launchPurchase(activity, inAppProduct);
        }
        return Unit.INSTANCE;
    }
}
