/*
 * Wraps the UserProfile composable as a function of a Composer and an int, passing along the
 * captured user, enabled flag and navigator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserProfileContent implements Function2 {
    public final UserObject user;
    public final boolean enabled;
    public final Navigator navigator;

    public UserProfileContent(UserObject user, boolean enabled, Navigator navigator, int i) {
        this.user = user;
        this.enabled = enabled;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are always updateChangedFlags(9), whatever int was passed to invoke; that int is
        // read and discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        UserProfileKt.UserProfile(this.user, this.enabled, this.navigator, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
