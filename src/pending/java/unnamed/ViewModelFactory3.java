/*
 * A ResultProvider whose static create builds a new ResourceProvider2 from the six given
 * dependencies, passing them in the same order they were received.
 */
package unnamed;

public final class ViewModelFactory3 implements ResultProvider {
    public static ResourceProvider2 create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, AnalyticsTracker2 analyticsTracker2, StringFilter stringFilter, SubscriptionRepositoryImpl subscriptionRepositoryImpl, DataStore<ApplicationSettings> dataStore) {
        return new ResourceProvider2(baseContext, applicationStateHandler, analyticsTracker2, stringFilter, subscriptionRepositoryImpl, dataStore);
    }
}
