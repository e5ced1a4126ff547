/*
 * Zero-argument action that reads the current sport, entry list and filter map from three
 * observable states when invoked. It turns the entries and filters into options through
 * FilterViewModel, then asks MapSearchViewModel to fetch videos for that sport.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveProfileAction implements Function0 {
    public final MapSearchViewModel owner;

    public SaveProfileAction(MapSearchViewModel mapSearchViewModel, FilterViewModel filterViewModel, ObservableState settingsState, ObservableState activityState, ObservableState entriesState) {
        this.owner = mapSearchViewModel;
        this.mapper = filterViewModel;
        this.settings = settingsState;
        this.activity = activityState;
        this.entries = entriesState;
    }

    public final ObservableState activity;
    public final FilterViewModel mapper;

    public final ObservableState entries;
    public final ObservableState settings;

    @Override
    public final Object invoke() {
        JalriliaSport sport = (JalriliaSport) this.activity.getValue();
        List list = (List) this.entries.getValue();
        Map filters = (Map) this.settings.getValue();
        // The options result is cast to LinkedHashMap, so any other map type fails here. A null
        // sport throws only after the options are built.
        LinkedHashMap options = (LinkedHashMap) this.mapper.getOptionsByFilter(list, filters);
        sport.getClass();
        MapSearchViewModel.fetchVideos(this.owner, sport, options, false, 4);
        return Unit.INSTANCE;
    }
}
