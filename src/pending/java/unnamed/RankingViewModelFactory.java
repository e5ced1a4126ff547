/*
 * Static factory that builds a RankingViewModel by passing its seven dependencies to the
 * constructor in the same order.
 */
package unnamed;

public final class RankingViewModelFactory implements ResultProvider {
    public static RankingViewModel create(
        BaseContext fragment,
        ApplicationStateHandler stateHandler,
        RankRepositoryHolder rankRepository,
        SessionKeeper sessionKeeper,
        UnitPreferences unitsProvider,
        FilterOptions filterService,
        ActivitiesRepository activityManager
    ) {
        return new RankingViewModel(fragment, stateHandler, rankRepository, sessionKeeper, unitsProvider, filterService, activityManager);
    }
}
