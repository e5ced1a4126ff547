/*
 * A no-argument callback that starts an in-app purchase. It finds the Activity behind the stored
 * context, reads the user id from the app state and the product from a shared state holder, and
 * passes them to the activity when it is a purchase activity. The resource provider given to the
 * constructor is not stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityNavigator implements Function0 {
    public final ApplicationState config;
    public final Context context;
    public final MutableState userState;

    public ActivityNavigator(ResourceProvider2 resourceProvider, Context context, ApplicationState config, MutableState mutableState) {
        this.context = context;
        this.config = config;
        this.userState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = ContextUtils.findActivity(this.context);
        // Each getClass call here fails fast with a NullPointerException when the activity, the
        // user id or the current product is null.
        activity.getClass();
        String str = this.config.userContext.userId;
        str.getClass();
        Object value = this.userState.getValue();
        value.getClass();
        InAppProduct inAppProduct = (InAppProduct) value;
        // Any other kind of activity makes this call a no-op.
        if (activity instanceof PurchaseActivity) {
            ((PurchaseActivity) activity).launchPurchase(activity, str, inAppProduct);
        }
        return Unit.a;
    }
}
