/*
 * Adds one section of rows to a lazy list for the ContentPage passed to invoke. The rows are a
 * page header, a row wrapping the captured header lambda, an optional workout-mode row, one row
 * per loaded item, and a trailing loading row when the page reports more results than it holds.
 * Rows are added to scope in exactly this order, and each single-row key is built from
 * sectionIndex.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LazyColumnContent implements Function1 {
    public final PagerCallbacks scope;
    public final WorkoutModeConfig workoutMode;
    public final int sectionIndex;
    public final ComposableLambda header;
    public final MutableState state;
    public final Navigator navigator;
    public final JalriliaContentCategory category;
    public final ApplicationState applicationState;
    public final boolean enabled;
    public final Function1 onItemClick;

    public LazyColumnContent(PagerCallbacks scope, WorkoutModeConfig workoutMode, int sectionIndex, ComposableLambda header, MutableState state, Navigator navigator, JalriliaContentCategory category, ApplicationState applicationState, boolean enabled, Function1 onItemClick) {
        this.scope = scope;
        this.workoutMode = workoutMode;
        this.sectionIndex = sectionIndex;
        this.header = header;
        this.state = state;
        this.navigator = navigator;
        this.category = category;
        this.applicationState = applicationState;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentPage page = (ContentPage) obj;
        // Dereferences page, so a null argument fails here with NullPointerException before any
        // row is added.
        page.getClass();
        List items = page.items;
        int index = this.sectionIndex;
        IndexedKey indexedKey = new IndexedKey(index, 1);
        PageHeaderContent pageHeader = new PageHeaderContent(page);
        ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(306208884, true, pageHeader);
        PagerCallbacks scope = this.scope;
        LazyItems.item(scope, indexedKey, headerContent, 5);
        SectionKey sectionKey = new SectionKey(index);
        WrappedContent wrappedContent = new WrappedContent(this.header, 0);
        LazyItems.item(scope, sectionKey, ComposableLambdaKt.composableLambdaInstance(-966743523, true, wrappedContent), 5);
        WorkoutModeConfig workoutMode = this.workoutMode;
        // The workout-mode row exists only when a WorkoutModeConfig was captured; with null, the
        // wrapped header is followed directly by the items.
        if (workoutMode != null) {
            ModeKey modeKey = new ModeKey(index, 1);
            WorkoutModeContent workoutModeContent = new WorkoutModeContent(workoutMode, this.state);
            LazyItems.item(scope, modeKey, ComposableLambdaKt.composableLambdaInstance(-1543401575, true, workoutModeContent), 5);
        }
        int size = items.size();
        // All item rows share one composable that receives the whole page plus navigator,
        // category, application state, enabled flag and click callback; scope.items is told the
        // row count from items.size().
        ContentItemsContent itemsContent = new ContentItemsContent(page, this.navigator, this.category, this.applicationState, this.enabled, this.onItemClick);
        scope.items(size, ComposableLambdaKt.composableLambdaInstance(2021110445, true, itemsContent), ItemTypes.DEFAULT);
        // More results exist than are loaded: append the loading row.
        if (page.totalCount > items.size()) {
            // With totalCount 50 and 20 loaded items the loading row is added; with 20 of 20 it is
            // not.
            LazyItems.item(scope, new LoadingKey(index), LoadingIndicators.LOADING, 5);
        }
        return Unit.INSTANCE;
    }
}
