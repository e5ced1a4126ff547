/*
 * Repository that hands its localStore, dataStore and prefs to BaseRemoteRepository. It stores
 * those with the subscription API, session store and dispatcher. getConfig exposes the data store,
 * and getLogTag supplies a fixed tag for the base class.
 */
package unnamed;

public final class SubscriptionRepositoryImpl extends BaseRemoteRepository {
    public final BaseContext dataStore;
    public final AnalyticsTracker2 localStore;
    public final ApplicationStateHandler dispatcher;
    public final SessionProvider2 sessionStore;
    public final SubscriptionApi subscriptionApi;
    public SubscriptionRepositoryImpl(SubscriptionApi subscriptionApi2, AnalyticsTracker2 localStore2, BaseContext dataStore2, AuthPreferences prefs, SessionProvider2 sessionStore2, ApplicationStateHandler dispatcher2) {
        // The getClass() null checks run only after super(...) has already received three of these
        // arguments; sessionStore2 is stored without any check.
        super(localStore2, dataStore2, prefs);
        subscriptionApi2.getClass();
        localStore2.getClass();
        dataStore2.getClass();
        prefs.getClass();
        dispatcher2.getClass();
        this.subscriptionApi = subscriptionApi2;
        this.localStore = localStore2;
        this.dataStore = dataStore2;
        this.sessionStore = sessionStore2;
        this.dispatcher = dispatcher2;

    }

    /**
     * Called as the main view model starts; no file holds more of its work than the log line.
     */
    public final void start() {
        AppLogger.debug("[SubscriptionRepository] start");
    }

    @Override
    public final BaseContext getConfig() {
        return this.dataStore;
    }

    @Override
    public final String getLogTag() {
        return "SubscriptionRepository";
    }
}
