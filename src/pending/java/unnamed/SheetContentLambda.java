/*
 * Sheet content with two tabs: it resolves both tab titles, wraps a TabPageContent built from the
 * sheet state and view model as a composable lambda, and hands titles, full-width modifier,
 * selected index and content to TabbedPager.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SheetContentLambda implements Function2 {
    public final int selectedTab;
    public final SheetUiState sheetState;
    public final GamificationViewModel2 viewModel;

    public SheetContentLambda(int selectedTab, SheetUiState sheetState, GamificationViewModel2 viewModel) {
        this.selectedTab = selectedTab;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no forced recomposition and no changed inputs, so a
        // composer that is already skipping can jump past the whole group; any other value
        // redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fullWidth = PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0F);
            List tabTitles = CollectionsCompat.listOf(new String[]{StringResolver.resolve(composer, 2132019688),
                    StringResolver.resolve(composer, 2132019687)});
            // The fixed key keeps the page lambda in one slot across recompositions, so later
            // passes update it with the current sheet state and view model instead of creating a
            // new one.
            ComposableContent content = ComposableLambdaKt.composableLambda(composer, 1014674919, true, new TabPageContent(sheetState, viewModel));
            TabbedPager.show(tabTitles, fullWidth, selectedTab, content, composer, 3120, 0);
        }
        return Unit.INSTANCE;
    }
}
