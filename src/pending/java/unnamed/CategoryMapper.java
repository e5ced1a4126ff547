/*
 * Handles a filter selection by opening landscape content of the scenic type. The view model first
 * reduces the selection with selectSingleOption. The resulting map is rekeyed from Filter objects
 * to their ids and serialised to JSON. That JSON goes to openContent together with the two state
 * holders and the navigator.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.filter.Filter;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryMapper implements Function1 {
    public final TrainingContentViewModel2 repository;
    public final MutableState onResult;
    public final Navigator tracker;
    public final MutableState sink;
    public CategoryMapper(TrainingContentViewModel2 repository, Navigator tracker, MutableState onResult, MutableState sink) {
        this.repository = repository;
        this.onResult = onResult;
        this.tracker = tracker;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p1) {
        FilterSelection selection = (FilterSelection)p1;
        // Category and content type are fixed here; only the filter JSON depends on the selection.
        JalriliaContentCategory category = JalriliaContentCategory.LANDSCAPE;
        ContentType type = ContentType.SCENIC;
        Map selectedFilters = this.repository.selectSingleOption(selection);
        // Presized through MapCapacity for the number of selected filters. The linked map keeps
        // the iteration order of the source map.
        LinkedHashMap filtersById = new LinkedHashMap<>(MapCapacity.capacityFor(selectedFilters.size()));
        for (Map.Entry entry : (Set<Map.Entry>) selectedFilters.entrySet()) {
            // If two filters share an id, the later entry overwrites the earlier one.
            filtersById.put(((Filter) entry.getKey()).getId(), entry.getValue());
        }
        String filterJson = FilterJsonKt.toJsonString(filtersById);
        ContentSectionsKt.openContent(this.onResult, tracker, sink, category, null, type, filterJson, null, 144);
        return Unit.INSTANCE;
    }

}
