/*
 * Shows the profile header for the stored user, passing the navigator and challenge view model to
 * MultiplayerRowKt.ProfileHeader.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserObjectLambda implements Function2 {
    public final Navigator navigator;
    public final ChallengeViewModel viewModel;
    public final UserObject user;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Flags come from updateChangedFlags(9) rather than the Integer argument, which is never
        // read. The constructor's int is not stored either.
        final int b = RecomposeScopeImplKt.updateChangedFlags(9);
        MultiplayerRowKt.ProfileHeader(this.user, this.navigator, this.viewModel, composer, b);
        return Unit.a;
    }

    public UserObjectLambda(final UserObject user, final Navigator navigator, final ChallengeViewModel viewModel, final int n) {
        this.user = user;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }
}
