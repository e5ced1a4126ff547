/*
 * Zero-argument callback that asks the view model to navigate to the profile avatar destination of
 * the captured profile. The destination is built from that profile's user id.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CurrentUserProfile;
import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileAvatarAction implements Function0 {
    public final GamificationViewModel2 viewModel;
    public final CurrentUserProfile profile;

    public ProfileAvatarAction(GamificationViewModel2 viewModel, CurrentUserProfile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OctopusDestination.ProfileAvatar avatar = new OctopusDestination.ProfileAvatar(this.profile.getUserId());
        // The options lambda returns Unit without touching the options, so navigation gets them
        // exactly as the navigate call hands them over.
        this.viewModel.navigate(avatar, options -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
