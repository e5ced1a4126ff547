/*
 * Rebuilds the filter list each time it receives a ContentState, using the captured view model,
 * content type and sport.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportListUpdater implements Function1 {
    public final ContentType contentType;
    public final JalriliaSport sport;
    public final ValueState state;
    public final FilterViewModel viewModel;

    public SportListUpdater(FilterViewModel filterViewModel, ContentType contentType2, JalriliaSport jalriliaSport, ValueState valueState) {
        this.viewModel = filterViewModel;
        this.contentType = contentType2;
        this.sport = jalriliaSport;
        this.state = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentState it = (ContentState) obj;
        Map values = it.filterValues;
        // Only the state's filterValues are used, and the list that buildFilters returns becomes
        // the new value of the captured ValueState.
        ArrayList list = this.viewModel.buildFilters(this.contentType, this.sport, values);
        this.state.setValue(list);
        return Unit.INSTANCE;
    }
}
