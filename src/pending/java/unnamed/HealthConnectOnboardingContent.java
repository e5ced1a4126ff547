/*
 * Composable body that draws the connect action for an onboarding step. For the Health Connect
 * source it shows a resource button. The button's icon and label depend on two boolean states, and
 * its click action is remembered between recompositions. For any other source it shows the login
 * button content with the connection manager and the current context. The composer is driven with
 * matching calls on both branches.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import com.jalrilia.login.AuthenticationProvider;
import com.jalrilia.login.LoginScreenKt;
import com.jalrilia.trainingapps.helper.onboarding.connection.DecathlonConnectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HealthConnectOnboardingContent implements Function2 {
    public final FitnessSource connectionType;
    public final PermissionCallback stateHolder;
    public final zy6 navigator;
    public final DecathlonConnectionManager connectionManager;
    public final upe iconVisibleState;
    public final upe titleFlagState;
    public final upe pendingState;
    public final upe loadingState;

    public HealthConnectOnboardingContent(zy6 navigator, PermissionCallback holder, upe iconVisibleState, upe titleFlagState, upe pendingState, upe loadingState, FitnessSource connectionType, DecathlonConnectionManager connectionManager) {
        this.connectionType = connectionType;
        this.stateHolder = holder;
        this.navigator = navigator;
        this.connectionManager = connectionManager;
        this.iconVisibleState = iconVisibleState;
        this.titleFlagState = titleFlagState;
        this.pendingState = pendingState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        androidx.compose.runtime.a restartable = (androidx.compose.runtime.a) composer;
        // The composer receives the low bit of arg and whether its two low bits differ from 2. For
        // example, arg 2 gives (0, false), and arg 3 gives (1, true).
        if (restartable.r(((Integer) arg).intValue() & 1, (((Integer) arg).intValue() & 3) != 2)) {
            if (this.connectionType == FitnessSource.HEALTH_CONNECT) {
                restartable.N(567216347);
                // The Health Connect icon is shown only while iconVisibleState is false; null
                // means no icon.
                Integer icon = !((Boolean) iconVisibleState.getValue()).booleanValue() ? R.drawable.ic_health_connect : null;
                // When titleFlagState is true, the background-connect title is used; when false,
                // the plain connect-link label is used.
                int textResId = ((Boolean) titleFlagState.getValue()).booleanValue() ? R.string.profile_connect_title_with_background : R.string.device_connect_link_button;
                // A single | evaluates both calls every time, even when the first already returns
                // true.
                boolean changed = restartable.z(this.stateHolder) | restartable.M(this.navigator);
                Object key = restartable.y();
                // rebuild the click action only when its inputs changed or nothing is remembered yet
                if (changed || key == androidx.compose.runtime.a.a_2.a) {
                    // The action also captures three states, but only stateHolder and navigator
                    // are checked above, so a change to the states alone keeps the remembered
                    // action.
                    key = new HealthConnectClickAction(this.navigator, this.iconVisibleState, this.pendingState, this.loadingState, this.stateHolder);
                    restartable.s(key);
                }
                ButtonComponents.ResourceButton(null, textResId, false, icon, 0L, 0L, (Function0) key, restartable, 0, 117);
                restartable.H();
            } else {
                restartable.N(568176231);
                Parcelable.Creator<AuthenticationProvider> creator = AuthenticationProvider.CREATOR;
                // The login content gets symmetric padding of 8 and 0 around it and a fixed
                // call-to-action string.
                LoginScreenKt.LoginButtonContent(ModifiersKt.padSymmetricDefault(mae.a.b, 8.0f, 0.0f, 2), (Context) restartable.O(CompositionLocals.LocalContext), this.connectionManager, R.string.register_login_call_to_action, restartable, 4486, 0);
                restartable.H();
            }
        } else {
            restartable.G();
        }
        return Unit.INSTANCE;
    }
}
