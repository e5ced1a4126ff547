/*
 * Action that, when invoked, asks the item state to update the captured user, passing the user's
 * id and the given MutableState.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserUpdateAction implements Function0 {

    public final ItemState itemState;

    public final UserObject user;
    public final MutableState state;

    public UserUpdateAction(ItemState itemState, UserObject user, MutableState state) {
        this.itemState = itemState;
        this.user = user;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.itemState.updateUser(this.user.getId(), this.state);
        return Unit.INSTANCE;
    }
}
