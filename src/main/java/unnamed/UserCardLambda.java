/*
 * Captures the arguments of a FeedCards.showUserRow call so Compose can rerun it later. invoke
 * receives a Composer and an Integer, ignores the Integer's value and replays the row with the
 * stored arguments.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserCardLambda implements Function2 {

    public final boolean enabled;
    public final UserObject user;
    public final String label;
    public final Integer count;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Change bits recorded at the first call; invoke sets bit 0 before running them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as showUserRow's last argument.
     */
    public final int defaults;

    public UserCardLambda(boolean z, UserObject userObject, String str, Integer num, Function0 function0, Function0 function02, int i, int i2) {
        this.enabled = z;
        this.user = userObject;
        this.label = str;
        this.count = num;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are rebuilt on every invoke from the stored value, so repeated replays never
        // accumulate bits.
        int b2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FeedCards.showUserRow(this.enabled, this.user, this.label, this.count, this.primaryAction, this.secondaryAction, composer, b2, this.defaults);
        return Unit.INSTANCE;
    }
}
