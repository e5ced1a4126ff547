/*
 * Page content lambda that chooses what to draw by page index. Index 0 shows a section for the
 * current user's posts feed, index 1 shows ShowContentHost content at full width, and any other
 * index draws nothing. Each branch, including the empty default, makes one N call with its own key
 * and one matching H call, so the counts stay paired whatever is drawn.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.CurrentUserProfile;
import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class PostsFeedLambda implements kotlin.jvm.functions.Function4 {
    public final ValueHolder profileState;
    public final GamificationViewModel2 viewModel;

    public PostsFeedLambda(ValueHolder profileState, GamificationViewModel2 viewModel) {
        this.profileState = profileState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        PageScope scope = (PageScope) a;
        // The second argument is the page index that picks the branch; the fourth is only unboxed.
        int feedTabId = ((Number) b).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) c;
        ((Number) d).intValue();
        scope.getClass();
        Modifier.Companion modifier = Modifier.Companion;
        switch (feedTabId) {
            case 0:
                composer.N(480031052);
                // The profile and its posts feeds may each be absent; if either is missing or the
                // descending id is null, no section is drawn, but the outer H call still runs.
                CurrentUserProfile profile = ((GamificationViewModel2.UiState) this.profileState.getValue()).profile;
                OctopusItem.Feeds postsFeeds = profile != null ? profile.getPostsFeeds() : null;
                String str = postsFeeds != null ? postsFeeds.getDescendingId() : null;
                if (str != null) {
                    Modifier sectionModifier = SizeModifiers.fillFraction(modifier, 1.0f);
                    // Mask 13 covers the first, third and fourth arguments, so only the second
                    // value, 8, is given explicitly.
                    ContentPadding sectionContentPadding = Paddings.paddingValues(0.0f, 8.0f, 0.0f, 0.0f, 13);
                    composer.N(1228021730);
                    GamificationViewModel2 viewModel = this.viewModel;
                    boolean changed = composer.z(viewModel);
                    Object rememberedValue = composer.y();
                    // The DispatchFunction1 over the view model is rebuilt only when changed is
                    // true or the value read back is the sentinel a_2.a, and is then written back;
                    // the inner N/H pair brackets just this step.
                    if (changed || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                        rememberedValue = new DispatchFunction1(viewModel, 1);
                        composer.s(rememberedValue);
                    }
                    Function1 onClick = (Function1) rememberedValue;
                    composer.H();
                    UiComponents.Section(str, sectionModifier, onClick, true, sectionContentPadding, false, false, null, null, composer, 1797168, 384);
                }
                composer.H();
                break;
            case 1:
                composer.N(480062038);
                // 54 is passed as the first argument, and the modifier fills the full width.
                ShowContentHost.showContent(54, SizeModifiers.fillFraction(modifier, 1.0f), composer, false);
                composer.H();
                break;
            default:
                composer.N(1997178493);
                composer.H();
                break;
        }
        return kotlin.Unit.a;
    }
}
