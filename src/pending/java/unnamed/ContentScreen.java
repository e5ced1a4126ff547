/*
 * A composable body that draws the content toolbar from shared state. It reads the selected
 * content, the current sport and the search text, then builds three callbacks that it keeps across
 * recompositions in the composer's remembered slots. The content setter is built once, the select
 * action is rebuilt when the coroutine scope instance changes, and the search callback is rebuilt
 * when either the query holder or the search holder changes. When the composer reports no changes,
 * the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentScreen implements Function2 {
    public final MutableState searchQuery;
    public final CoroutineScope navigator;
    public final MutableState sportState;
    public final FilterPresenter scope;
    public final MutableState onSelect;
    public final Navigator contentSource;
    public final MutableState onSearch;
    public final MutableState contentState;

    public ContentScreen(FilterPresenter scope, MutableState searchQuery, Navigator contentSource, CoroutineScope navigator, MutableState onSearch, MutableState contentState, MutableState sportState, MutableState onSelect) {
        this.scope = scope;
        this.searchQuery = searchQuery;
        this.contentSource = contentSource;
        this.navigator = navigator;
        this.onSearch = onSearch;
        this.contentState = contentState;
        this.sportState = sportState;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed say whether the inputs may have changed; the value 2 marks
        // them as unchanged, and the lowest bit is passed along as well.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ObservableValue<JalriliaContent> selectedContent = this.scope.selectedContent;
            ValueHolder contentHolder = this.contentState;
            JalriliaContent jalriliaContent = (JalriliaContent) contentHolder.getValue();
            JalriliaSport jalriliaSport = (JalriliaSport) this.sportState.getValue();
            MutableState mutableState2 = this.searchQuery;
            String str = (String) mutableState2.getValue();
            // Remembered values are read in slot order, and this first read holds the content
            // setter, so the sequence of reads must stay the same on every recomposition.
            Object contentSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setter is created only while its slot is empty, and the first instance is reused
            // after that.
            if (contentSetter == empty) {
                contentSetter = new StateSetter(contentHolder, 1);
                composer.updateRememberedValue(contentSetter);
            }
            Function1 function1 = (Function1) contentSetter;
            CoroutineScope coroutineScope = this.navigator;
            MutableState mutableState3 = this.onSelect;
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object selectAction = composer.rememberedValue();
            // Rebuilding the action whenever the scope instance changes keeps it from launching in
            // an outdated scope.
            if (scopeChanged || selectAction == empty) {
                selectAction = new LaunchSelectAction(1, coroutineScope, mutableState3);
                composer.updateRememberedValue(selectAction);
            }
            Function1 function12 = (Function1) selectAction;
            // A bitwise or is used rather than ||, so both calls to changed always run and the
            // composer records each of them in the same order.
            boolean searchChanged = composer.changed(mutableState2) | composer.changed(this.onSearch);
            Object searchCallback = composer.rememberedValue();
            if (searchChanged || searchCallback == empty) {
                searchCallback = new SearchTextCallback(mutableState2, this.onSearch);
                composer.updateRememberedValue(searchCallback);
            }
            // The three remembered callbacks are passed in alongside the plain state values they
            // act on.
            ContentScreensKt.ContentToolbar(this.contentSource, selectedContent, jalriliaContent, function1, jalriliaSport, function12, str, (Function1) searchCallback, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
