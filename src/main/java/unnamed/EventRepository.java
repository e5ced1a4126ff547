/*
 * Remote repository that builds the array of event values to request. It keeps each EventType that
 * has no remote key or whose key passes the injected StringFilter.
 */
package unnamed;

import com.jalrilia.api.helper.retrofit.repositories.EventType;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class EventRepository extends BaseRemoteRepository {
    public final EventApi localSource;
    public final StringFilter filter;

    public EventRepository(EventApi eventApi, StringFilter stringFilter, AnalyticsTracker2 analyticsTracker, BaseContext baseContext, AuthPreferences authPreferences) {
        super(analyticsTracker, baseContext, authPreferences);
        // The getClass calls act as null checks: a null argument throws NullPointerException after
        // the superclass constructor has run, but before either field is set.
        eventApi.getClass();
        stringFilter.getClass();
        analyticsTracker.getClass();
        baseContext.getClass();
        authPreferences.getClass();
        this.localSource = eventApi;
        this.filter = stringFilter;
    }

    @Override
    public final String getLogTag() {
        return "EventRepository";
    }

    public final String[] getRemoteKeys() {
        Iterable<EventType> entries = EventType.getEntries();
        ArrayList<EventType> accepted = new ArrayList<>();
        for (EventType eventType : entries) {
            String remoteKey = eventType.getRemoteKey();
            // An entry with no remote key is always kept; an entry with a remote key is kept only
            // when filter.accepts returns true for it.
            if (remoteKey == null || this.filter.accepts(remoteKey)) {
                accepted.add(eventType);
            }
        }
        // The capacity is the accepted count. The output keeps the order of EventType.getEntries,
        // and if nothing is accepted the result is an empty array.
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(accepted, 10));
        for (EventType it : accepted) {
            values.add(it.getValue());
        }
        return (String[]) values.toArray(new String[0]);
    }
}
