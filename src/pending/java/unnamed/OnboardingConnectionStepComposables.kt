/*
 * Builds the onboarding connection step from a Hilt view model. ConnectionStepContent collects the
 * model's flows into Compose state, ties lifecycle and step changes to model calls, and then
 * places ConnectionStepScaffold either directly or inside a bottom sheet layout. The scaffold
 * turns the connection state into button flags and delegates clicks to the model.
 * ConnectionStepDetails flattens the same state into the equipment details view. DelayedEmitEffect
 * is separate and emits a timed cancel.
 */
package unnamed

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel
import com.jalrilia.equipment.EquipmentTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Derives the button flags from the current connection state and routes both clicks to the view
 * model. The click lambdas read bondState.value when they are invoked, so they see the state at
 * the moment of the click, not at composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConnectionStepScaffold(
    viewModel: OnboardingConnectionStepConnectionViewModel,
    enabled: Boolean,
    index: Int,
    scope: CoroutineScope,
    bondState: State<EquipmentConnectionState>,
    emitAction: FlowCollector<ViewAction>,
    context: Context,
    connectionState: EquipmentConnectionState,
    appServices: AppServices,
    savedStep: MutableState<Int>,
    sheetState: ModalBottomSheetState,
    progress: State<ConnectionProgress>,
    message: State<String>
) {
    val isConnected = bondState.value.status == ConnectionStatus.CONNECTED
    // The next button is hidden whenever the step is embedded.
    val isNextVisible = !viewModel.options.isEmbedded
    // Retry stays off while the parent disables the step. Otherwise it is on unless the equipment
    // is connected with a known duration. For example, CONNECTED with a duration of 30 disables
    // retry, while CONNECTED with a null duration leaves it enabled.
    val isRetryEnabled =
        enabled && (bondState.value.status != ConnectionStatus.CONNECTED || bondState.value.duration == null)
    OnboardingStepLayout(
        // string resource id
        titleRes = 2132019350,
        stepIndex = index,
        header = { ConnectionStepHeader(context, appServices, viewModel, bondState.value) },
        isConnected = isConnected,
        isRetryEnabled = isRetryEnabled,
        isNextVisible = isNextVisible,
        onPrimaryClick = { viewModel.onPrimaryClick(context, connectionState, bondState.value, scope, emitAction) },
        onSecondaryClick = { viewModel.onSecondaryClick(scope, emitAction) },
        content = {
            ConnectionStepDetails(viewModel, sheetState, scope, bondState, progress, message)
        }
    )
}

