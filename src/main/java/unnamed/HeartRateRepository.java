/*
 * Hands out flows of profile data, serving a cached result unless a refresh is forced. The
 * tracker, context and auth preferences go to the base repository. getConfig returns the same
 * context object, and getLogTag tags log output as ProfileRepository.
 */
package unnamed;

public final class HeartRateRepository extends BaseRemoteRepository {

    public final ApplicationStateHandler store;
    public final MeApi converter;
    public final RewindPreferences clock;
    public final BaseContext dataSource;
    /**
     * Public and never assigned in this class; while it is null, observeProfile always builds a
     * fresh collecting flow.
     */
    public ResourcePaginated<NotificationModel> cachedState;
    public static final int serialVersion = 0;

    public HeartRateRepository(AnalyticsTracker2 appender,
                               BaseContext dataSource,
                               AuthPreferences broadcaster,
                               ApplicationStateHandler store,
                               MeApi converter,
                               RewindPreferences clock) {
        super(appender, dataSource, broadcaster);
        this.dataSource = dataSource;
        this.store = store;
        this.converter = converter;
        this.clock = clock;
    }

    @Override
    public final BaseContext getConfig() {
        return this.dataSource;
    }

    @Override
    public final String getLogTag() {
        return "ProfileRepository";
    }


    public final FlowBuilder observeProfile(
            boolean forceRefresh,
            ResourcePaginated profiles) {
        // With forceRefresh false and a cached value present, the flow only emits that value. In
        // every other case, NotificationsCollectLambda, given this repository and profiles,
        // supplies the flow's body.
        if (!forceRefresh) {
            ResourcePaginated<NotificationModel> value = this.cachedState;
            if (value != null) {
                return new FlowBuilder<>(new EmitToCollector(value));
            }
        }
        return new FlowBuilder<>(new NotificationsCollectLambda(this, profiles));
    }

    public final FlowBuilder observeSummary(
            Profile2 profile) {
        // No cache is consulted here; each call builds a new flow around UpdateMyProfileLambda.
        return new FlowBuilder<>(new UpdateMyProfileLambda(this, profile));
    }


}
