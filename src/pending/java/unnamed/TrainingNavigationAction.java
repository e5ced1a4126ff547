/*
 * Click action that moves from the training list to a training configuration screen. When
 * forceEnabled is set it only sets the shared enabled state to true. Otherwise it requires a
 * selection in the list view model's UI state, showing a short error message when there is none.
 * It then reads the showNewInterface preference, which defaults to true, and navigates to the
 * route for that interface.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.jalrilia.common.ui.TrainingState;

public final class TrainingNavigationAction implements kotlin.jvm.functions.Function0 {
    public final Context appContext;
    public final boolean forceEnabled;
    public final MutableState enabledState;
    public final TrainingListViewModel host;
    public final zy6 navigator;
    public final TrainingState trainingState;

    public TrainingNavigationAction(boolean forceEnabled, TrainingListViewModel host, zy6 navigator, TrainingState trainingState, Context appContext, MutableState enabledState) {
        this.forceEnabled = forceEnabled;
        this.host = host;
        this.navigator = navigator;
        this.trainingState = trainingState;
        this.appContext = appContext;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        // Setting the state ends the call, so no selection check or navigation happens on this
        // path.
        if (forceEnabled) {
            enabledState.setValue(java.lang.Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }

        TrainingListViewModel viewModel = host;
        if (viewModel.uiState.selection == null) {
            // Reports the missing selection through a short snackbar built from a string resource,
            // and does not navigate.
            viewModel.showMessage(SnackbarMessages.errorRes(2132017359, MessageType.Short));
            return kotlin.Unit.INSTANCE;
        }

        // When the preference has never been written, the default of true picks the new interface
        // route.
        boolean useNewInterface = AppPreferences.getPreferences(appContext).getBoolean("showNewInterface", true);
        navigate(useNewInterface);
        return kotlin.Unit.INSTANCE;
    }

    private final void navigate(boolean useNewInterface) {
        zy6 navigator = this.navigator;
        TrainingState state = this.trainingState;
        // getClass() throws on a null training state before any route is built.
        state.getClass();

        RouteDirection direction;
        if (useNewInterface) {
            TrainingConfigurationTvDestination instance = TrainingConfigurationTvDestination.instance;
            // On the new interface the route argument comes from converting the whole training
            // state, not just its id.
            java.lang.String id = MapControllerFactory.instance.toRouteArgument(state);
            java.lang.String path = "training_configuration_tv_screen/" + id;
            direction = new RouteDirection(path);
        } else {
            OldTrainingConfigurationDestination instance = OldTrainingConfigurationDestination.instance;
            java.lang.String idText = Integer.valueOf(state.getId()).toString();
            // The old route uses the numeric id as text; an id of 7, for example, gives
            // "old_training_configuration_tv_screen/7".
            java.lang.String path = "old_training_configuration_tv_screen/" + (idText == null ? "%02null%03" : idText);
            direction = new RouteDirection(path);
        }

        // Both branches go through the same navigator call, with the same extra arguments.
        zy6.a.a(navigator, direction, null, 6);
    }
}
