/*
 * Action that refreshes the held activity's subscriptions when invoked and returns Unit. It keeps
 * a strong reference to the activity for as long as the action lives.
 */
package unnamed;

import com.jalrilia.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityRefresher implements Function0 {
    public final BaseActivity activity;

    public ActivityRefresher(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int defaultValue = BaseActivity.DEFAULT_VALUE;
        activity.refreshSubscriptions();
        return Unit.INSTANCE;
    }
}
