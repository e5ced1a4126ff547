/*
 * Fills a lazy list scope with two items in call order: a FilterLoadAction body followed by a
 * ContentListScreenState body. Each is wrapped as a composable lambda instance with its own fixed
 * key. Every call builds both bodies afresh from values captured at construction. viewModel,
 * content, navigator, onClick and state feed both bodies, while each remaining field feeds just
 * one.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentLoadingLauncher implements Function1 {
    public final TrainingListViewModel viewModel;
    /**
     * trainingState, filterResult, likeState, context, downloadActions, selection, dataState,
     * listState and loadingState go only to the first item.
     */
    public final TrainingState trainingState;
    public final FilterResult filterResult;
    public final LikeState likeState;
    public final Navigator navigator;
    public final Context context;
    public final DownloadComposables.DownloadActions downloadActions;
    public final ValueHolder onClick;
    public final MutableState listState;
    public final MutableState loadingState;
    /**
     * sortResult, selectedTraining, categoryResult, onSelect, category, onDismiss, count,
     * contentType, playResult and onPlay go only to the second item.
     */
    public final FilterResult sortResult;
    public final JalriliaContentCategory category;
    public final int count;
    public final ContentType contentType;
    public final FilterResult playResult;
    public final ValueHolder onPlay;
    public final MutableState state;
    public final TrainingState selectedTraining;
    public final FilterResult categoryResult;
    public final ValueHolder onSelect;
    public final ValueHolder onDismiss;
    public final JalriliaContent content;
    public final MutableState selection;
    public final MutableState dataState;

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to ViewCallbacks, so any other type fails here with a
        // ClassCastException.
        final ViewCallbacks viewCallbacks = (ViewCallbacks)o;
        // The first body is built and registered before the second, and its argument sequence must
        // match the FilterLoadAction constructor exactly.
        final FilterLoadAction gy = new FilterLoadAction(this.viewModel, this.state, this.trainingState, this.filterResult, this.likeState, this.navigator, this.context, this.content, this.downloadActions, this.selection, this.onClick, this.dataState, this.listState, this.loadingState);
        LazyScopeItems.item(viewCallbacks, null, ComposableLambdaKt.composableLambdaInstance(-1785456343, true, gy), 3);
        final ContentListScreenState gy2 = new ContentListScreenState(this.viewModel, this.content, this.sortResult, this.selectedTraining, this.categoryResult, this.onSelect, this.navigator, this.category, this.onClick, this.onDismiss, this.count, this.contentType, this.state, this.playResult, this.onPlay);
        LazyScopeItems.item(viewCallbacks, null, ComposableLambdaKt.composableLambdaInstance(-844737696, true, gy2), 3);
        return Unit.a;
    }

    /**
     * Parameters arrive in a different order than the fields are declared. Each is stored in the
     * field of the same name, so positional callers must follow this signature, not the field
     * list.
     */
    public ContentLoadingLauncher(final TrainingListViewModel viewModel, final MutableState state, final TrainingState trainingState, final FilterResult filterResult, final LikeState likeState, final Navigator navigator, final Context context, final JalriliaContent content, final DownloadComposables.DownloadActions downloadActions, final MutableState selection, final ValueHolder onClick, final MutableState dataState, final MutableState listState, final MutableState loadingState, final FilterResult sortResult, final TrainingState selectedTraining, final FilterResult categoryResult, final ValueHolder onSelect, final JalriliaContentCategory category, final ValueHolder onDismiss, final int count, final ContentType contentType, final FilterResult playResult, final ValueHolder onPlay) {
        this.viewModel = viewModel;
        this.state = state;
        this.trainingState = trainingState;
        this.filterResult = filterResult;
        this.likeState = likeState;
        this.navigator = navigator;
        this.context = context;
        this.content = content;
        this.downloadActions = downloadActions;
        this.selection = selection;
        this.onClick = onClick;
        this.dataState = dataState;
        this.listState = listState;
        this.loadingState = loadingState;
        this.sortResult = sortResult;
        this.selectedTraining = selectedTraining;
        this.categoryResult = categoryResult;
        this.onSelect = onSelect;
        this.category = category;
        this.onDismiss = onDismiss;
        this.count = count;
        this.contentType = contentType;
        this.playResult = playResult;
        this.onPlay = onPlay;
    }
}
