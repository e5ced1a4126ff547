/*
 * Navigates to another user's profile: it builds an OctopusDestination.ProfileAvatar from the
 * stored profile's user id, passes it with a RankCallbacks(1) object to the view model's navigate,
 * and returns Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OtherUserProfile;
import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenProfileAction implements Function0 {
    public final ProfileViewModel $navigator;
    public final OtherUserProfile $profile;

    public OpenProfileAction(ProfileViewModel profileViewModel, OtherUserProfile otherUserProfile) {
        this.$navigator = profileViewModel;
        this.$profile = otherUserProfile;
    }

    @Override
    public final Object invoke() {
        this.$navigator.navigate(new OctopusDestination.ProfileAvatar(this.$profile.getUserId()), new RankCallbacks(1));
        return Unit.INSTANCE;
    }
}