/**
 * Reads every field from one connection state snapshot and passes them, along with the selected
 * equipment and a preference, to EquipmentDetails.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConnectionStepDetails(
    viewModel: OnboardingConnectionStepConnectionViewModel,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    bondState: State<EquipmentConnectionState>,
    progress: State<ConnectionProgress>,
    message: State<String>
) {
    val spacing = LocalAppStyles.current.spacing
    val name = bondState.value.name
    val type = bondState.value.type
    val isBusy = bondState.value.isBusy
    val equipment = viewModel.equipmentManager.getSelectedEquipment()
    // Without any selected equipment, isBikeSpeed is false.
    val isBikeSpeed = if (equipment != null) EquipmentTypes.isBikeSpeed(equipment.type) else false
    // Any sheet value other than Expanded, including Hidden, counts as collapsed.
    val isCollapsed = sheetState.currentValue != ModalBottomSheetValue.Expanded
    val isSelected = bondState.value.isSelected
    val duration = bondState.value.duration
    val detail = bondState.value.detail
    val version = bondState.value.version
    val label = bondState.value.label
    val hasSpeed = bondState.value.hasSpeed
    val hasResistance = bondState.value.hasResistance
    val hasPower = bondState.value.hasPower
    val hasCadence = bondState.value.hasCadence
    // Arguments are positional. The last six are fixed here as three nulls and three falses,
    // whatever the state holds.
    val deviceInfo = DeviceInfo(
        duration,
        label,
        version,
        detail,
        hasSpeed,
        hasCadence,
        hasPower,
        hasResistance,
        null,
        null,
        null,
        false,
        false,
        false
    )
    // The preference is read on each recomposition and is false when the key is missing.
    val rowingSpeedByStrokes = viewModel.preferences.getBoolean("rowing_speed_by_strokes", false)
    val equipmentConfig = viewModel.options.equipmentConfig
    EquipmentDetails(
        spacing,
        name,
        type,
        isCollapsed = isCollapsed,
        isBusy = isBusy,
        isBikeSpeed = isBikeSpeed,
        isSelected = isSelected,
        deviceInfo = deviceInfo,
        progress = progress.value,
        message = message.value,
        rowingSpeedByStrokes = rowingSpeedByStrokes,
        equipmentConfig = equipmentConfig,
        onClose = { scope.launch { sheetState.hide() } },
        onAction = { viewModel.onDetailsAction(it) }
    )
}

/**
 * Entry point of the step. It owns the saveable dialog and saved step flags and the sheet state,
 * and decides whether a sheet wraps the scaffold.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConnectionStepContent(
    index: Int,
    enabled: Boolean,
    scope: CoroutineScope,
    emitAction: FlowCollector<ViewAction>,
    viewModel: OnboardingConnectionStepConnectionViewModel = hiltViewModel()
) {
    // Bond, message and progress are collected with lifecycle awareness, while counter below is
    // collected for the whole composition.
    val bondState = viewModel.bondStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val appServices = LocalAppServices.current
    // rememberSaveable keeps both flags across configuration changes and process recreation.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    val currentStep = rememberCurrentStep()
    // skipHalfExpanded leaves the sheet with only Hidden and Expanded. With confirmValueChange
    // always true, every transition is allowed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = BottomSheetAnimationSpec,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val message = viewModel.messageFlow.collectAsStateWithLifecycle()
    val progress = viewModel.progressFlow.collectAsStateWithLifecycle()
    val counter = viewModel.counterFlow.collectAsState()
    val savedStep = rememberSaveable { mutableStateOf(0) }
    val connectionState = LocalEquipmentConnectionState.current

    // The dialog flag is read when destroy fires, so onStop gets its value at that moment.
    ObserveLifecycleEvents(
        onStart = { viewModel.onStart() },
        onDestroy = { viewModel.onStop(showDialog.value) }
    )

    // A change to any of the three keys cancels the running call and starts onStepChanged again
    // with the new values.
    LaunchedEffect(currentStep.value, counter.value, showDialog.value) {
        viewModel.onStepChanged(currentStep.value, counter.value, showDialog.value, savedStep)
    }

    // In order, the three handlers dismiss the dialog, emit OnCancel to the parent, and confirm
    // with the current step.
    ConnectionStepHandlers(
        { showDialog.value = false },
        { scope.launch { emitAction.emit(ViewAction.OnCancel) } },
        { viewModel.onConfirm(context, currentStep.value) }
    )

    // Embedded steps skip the sheet wrapper. sheetState is still passed down, so a close from the
    // details would hide a sheet that is never shown.
    if (viewModel.options.isEmbedded) {
        ConnectionStepScaffold(
            viewModel,
            enabled,
            index,
            scope,
            bondState,
            emitAction,
            context,
            connectionState,
            appServices,
            savedStep,
            sheetState,
            progress,
            message
        )
    } else {
        ConnectionSheetLayout(
            sheetState,
            progress.value,
            message.value,
            { viewModel.onProgressAction(it) },
            { scope.launch { sheetState.show() } },
            {
                // The action is forwarded before the hide starts, so the model sees it even if the
                // animation is cancelled.
                viewModel.onSheetAction(it)
                scope.launch { sheetState.hide() }
            }
        ) {
            ConnectionStepScaffold(
                viewModel,
                enabled,
                index,
                scope,
                bondState,
                emitAction,
                context,
                connectionState,
                appServices,
                savedStep,
                sheetState,
                progress,
                message
            )
        }
    }
}

/**
 * The 5 second timer is keyed on Unit. It starts once when the duration first qualifies, and later
 * duration changes do not restart it. If the duration becomes null or drops to 0 or below, the
 * effect leaves composition and the pending emit is cancelled.
 */
@Composable
fun DelayedEmitEffect(
    bondState: EquipmentConnectionState,
    emitAction: FlowCollector<ViewAction>
) {
    // Émet OnCancel au bout de 5 secondes si la durée est positive
    bondState.duration?.let {
        val duration = it.toInt()
            // The check runs after toInt, so a value that truncates to 0 or below launches
            // nothing.
            if (duration > 0) {
                LaunchedEffect(key1 = Unit) {
                delay(5000L)
                emitAction.emit(
                    ViewAction.OnCancel
                )
            }
        }
    }
}
