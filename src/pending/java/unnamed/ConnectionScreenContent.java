/*
 * Renders a connection screen body as a three-argument Compose lambda: a platform value, the
 * Composer and an int of flags. The constructor stores a source type, several MutableState holders
 * and collaborators. On each call, invoke reads the current screen state and hands each section's
 * visibility flag to ToggleComposable3.show, together with a remembered lambda built from those
 * fields. The success, disconnected and connected sections are evaluated in that fixed order, and
 * they share state holders such as pairingError and healthConnectAvailable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.trainingapps.helper.onboarding.connection.DecathlonConnectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body with three toggled sections driven by the connection state. The conditions are
 * not mutually exclusive.
 */
public final class ConnectionScreenContent implements Function3 {
    public final FitnessSource connectionType;
    /**
     * Holds a SharingPlatformScreenState whose connectionState field decides which sections show;
     * it is read again at each toggle.
     */
    public final MutableState connectionState;
    public final DecathlonConnectionManager connectionManager;
    public final zy6 navController;
    public final ConnectionStateViewModel viewModel;
    /**
     * Holds a Boolean that only affects visibility when connectionType is HEALTH_CONNECT.
     */
    public final MutableState healthConnectAvailable;

    public final PermissionCallback pairingActions;
    public final MutableState scanState;
    public final MutableState pairingError;

    public final MutableState sessionState;

    /**
     * Parameter order differs from field order: the third argument becomes navController, the
     * seventh connectionManager, and mutableState3, 4 and 5 become sessionState, scanState and
     * pairingError.
     */
    public ConnectionScreenContent(FitnessSource fitnessSource, MutableState mutableState, zy6 navController,
            ConnectionStateViewModel connectionStateViewModel, MutableState mutableState2, PermissionCallback permissionCallback,
            DecathlonConnectionManager decathlonConnectionManager, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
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
        // Each argument is cast, so a wrong type throws ClassCastException; the first argument is
        // only checked and its value is never used.
        Composer composer = (Composer) obj2;
        // Bits 0 and 4 (mask 17) feed the skip test. For example, 16 gives a masked value of 16,
        // so the first argument is false and the second is 0; 17 gives true and 1.
        int intValue = (Integer) obj3;
        ((AccountSharingPlatforms) obj).getClass();
        // When composer.r returns false, the body is skipped through composer.skipToGroupEnd() and nothing is
        // emitted.
        if (!composer.shouldExecute((intValue & 17) != 16, 1 & intValue)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The success section is shown only for CONNECTED_SUCCESS.
        ToggleComposable3.show(((SharingPlatformScreenState) this.connectionState.getValue()).connectionState ==
                SportConnectionState.CONNECTED_SUCCESS, null, ComposeStateFactory.createState(null, 3), ComposeStateFactory.createStateHolder(null, 3), null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1340359962, true, new ConnectionSuccessContent(
                        this.connectionType, this.navController, this.viewModel, this.connectionState), composer, 54), composer, 200064, 18);

        // The same holder is read again for the third section, so both checks see the value
        // current at this call.
        MutableState mutableState = this.connectionState;
        boolean z = ((SharingPlatformScreenState) mutableState.getValue()).connectionState ==
                SportConnectionState.DISCONNECTED;
        // Example: for HEALTH_CONNECT, state CONNECTED_SUCCESS and this value false, the success
        // and disconnected sections both show. With state CONNECTED, only the disconnected section
        // shows.
        MutableState mutableState2 = this.healthConnectAvailable;
        // For HEALTH_CONNECT with healthConnectAvailable false, this section shows whatever the
        // connection state is. It can therefore appear together with the success section.
        ToggleComposable3.show(z || (this.connectionType == FitnessSource.HEALTH_CONNECT &&  !((Boolean) mutableState2.getValue()).booleanValue()), null, ComposeStateFactory.createState(null, 3), ComposeStateFactory.createStateHolder(null, 3), null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1492077777, true, new DisconnectedContent(this.navController,
                        this.pairingActions,


                        this.sessionState, this.scanState, this.pairingError, this.healthConnectAvailable,
                        this.connectionType, this.connectionManager), composer, 54), composer, 200064, 18);
        // The connected section never shows for HEALTH_CONNECT, even when the state is CONNECTED.
        ToggleComposable3.show(((SharingPlatformScreenState) mutableState.getValue()).connectionState ==
                SportConnectionState.CONNECTED && (this.connectionType != FitnessSource.HEALTH_CONNECT), null,
                ComposeStateFactory.createState(null, 3), ComposeStateFactory.createStateHolder(null, 3), null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(427110546, true, new ConnectedContent(this.connectionType, this.navController, this.viewModel,this.pairingActions,
                this.connectionState, this.pairingError, this.healthConnectAvailable), composer, 54), composer, 200064, 18);
        // Unit is returned whether or not any section was shown.
        return Unit.INSTANCE;
    }
}
