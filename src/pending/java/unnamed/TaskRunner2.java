/*
 * Deferred action whose meaning depends on kind. Kind 0 opens the training log for the session of
 * a completed-activity feed item, and any other kind passes a user's id to a callback.
 */
package unnamed;

import com.jalrilia.feed.ActivitySessionCompletedFeed;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskRunner2 implements Function0 {
    public final Object target;
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppNavigator navigator = (AppNavigator) target;
                FeedItem feedItem = (FeedItem) payload;
                TrainingLogNavDestination trainingLogNavDestination = TrainingLogNavDestination.INSTANCE;
                // The optional route argument is null, and the trailing 6 is passed through
                // unchanged to the navigator's companion helper.
                AppNavigator.Companion.navigate(navigator, TrainingLogNavDestination.createRoute(((ActivitySessionCompletedFeed) feedItem).getSession().getId(), null), null, 6);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) target;
                function1.invoke(((UserObject) payload).getId());
                return Unit.INSTANCE;
        }
    }

    /**
     * The target and payload types must match kind, or invoke throws ClassCastException.
     */
    public TaskRunner2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
