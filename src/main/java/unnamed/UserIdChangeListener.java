/*
 * A callback that takes a UserObject. When the user's id differs from the stored userId, it asks
 * the owner to refresh the profile for the stored id with the stored flag. A matching id does
 * nothing.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserIdChangeListener implements Function1 {

    public final int userId;
    public final boolean enabled;
    public final ProfileViewModel2 owner;

    public UserIdChangeListener(int userId, ProfileViewModel2 owner, boolean enabled) {
        super();
        this.userId = userId;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        UserObject user = (UserObject) obj;
        // A null user fails here with a NullPointerException, before the owner is touched.
        user.getClass();
        int id = user.getId();
        int userId = this.userId;

        // Example: with a stored 7, user id 7 returns at once, while user id 3 calls
        // refreshProfile(7, enabled).
        if (userId == id) return Unit.INSTANCE;
        this.owner.refreshProfile(userId, this.enabled);

        return Unit.INSTANCE;
    }
}
