package unnamed;

import com.jalrilia.trainingapps.helper.onboarding.connection.DecathlonConnectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body with three toggled sections driven by the connection state. The conditions are
 * not mutually exclusive.
 */
public final class ConnectionScreenContent implements Function3 {
    public final FitnessSource connectionType;
    public final upe connectionState;
    public final DecathlonConnectionManager connectionManager;
    public final zy6 navController;
    public final ConnectionStateViewModel viewModel;
    public final upe healthConnectAvailable;

    public final PermissionCallback pairingActions;
    public final upe scanState;
    public final upe pairingError;

    public final upe sessionState;

    public ConnectionScreenContent(FitnessSource fitnessSource, upe mutableState, zy6 navController,
            ConnectionStateViewModel connectionStateViewModel, upe mutableState2, PermissionCallback permissionCallback,
            DecathlonConnectionManager decathlonConnectionManager, upe mutableState3, upe mutableState4, upe mutableState5) {
        this.connectionType = fitnessSource;
        this.connectionState = mutableState;
        this.navController = navController;
        this.viewModel = connectionStateViewModel;
        this.healthConnectAvailable = mutableState2;

        this.pairingActions = permissionCallback;
        this.connectionManager = decathlonConnectionManager;
        this.sessionState = mutableState3;
        this.scanState = mutableState4;
        this.pairingError = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        ((AccountSharingPlatforms) obj).getClass();
        // When composer.r returns false, the body is skipped through composer.G() and nothing is
        // emitted.
        if (!composer.r(1 & intValue, (intValue & 17) != 16)) {
            composer.G();
            return Unit.INSTANCE;
        }
        // The success section is shown only for CONNECTED_SUCCESS.
        ToggleComposable3.show(((SharingPlatformScreenState) this.connectionState.getValue()).connectionState ==
                SportConnectionState.CONNECTED_SUCCESS, null, ComposeStateFactory.createState(null, 3), ComposeStateFactory.createStateHolder(null, 3), null,
                ComposeLambdas.composableLambda(1340359962, new ConnectionSuccessContent(
                        this.connectionType, this.navController, this.viewModel, this.connectionState), composer), composer, 200064, 18);

        upe mutableState = this.connectionState;
        boolean z = ((SharingPlatformScreenState) mutableState.getValue()).connectionState ==
                SportConnectionState.DISCONNECTED;
        upe mutableState2 = this.healthConnectAvailable;
        // For HEALTH_CONNECT with healthConnectAvailable false, this section shows whatever the
        // connection state is. It can therefore appear together with the success section.
        ToggleComposable3.show(z || (this.connectionType == FitnessSource.HEALTH_CONNECT &&  !((Boolean) mutableState2.getValue()).booleanValue()), null, ComposeStateFactory.createState(null, 3), ComposeStateFactory.createStateHolder(null, 3), null,
                ComposeLambdas.composableLambda(1492077777, new DisconnectedContent(this.navController,
                        this.pairingActions,


                        this.sessionState, this.scanState, this.pairingError, this.healthConnectAvailable,
                        this.connectionType, this.connectionManager), composer), composer, 200064, 18);
        // The connected section never shows for HEALTH_CONNECT, even when the state is CONNECTED.
        ToggleComposable3.show(((SharingPlatformScreenState) mutableState.getValue()).connectionState ==
                SportConnectionState.CONNECTED && (this.connectionType != FitnessSource.HEALTH_CONNECT), null,
                ComposeStateFactory.createState(null, 3), ComposeStateFactory.createStateHolder(null, 3), null,
                ComposeLambdas.composableLambda(427110546, new ConnectedContent(this.connectionType, this.navController, this.viewModel,this.pairingActions,
                this.connectionState, this.pairingError, this.healthConnectAvailable), composer), composer, 200064, 18);
        return Unit.INSTANCE;
    }
}
