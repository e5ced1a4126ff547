/*
 * Static factory that builds a SportViewModel from its six dependencies, passing them to the
 * constructor in the same order.
 */
package unnamed;

public final class SportViewModelFactory implements Supplier {
    public static SportViewModel create(SportSessionSource sessionSource, BaseContext baseContext,
            AnalyticsTracker2 analyticsTracker2, DataSource4 bootstrapProvider,
            PersonalChallengeRepositoryImpl personalChallengeRepository, SensorSessionStore sensorSessionStore) {
        return new SportViewModel(sessionSource, baseContext, analyticsTracker2, bootstrapProvider,
                personalChallengeRepository, sensorSessionStore);
    }
}
