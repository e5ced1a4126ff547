/*
 * Stores the arguments of a UserCard call and, when invoked with a Composer, calls UserCard again
 * with them. Bit 0 is set on the stored changed flags before updateChangedFlags adjusts them, and
 * the second invoke argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserObjectComposable implements Function2 {
    public UserObjectComposable(boolean expanded, boolean selected, UserObject user, Function0 onClick, Function0 onDismiss, int changed) {

        this.expanded = expanded;
        this.selected = selected;
        this.user = user;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        UserCardKt.UserCard(this.expanded, this.selected, this.user, this.onClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public final boolean expanded;
    public final boolean selected;
    public final UserObject user;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * changed is the caller's flag word and is only ever passed on through updateChangedFlags.
     */
    public final int changed;
}
