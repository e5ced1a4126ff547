/*
 * A two-argument composable lambda that holds the playlist screen's navigator, coroutine scope,
 * states, view model, analytics and context, and lays them out in a Scaffold. Each invocation
 * wraps three child contents with ComposableLambdaKt.composableLambda under fixed keys.
 * PlaylistTopBarContent fills the top bar slot, PlaylistActionContent the fifth argument and
 * PlaylistBodyContent the content, and each is handed only the fields it uses.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistScaffoldContent implements Function2 {
    /**
     * Holds the Navigator passed in, while navigator below holds the LaunchScope; both are
     * forwarded to the children under these names.
     */
    public final Navigator viewModel;
    public final LaunchScope navigator;
    public final StateHolder topBarState;
    public final SheetState2 sheetState;
    public final PlaylistViewModel playlistViewModel;
    public final PlaylistState playlistState;
    public final AnalyticsTracker2 analyticsTracker;
    public final Context context;
    public final JalriliaContentCategory contentCategory;
    public final StateHolder actionState;
    public final ValueHolder actionValue;
    public final StateHolder listState;
    public final ListScrollState scrollState;
    public final Function1 onItemClick;
    public final StateHolder contentState;
    /**
     * The outer changed word given at construction, passed only to PlaylistBodyContent; it is
     * separate from the changed argument of invoke.
     */
    public final int changedFlags;

    public PlaylistScaffoldContent(Navigator navigator, LaunchScope coroutineScope, StateHolder mutableState, SheetState2 sheetState2, PlaylistViewModel playlistViewModel, PlaylistState playlistState, AnalyticsTracker2 analyticsTracker, Context context, JalriliaContentCategory jalriliaContentCategory, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, ListScrollState listScrollState, Function1 function1, StateHolder mutableState5, int changed) {
        this.viewModel = navigator;
        this.navigator = coroutineScope;
        this.topBarState = mutableState;
        this.sheetState = sheetState2;
        this.playlistViewModel = playlistViewModel;
        this.playlistState = playlistState;
        this.analyticsTracker = analyticsTracker;
        this.context = context;
        this.contentCategory = jalriliaContentCategory;
        this.actionState = mutableState2;
        this.actionValue = mutableState3;
        this.listState = mutableState4;
        this.scrollState = listScrollState;
        this.onItemClick = function1;
        this.contentState = mutableState5;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0, and whether the low two bits differ from 2, go to composer.r; when it returns
        // false, composer.G() runs instead and no Scaffold is emitted.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // composableLambda keys each child by its integer, so the same lambda object is kept
            // across recompositions with its block refreshed; the fixed flag words and the other
            // constant arguments are passed through unchanged.
            ScaffoldLayout.Scaffold(null, ComposableLambdaKt.composableLambda(composer, -1171356999, true, new PlaylistTopBarContent(this.viewModel, this.navigator, this.topBarState, this.sheetState, this.playlistViewModel)), null, null, ComposableLambdaKt.composableLambda(composer, -2039281540, true, new PlaylistActionContent(this.playlistState, this.viewModel, this.playlistViewModel, this.analyticsTracker, this.context, this.contentCategory, this.actionState, this.actionValue, this.listState)), 1, 0L, 0L, null, ComposableLambdaKt.composableLambda(composer, -1444956348, true, new PlaylistBodyContent(this.scrollState, this.listState, this.viewModel, this.actionState, this.actionValue, this.playlistState, this.onItemClick, this.playlistViewModel, this.contentState, this.navigator, this.changedFlags)), composer, 805330992, 461);
            return Unit.INSTANCE;
        }
        composer.G();
        return Unit.INSTANCE;
    }
}
