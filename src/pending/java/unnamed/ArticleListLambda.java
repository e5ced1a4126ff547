/*
 * Rebuilds the applied filter list each time it receives a ContentState. It reads the selected
 * content and sport from the captured states and has the view model build filters from them plus
 * the state's filter values. It stores the result in the filters state for readers to observe.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ArticleListLambda implements Function1 {
    public final MutableState $contentState;
    public final MutableState $filtersState;
    public final MutableState $sportState;
    public final FilterViewModel filterViewModel;

    public ArticleListLambda(FilterViewModel filterViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.filterViewModel = filterViewModel;
        this.$contentState = mutableState;
        this.$sportState = mutableState2;
        this.$filtersState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentState contentState = (ContentState) obj;
        // Acts as a null check, so a null argument throws before any state is read.
        contentState.getClass();
        // The content type comes from the selected content held in state, not from the
        // ContentState argument.
        ContentType type = JalriliaContent.contentTypeOf((JalriliaContent) this.$contentState.getValue());
        JalriliaSport sport = (JalriliaSport) this.$sportState.getValue();
        Map appliedFilters = contentState.filterValues;
        ArrayList jalriliaFilters = this.filterViewModel.buildFilters(type, sport, appliedFilters);
        this.$filtersState.setValue(jalriliaFilters);
        return Unit.INSTANCE;
    }
}
