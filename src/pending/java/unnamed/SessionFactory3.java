/*
 * Builds an EventViewModel from eight dependencies, passing them to its constructor unchanged and
 * in the same order; each create call returns a new instance.
 */
package unnamed;

public final class SessionFactory3 implements ResultProvider {
    public static EventViewModel create(BaseContext baseContext, AnalyticsTracker2 analyticsTracker2, EventRepository eventRepository, ProfileRepository3 profileRepository3, EventSettings eventSettings, DataStore<ApplicationSettings> dataStore, ValueHolder2 valueHolder2, ApplicationStateHandler applicationStateHandler) {
        return new EventViewModel(baseContext, analyticsTracker2, eventRepository, profileRepository3, eventSettings, dataStore, valueHolder2, applicationStateHandler);
    }
}
