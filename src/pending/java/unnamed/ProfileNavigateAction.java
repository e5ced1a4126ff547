/*
 * Profile click handler. It notifies the view model first, then reads the current connection
 * state. If that state has a profile with a non-null id, it navigates either to the subscription
 * screen, for a restricted account, or to the profile route carrying that id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ProfileNavigateAction implements Function0 {
    public final EquipmentDetailsViewModel viewModel;
    public final StateHolder state;
    public final AppNavigator navigator;
    public final MutableState userState;

    public ProfileNavigateAction(EquipmentDetailsViewModel equipmentDetailsViewModel, StateHolder stateHolder, AppNavigator navigator, MutableState clickHandler5) {
        this.viewModel = equipmentDetailsViewModel;
        this.state = stateHolder;
        this.navigator = navigator;
        this.userState = clickHandler5;
    }

    @Override
    public final Object invoke() {
        // This runs before any check, so the view model hears of the click even when no navigation
        // follows.
        this.viewModel.onProfileClick();
        ProfileInfo profile = ((EquipmentConnectionState) this.state.getValue()).profile;
        if (profile != null) {
            Number profileId = profile.id;
            if (profileId != null) {
                long longValue = profileId.longValue();
                boolean restricted = ((ApplicationState) this.userState.getValue()).account.isRestricted();
                ProfileRoute.INSTANCE.getClass();
                String base = ProfileRoute.BASE;
                String string = Long.valueOf(longValue).toString();
                // Built from ProfileRoute.BASE, ?profileId= and the id; for example, id 17 ends
                // the route with ?profileId=17.
                String route = Strings.concat(base, "?profileId=", string == null ? "%02null%03" : string);
                Destination profileDestination = new RouteDirection(route);
                // The restricted flag comes from the account in the application state. The profile
                // route is still built when the subscription screen is chosen instead.
                Destination destination = restricted ? SubscriptionScreen.INSTANCE : profileDestination;
                AppNavigator.Defaults.navigate(this.navigator, destination, null, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
