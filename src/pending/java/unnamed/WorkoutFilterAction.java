/*
 * Handles the selection of a workout filter option. It gathers the option states for the
 * workout-mode category, re-keys them by filter id and serializes them to JSON. It then looks up
 * the matching workout mode and navigates to the workout content list with all of these.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.filter.BaseFilterOption;
import com.jalrilia.filter.Filter;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkoutFilterAction implements Function1 {
    public final StateHolder $onComplete;
    public final Navigator $contentScope;
    public final TrainingContentViewModel $filterRepository;
    public final StateHolder $navigator;

    /**
     * The constructor stores screenState in $navigator, navigator in $contentScope and
     * loadingState in $onComplete; invoke passes them to navigate in that field order.
     */
    public WorkoutFilterAction(TrainingContentViewModel trainingContentViewModel, Navigator navigator, StateHolder screenState, StateHolder loadingState) {
        this.$filterRepository = trainingContentViewModel;
        this.$navigator = screenState;
        this.$contentScope = navigator;
        this.$onComplete = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseFilterOption baseFilterOption = (BaseFilterOption) obj;
        JalriliaContentCategory jalriliaContentCategory = JalriliaContentCategory.WORKOUT_MODE;
        ContentType contentType = ContentType.WORKOUT;
        Map map = this.$filterRepository.buildOptionStates(jalriliaContentCategory, baseFilterOption);
        // Sized from the source map. Entries keep the source map's iteration order, and when two
        // filters share an id, only the later value remains.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacity.forSize(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            linkedHashMap.put(((Filter) next.getKey()).getId(), next.getValue());
        }
        String jsonString = FilterJsonKt.toJsonString(linkedHashMap);
        // First workout mode whose key matches the selected option, or null
        Iterator it2 = WorkoutModeConfig.entries.iterator();
        // hasNext is checked before each next, so an empty entries list also yields null; matching
        // calls equals on each config's key with the option's key.
        Object next2;
        do {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            }
            next2 = it2.next();
        } while (!((WorkoutModeConfig) next2).key.equals(baseFilterOption.getKey()));
        WorkoutModeConfig workoutModeConfig = (WorkoutModeConfig) next2;
        // Category WORKOUT_MODE, content type WORKOUT, the JSON string and the found mode,
        // possibly null, are passed to navigate.
        ContentListNavigation.navigate(this.$navigator, this.$contentScope, this.$onComplete, jalriliaContentCategory, null, contentType, jsonString, workoutModeConfig, 16);
        return Unit.INSTANCE;
    }
}
