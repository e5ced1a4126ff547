/*
 * A callback for a paginated resource response that fills a lazy list scope with a fixed item, an
 * item showing the response, one item per activity, and a trailing item when more results exist.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

public final class SessionInitializer implements Function1 {
    public final ViewCallbacks scope;
    public final MutableState viewModelState;
    public final AppNavigator navigator;
    public final Context context;

    public SessionInitializer(ViewCallbacks scope, MutableState viewModelState, AppNavigator navigator, Context context) {
        this.scope = scope;
        this.viewModelState = viewModelState;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public Object invoke(Object response) {
        ResourcePaginated payload = (ResourcePaginated) response;
        // A null response throws NullPointerException before any item is added.
        payload.getClass();
        ViewCallbacks scope = this.scope;
        ComposeHelper.addItem(scope, null, ComposableSingletons7.secondLambda, 3);
        ResourceTextContent content = new ResourceTextContent(payload);
        ComposeHelper.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(766692364, true, content), 3);
        List activities = payload.data;
        // The user context is read from the view-model state at callback time, so the items use
        // its current value rather than one captured at construction.
        UserContext currentUser = ((ApplicationState) this.viewModelState.getValue()).userContext;
        NewInterfaceToggleHandler handler = new NewInterfaceToggleHandler(this.navigator, this.context);
        ContentListKt.launchItemTasks(3, scope, activities, currentUser, new IgnoreBooleanFunction(), handler);
        // Example: totalItems 25 with 10 loaded activities adds the trailing item, while 10 of 10
        // does not.
        if (payload.totalItems > payload.data.size()) {
            ComposeHelper.addItem(scope, null, ComposableSingletons7.thirdLambda, 3);
        }
        return Unit.INSTANCE;
    }
}
