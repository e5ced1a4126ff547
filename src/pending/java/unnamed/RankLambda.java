/*
 * A callback that opens a training log route for one ranking row. It looks up the RankUIState at
 * the stored index in the paginated data. When that row has an activityId, it navigates to the
 * route built from that id; otherwise it does nothing.
 */
package unnamed;

import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RankLambda implements Function1 {
    public final ResourcePaginated resource;
    public final int index;
    public final Navigator navigator;

    public RankLambda(int i, Navigator navigator, ResourcePaginated resourcePaginated) {
        this.resource = resourcePaginated;
        this.index = i;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        ResourcePaginated resourcePaginated = this.resource;
        if (((RankUIState) resourcePaginated.data.get(this.index)).activityId != null) {
            TrainingLogNavDestination trainingLogNavDestination = TrainingLogNavDestination.INSTANCE;
            Integer num = (Integer) ((RankUIState) resourcePaginated.data.get(this.index)).activityId;
            num.getClass();
            // createRoute receives the Integer activity id and null as its second argument.
            RouteDirection routeDirectionCreateRoute = TrainingLogNavDestination.createRoute(num, null);
            Navigator.DefaultImpls.navigate(this.navigator, routeDirectionCreateRoute, null, 6);
        }
        return Unit.INSTANCE;
    }
}
