/*
 * Handles a new selection list. It stores the list in its MutableState, reads the current sport,
 * filters and options states, and has the filter view model group the options by filter. It then
 * asks the map search view model to update the search with these values. The list is read back
 * from the state after being set, so the search uses the value just stored.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateUpdater5 implements Function1 {
    public final MutableState selectedItems;
    public final MapSearchViewModel viewModel;
    public final FilterViewModel filterViewModel;
    public final MutableState optionsState;
    public final MutableState sportState;
    public final MutableState filtersState;

    public StateUpdater5(MutableState mutableState, MapSearchViewModel mapSearchViewModel, FilterViewModel filterViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.selectedItems = mutableState;
        this.viewModel = mapSearchViewModel;
        this.filterViewModel = filterViewModel;
        this.optionsState = mutableState2;
        this.sportState = mutableState3;
        this.filtersState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        // getClass acts as a null check: a null list throws before any state is written.
        it.getClass();
        MutableState selected = this.selectedItems;
        selected.setValue(it);
        JalriliaSport sport = (JalriliaSport) sportState.getValue();
        List items = (List) selected.getValue();
        List filters = (List) filtersState.getValue();
        Map options = (Map) optionsState.getValue();
        // The result is cast to LinkedHashMap, so any other map type returned here throws
        // ClassCastException.
        LinkedHashMap optionsByFilter = (LinkedHashMap) filterViewModel.getOptionsByFilter(filters, options);
        this.viewModel.updateSearch(sport, items, optionsByFilter);
        return Unit.INSTANCE;
    }
}
