/*
 * Function that casts its argument to UserData and then returns the stored UserData, not the
 * argument.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.UserData;

import kotlin.jvm.functions.Function1;

public final class UserDataSelector implements Function1 {
    public final UserData userData;

    public UserDataSelector(UserData userData) {
        this.userData = userData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-null argument that is not a UserData makes this cast throw ClassCastException.
        UserData data = (UserData) obj;
        return this.userData;
    }
}
