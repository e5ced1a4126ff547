/*
 * Adds the ranking screen's composable entries to a ViewCallbacks target through
 * ComposeHelper.addContent each time it is invoked. userState decides whether a session block is
 * added. The rank list's AsyncState is read again from rankViewModelState before each check and
 * decides which loading, error and empty entries follow. Between those steps the list and a
 * RankResultHandler go to AsyncState.ifNotEmpty. The order is fixed: session block, then
 * ifNotEmpty, then loading, error and empty checks.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.ranking.RankUIState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

public final class RankStateObserver implements Function1 {
    public final upe enabledState;
    public final MutableState userState;
    public final RankUIState rankState;
    public final RankingTab scope;
    public final RankingViewModel errorHandler;
    public final boolean showDialog;
    public final MutableState rankViewModelState;
    public final UserObject user;
    public final Navigator navigator;

    public RankStateObserver(upe enabledState, MutableState userState, RankUIState rankState,
                             RankingTab scope, RankingViewModel errorHandler, boolean showDialog,
                             MutableState rankViewModelState, UserObject user, Navigator navigator) {
        this.enabledState = enabledState;
        this.userState = userState;
        this.rankState = rankState;
        this.scope = scope;
        this.errorHandler = errorHandler;
        this.showDialog = showDialog;
        this.rankViewModelState = rankViewModelState;
        this.user = user;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o) {
        ViewCallbacks viewCallbacks = (ViewCallbacks) o;
        // A null target throws NullPointerException here, before any content is added.
        viewCallbacks.getClass();

        ApplicationState applicationState = (ApplicationState) this.userState.getValue();
        RankSessionBlock rankSessionBlock;

        // The session block is added only when the application state's user context has a non-null
        // user.
        UserObject currentUser = applicationState.userContext.user;

        if (currentUser != null) {
            rankSessionBlock = new RankSessionBlock(this.rankState, this.scope, this.errorHandler,
                    this.showDialog, this.userState);
            ComposeHelper.addContent(viewCallbacks, null, ComposableLambdaKt.composableLambdaInstance(-632009755, true, rankSessionBlock), 3);
        }

        AsyncState.LoadingState loadingState = AsyncState.LoadingState.INSTANCE;
        AsyncState<ResourcePaginated<RankUIState>> rankList = ((RankScreenState) this.rankViewModelState.getValue()).rankList;

        Navigator navigator = this.navigator;
        RankingTab scope = this.scope;
        // Built before the status checks; ifNotEmpty receives it together with the current rank
        // list.
        RankResultHandler rankResultHandler = new RankResultHandler(viewCallbacks, this.showDialog, this.user, scope, navigator);

        loadingState.getClass();
        AsyncState.ifNotEmpty(rankList, rankResultHandler);

        // Each check reads rankViewModelState again instead of reusing rankList, so each branch
        // sees the state's value at that moment.
        AsyncState<ResourcePaginated<RankUIState>> rankListState = ((RankScreenState) this.rankViewModelState.getValue()).rankList;
        // Unboxing throws NullPointerException if enabledState holds null.
        boolean enabled = (Boolean) this.enabledState.getValue();
        rankListState.getClass();

        // The loading entry is added while the list is loading or while enabledState is true; with
        // enabled true and an error state, both the loading and error entries are added.
        if (rankListState instanceof AsyncState.LoadingState || enabled) {
            ComposeHelper.addContent(viewCallbacks, null, KeyEventUtils.ACTION_COMPOSABLE_C, 3);
            Unit unit = Unit.INSTANCE;
        }

        AsyncState<ResourcePaginated<RankUIState>> rankListCheck = ((RankScreenState) this.rankViewModelState.getValue()).rankList;
        rankListCheck.getClass();

        // The error entry receives the exception from the error state together with errorHandler.
        if (rankListCheck instanceof AsyncState.ErrorState) {
            Throwable exception = ((AsyncState.ErrorState) rankListCheck).exception;
            RankErrorContent rankErrorContent = new RankErrorContent(this.errorHandler, exception);
            ComposeHelper.addContent(viewCallbacks, null, ComposableLambdaKt.composableLambdaInstance(-259938410, true, rankErrorContent), 3);
            Unit unit = Unit.INSTANCE;
        }

        AsyncState<ResourcePaginated<RankUIState>> rankListSuccess = ((RankScreenState) this.rankViewModelState.getValue()).rankList;
        rankListSuccess.getClass();

        if (rankListSuccess instanceof AsyncState.SuccessState) {
            AsyncState.SuccessState successState = (AsyncState.SuccessState) rankListSuccess;
            // Only a success whose data isNullOrEmpty adds the ACTION_COMPOSABLE_D entry; a
            // success with data adds nothing here.
            if (AsyncState.isNullOrEmpty(successState.data)) {
                ComposeHelper.addContent(viewCallbacks, null, KeyEventUtils.ACTION_COMPOSABLE_D, 3);
                Unit unit = Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
