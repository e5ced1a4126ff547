/*
 * Content lambda that calls FeedPostSection with the theme, the feeds and selected feed from
 * uiState, a toggle callback, a select callback and a modifier. Each callback goes through the
 * same composer pattern: a new object is built only when the related input changed or y() returns
 * Composer.Companion.a; otherwise the object from y() is used again. The modifier fills the width
 * and carries an IntStateSetter listener on valueState. The select callback refers to
 * CommunityViewModel.selectFeed, and the Function0 is built around the expanded state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.RootFeed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class FeedSelectorContent implements Function3 {
    public final IntValueState valueState;
    public final CommunityViewModel viewModel;
    public final IconSource theme;
    public final MutableState<Boolean> expanded;
    public final MutableState uiState;

    public FeedSelectorContent(IntValueState navHostController, CommunityViewModel communityViewModel, IconSource octopusTheme, MutableState enabled, MutableState uiState) {
        this.valueState = navHostController;
        this.viewModel = communityViewModel;
        this.theme = octopusTheme;
        this.expanded = enabled;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 composeModifierFactory2 = (ComposeModifierFactory2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The first argument is only checked for null; it is not used further.
        composeModifierFactory2.getClass();
        Modifier fillWidth = PaddingModifier.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f);
        composer.N(1095991320);
        IntValueState intValueState = this.valueState;
        boolean stateChanged = composer.M(intValueState);
        Object remembered = composer.y();
        if (stateChanged || remembered == Composer.Companion.a) {
            remembered = new IntStateSetter(intValueState, 2);
            composer.s(remembered);
        }
        Function1 onValueChange = (Function1) remembered;
        composer.H();
        Modifier modifier = ValueChecks.withListener(fillWidth, onValueChange);
        CommunityViewModel communityViewModel = this.viewModel;
        ClickHandler5 clickHandler5 = this.uiState;
        // uiState is read twice: once for the feed list and once for the selected feed.
        List<RootFeed> list = ((CommunityViewModel.UiState) clickHandler5.getValue()).feeds;
        RootFeed rootFeed = ((CommunityViewModel.UiState) clickHandler5.getValue()).selectedFeed;
        composer.N(1096004781);
        boolean viewModelChanged = composer.z(communityViewModel);
        Object rememberedSelector = composer.y();
        if (viewModelChanged || rememberedSelector == Composer.Companion.a) {
            // The object must work both as a KFunction and as a Function1, since it is cast to
            // both below.
            rememberedSelector = new RootFeedHandler(1, communityViewModel, CommunityViewModel.class, "selectFeed", "selectFeed(Lcom/dalnoren/sdk/domain/model/RootFeed;)V", 0);
            composer.s(rememberedSelector);
        }
        KFunction kFunction = (KFunction) rememberedSelector;
        composer.H();
        composer.N(1096000749);
        MutableState<Boolean> mutableState = this.expanded;
        boolean expandedChanged = composer.M(mutableState);
        Object rememberedToggle = composer.y();
        if (expandedChanged || rememberedToggle == Composer.Companion.a) {
            rememberedToggle = new CallbackFunction0(mutableState, 1);
            composer.s(rememberedToggle);
        }
        Function0 function0 = (Function0) rememberedToggle;
        composer.H();
        FeedScreenKt.FeedPostSection(this.theme, list, rootFeed, function0, (Function1) kFunction, modifier, composer, 0);
        return Unit.INSTANCE;
    }
}
