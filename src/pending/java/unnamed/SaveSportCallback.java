/*
 * Callback run with a preset name: it reads the current filter list and map from their states, has
 * the FilterViewModel build request parameters from them, records the search under that name with
 * the user, content type and navigator, then tracks a SAVE_FILTERS_PRESET event.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveSportCallback implements Function1 {
    public final FilterViewModel sport;
    public final UserObject user;
    public final ContentType contentType;
    public final JalriliaSport navigator;
    public final ValueState mapState;
    public final AnalyticsTracker2 store;
    public final Context context;
    public final ValueState listState;

    public SaveSportCallback(FilterViewModel sport, UserObject user, ContentType contentType, JalriliaSport navigator, ValueState mapState, AnalyticsTracker2 store, Context context, ValueState listState) {
        super();
        this.sport = sport;
        this.user = user;
        this.contentType = contentType;
        this.navigator = navigator;
        this.mapState = mapState;
        this.store = store;
        this.context = context;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object value) {
        String name = (String) value;
        // A null name throws here, before any state is read or recorded.
        name.getClass();
        // Both states are read at call time, so the latest selections are used.
        List listValue = (List) this.listState.getValue();
        Map map = (Map) this.mapState.getValue();
        FilterViewModel sport = this.sport;
        // The cast throws ClassCastException unless the returned map is a LinkedHashMap.
        LinkedHashMap requestParameters = (LinkedHashMap) sport.getOptionsByFilter(listValue, map);
        sport.recordSearch(name, this.user, this.contentType, this.navigator, requestParameters);
        UiEvent2 event = AnalyticsEvents.SAVE_FILTERS_PRESET;
        this.store.trackEvent(this.context, event);
        return Unit.INSTANCE;
    }
}
