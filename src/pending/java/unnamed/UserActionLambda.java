/*
 * Restart lambda that composes UserCard again with the captured user and its edit and delete
 * callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserActionLambda implements Function2 {
    public final UserObject $user;
    public final Function0 $onEdit;
    public final Function0 $onDelete;

    public UserActionLambda(UserObject userObject, Function0 function0, Function0 function02, int i) {
        this.$user = userObject;
        this.$onEdit = function0;
        this.$onDelete = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The runtime's flag argument is only null-checked. The fixed value 9 goes through
        // updateChangedFlags, and its low bit forces the card to run again instead of skipping.
        UserCardKt2.UserCard(this.$user, this.$onEdit, this.$onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
