/*
 * Repository of user data that builds flows from loader objects: three static helpers create paged
 * request, query and fetch flows for a page and paginated resource, and two instance methods build
 * flows for the user's tracks and for one sport's workouts. Each method only wraps a new loader in
 * a FlowBuilder; every loader receives this repository, which holds the API and the application
 * state handler alongside the base class state.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

public final class UserRepository3 extends BaseRemoteRepository {
    public final JalriliaApi api;
    public final ApplicationStateHandler appState;

    public UserRepository3(JalriliaApi jalriliaApi, REPORT_VALUE report_value, BaseContext baseContext, AuthPreferences authPreferences, ApplicationStateHandler applicationStateHandler, REPORT_VALUE_TYPE1 report_value_type1) {
        // Each argument is null-checked before the super call, so a null argument fails before any
        // base initialisation.
        jalriliaApi.getClass();
        report_value.getClass();
        baseContext.getClass();
        authPreferences.getClass();
        applicationStateHandler.getClass();
        super(report_value, baseContext, authPreferences);
        this.api = jalriliaApi;
        this.appState = applicationStateHandler;
    }

    public static FlowBuilder pagedRequestFlow(UserRepository3 repository, int page, ResourcePaginated resourcePaginated) {
        // A null repository throws here, at flow creation, rather than later inside the loader.
        repository.getClass();
        PagedRequestLoader loader = new PagedRequestLoader(page, resourcePaginated, repository, null);
        return new FlowBuilder<>(loader);
    }

    public static FlowBuilder pagedQueryFlow(UserRepository3 repository, int page, ResourcePaginated resourcePaginated) {
        // Same pattern as pagedRequestFlow, with a PagedQueryLoader instead.
        repository.getClass();
        PagedQueryLoader loader = new PagedQueryLoader(page, resourcePaginated, repository, null);
        return new FlowBuilder<>(loader);
    }

    public static FlowBuilder pagedFetchFlow(UserRepository3 repository, int page, ResourcePaginated resourcePaginated) {
        // Same pattern again, with a PagedFetchLoader.
        repository.getClass();
        PagedFetchLoader loader = new PagedFetchLoader(page, resourcePaginated, repository, null);
        return new FlowBuilder<>(loader);
    }

    @Override
    public final String getLogTag() {
        return "UserRepository";
    }

    public final FlowBuilder userFlow(ResourcePaginated resourcePaginated) {
        // The loader gets this repository and the paginated resource.
        MyTrackLoader myTrackLoader = new MyTrackLoader(this, resourcePaginated, null);
        return new FlowBuilder<>(myTrackLoader);
    }

    public final FlowBuilder sportUserFlow(JalriliaSport jalriliaSport, ResourcePaginated resourcePaginated) {
        // The loader also gets the sport, so each sport yields its own workout flow.
        WorkoutLoader workoutLoader = new WorkoutLoader(this, jalriliaSport, resourcePaginated, null);
        return new FlowBuilder<>(workoutLoader);
    }
}
