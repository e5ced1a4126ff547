/*
 * Four-argument composable item lambda that draws something only for index 0. It reads the profile
 * from the captured UI state and shows the descending ID of its posts feeds through PostFeed. It
 * shows nothing when the profile, its feeds or that ID is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.model.OtherUserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FeedTitleLambda implements Function4 {
    public final StateHolder $profileState;

    public FeedTitleLambda(StateHolder $profileState) {
        this.$profileState = $profileState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ItemScope $this$composable = (ItemScope)p0;
        int it = ((Number)p1).intValue();
        Composer $composer = (Composer)p2;
        ((Number)p3).intValue();
        $this$composable.getClass();
        // Any index other than 0 emits no groups or content.
        if(it == 0) {
            OtherUserProfile profile = ((ProfileViewModel.UiState)this.$profileState.getValue()).profile;
            String s = null;
            OctopusItem.Feeds otherUserProfileFeeds = profile == null ? null : profile.getPostsFeeds();
            if(otherUserProfileFeeds != null) {
                s = otherUserProfileFeeds.getDescendingId();
            }
            if(s != null) {
                PaddingSpec padding = ModifiersKt.paddingValues(0.0f, 8.0f, 0.0f, 0.0f, 13);
                $composer.startReplaceGroup(1097148707);
                Object remembered = $composer.rememberedValue();
                // The click handler is created on the first composition at this position and
                // reused afterwards, so PostFeed gets the same instance on every recomposition.
                if(remembered == Composer.Companion.getEmpty()) {
                    remembered = new NegateOrDialogFunction(1);
                    $composer.updateRememberedValue(remembered);
                }
                Function1 onItemClick = (Function1)remembered;
                $composer.endReplaceGroup();
                UiComponents.PostFeed(s, null, onItemClick, false, padding, false, false, null, null, $composer, 1797504, 386);
            }
        }
        return Unit.INSTANCE;
    }
}
