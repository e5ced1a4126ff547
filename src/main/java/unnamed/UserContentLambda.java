/*
 * Compose restart callback that, when called with a Composer, calls FeedCards.showUserCard again
 * with the user, label, count and action it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserContentLambda implements Function2 {

    public final UserObject user;
    public final String label;
    public final Integer count;
    public final Function0 onAction;
    public final int flags;

    public UserContentLambda(UserObject user, String label, Integer num, Function0 function0, int flags1, int flags2) {
        this.user = user;
        this.label = label;
        this.count = num;
        this.onAction = function0;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the constant 9 rather than from the incoming Integer, and the
        // constructor's last argument is passed through as the final argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(9);
        FeedCards.showUserCard(this.user, this.label, this.count, this.onAction, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
