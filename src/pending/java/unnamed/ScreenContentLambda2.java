/*
 * Composable callback that calls ContentScreensKt2.ShowAllScreen again with the exact arguments
 * captured at construction. The incoming integer is only null-checked, and the captured flags mask
 * is used in its place. Every invoke passes the same category, state, view model, title,
 * navigator, app state, header flag, item handler and list state.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final JalriliaContentCategory category;
    public final ShowAllScreenState screenState;
    public final TrainingContentViewModel viewModel;
    public final String title;
    public final Navigator navigator;
    public final ApplicationState appState;
    public final boolean showHeader;
    public final Function1 onItemClick;
    public final ContentListState listState;
    /**
     * The flags mask from the original call, reused unchanged on each invoke.
     */
    public final int changed;

    /**
     * Arguments are stored as given. ShowAllScreen receives them positionally, so this order must
     * match.
     */
    public ScreenContentLambda2(JalriliaContentCategory category, ShowAllScreenState screenState, TrainingContentViewModel viewModel, String title, Navigator navigator, ApplicationState appState, boolean showHeader, Function1 onItemClick, ContentListState listState, int changed) {
        this.category = category;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.title = title;
        this.navigator = navigator;
        this.appState = appState;
        this.showHeader = showHeader;
        this.onItemClick = onItemClick;
        this.listState = listState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets bit 0, so a captured 6 becomes 7 before fo5.b.
        int b = fo5.b(this.changed | 1);
        ContentScreensKt2.ShowAllScreen(this.category, this.screenState, this.viewModel, this.title, this.navigator, this.appState, this.showHeader, this.onItemClick, this.listState, composer, b);
        return Unit.INSTANCE;
    }
}
