/*
 * Callback for a multiplayer event: a non-null event is turned into a planning state by the
 * factory and stored on the planner, and in every case the loading flag is then set to false.
 */
package unnamed;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiplayerEventHandler implements Function1 {
    public final MultiplayerPlanningViewModel planner;
    public final MutableState loading;

    public MultiplayerEventHandler(MultiplayerPlanningViewModel planner, MutableState loading) {
        this.planner = planner;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object arg) {
        MultiplayerEvent event = (MultiplayerEvent) arg;

        if (event != null) {
            MultiplayerPlanningState state = MultiplayerPlanningState.PlanningStateFactory.INSTANCE.fromEvent(event);
            this.planner.setPlanningState(state);
        }

        // This runs after the null check, so a null event still ends loading without changing the
        // planning state.
        this.loading.setValue(false);

        return Unit.INSTANCE;
    }
}
