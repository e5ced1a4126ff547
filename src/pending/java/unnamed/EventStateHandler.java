/*
 * A click handler for an event's training action. It chooses what to do from the ordinal of the
 * event's state. Ordinal 1 starts training from the selected TrainingState only if the user has
 * joined the event. Otherwise it, and ordinals 0 and 2, post an info snackbar through the view
 * model with a state-specific string. Any other ordinal is treated as unreachable.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.challenge.EventUIState;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventStateHandler implements Function1 {
    public final EventUIState eventState;
    public final EventViewModel viewModel;
    public final Context context;
    public final AppNavigator navigator;

    public EventStateHandler(EventUIState eventState, EventViewModel viewModel, Context context, AppNavigator navigator) {
        this.eventState = eventState;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object select) {
        TrainingState trainingState = (TrainingState) select;

        // Branches depend on enum order, so reordering the state's constants changes which case
        // runs.
        switch (this.eventState.state.ordinal()) {
            case 1:
                if (this.eventState.isParticipated) {
                    // Passes the training's content id and type and whether the event is free; the
                    // navigator and trainingState come from this handler and its argument.
                    ContentSectionsKt.startTraining(this.navigator,
                            trainingState,
                            trainingState.contentId,
                            trainingState.contentType,
                            null,
                            this.eventState.isFree,
                            16);

                    return Unit.INSTANCE;
                }

                // A state of ordinal 1 without participation asks the user to join before
                // starting.
                String participateMessageText = this.context.getString(R.string.participate_event_before_start);
                this.viewModel.launchAction(SnackbarMessages.infoText(participateMessageText));
                return Unit.INSTANCE;
            case 0:
                String firstMessageText = this.context.getString(2132018095);
                this.viewModel.launchAction(SnackbarMessages.infoText(firstMessageText));
                return Unit.INSTANCE;
            case 2:
                String thirdMessageText = this.context.getString(2132018104);
                this.viewModel.launchAction(SnackbarMessages.infoText(thirdMessageText));
                return Unit.INSTANCE;
            // Unreachable.fail() is expected not to return; the null return only satisfies the
            // compiler.
            default:
                Unreachable.fail();
                return null;
        }
    }
}
