/*
 * Builds the equipment-picking step of a connection flow in Compose: a loading skeleton, a grid of
 * equipment tiles, and the selection screen that ties view-model state, saved UI state and
 * keyboard tracking into a scaffold. EquipmentSelectionScreen owns the state holders and hands
 * them to EquipmentSelectionContent. Its button calls proceedWithSelection, which looks up the
 * first selected model in the view model's loaded map, memorizes it, then emits the next
 * navigation action. hasSelection and the split-mode helpers read and write the same MutableState
 * the screen keeps, so the button label and outline follow selection and split mode. Both grids
 * pick their column count by the same screen-width rule.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AsyncState
import com.jalrilia.equipment.EquipmentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws placeholder blocks shaped like the selection screen: a bar, then two sections, each an
 * icon square with a divider followed by a grid of tile placeholders.
 */
@Composable
fun ConnectionStatusContent() {
    val width = LocalConfiguration.current.screenWidthDp
    // Screens wider than 600 dp get one column per 160 dp, otherwise two; 800 dp gives 5 columns,
    // while exactly 600 dp still gives 2.
    val cols = if (width > 600) width / 160 else 2

    Column(verticalArrangement = Arrangement.spacedBy(responsiveDp(8))) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(responsiveDp(36))
                .background(placeholderColor(), RoundedCornerShape(responsiveDp(8)))
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .size(responsiveDp(32))
                    .background(placeholderColor(), RoundedCornerShape(responsiveDp(8)))
            )
            Spacer(Modifier.size(responsiveDp(8)))
            HorizontalDivider(modifier = Modifier.background(placeholderColor(), RectangleShape))
        }
        FixedColumnGrid(
            verticalArrangement = Arrangement.spacedBy(responsiveDp(8)),
            columns = cols
        ) {
            EquipmentTilePlaceholder()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .size(responsiveDp(32))
                    .background(placeholderColor(), RoundedCornerShape(responsiveDp(8)))
            )
            Spacer(Modifier.size(responsiveDp(8)))
            HorizontalDivider(modifier = Modifier.background(placeholderColor(), RectangleShape))
        }
        FixedColumnGrid(
            verticalArrangement = Arrangement.spacedBy(responsiveDp(8)),
            columns = cols
        ) {
            // This grid gets exactly one placeholder per column, so it always shows one full row
            // whatever cols is.
            repeat(cols) { EquipmentTilePlaceholder() }
        }
    }
}

/**
 * Lays out one tile per model in list order. Each tile receives its own selection pair from
 * selectionProvider keyed by the model id. A tap reports that id through onSelect, and long-press
 * pairs go straight to onLongPress. The column rule matches the placeholder grid, so the layout
 * does not jump once data arrives.
 */
@Composable
fun EquipmentGrid(
    models: List<EquipmentModel>,
    onSelect: (Int) -> Unit,
    onLongPress: (Pair<Int, Boolean>) -> Unit,
    selectionProvider: (Int) -> Pair<Int, Boolean>,
    modifier: Modifier = Modifier
) {
    val width = LocalConfiguration.current.screenWidthDp
    val cols = if (width > 600) width / 160 else 2
    FixedColumnGrid(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(responsiveDp(8)),
        horizontalArrangement = Arrangement.spacedBy(responsiveDp(8)),
        columns = cols
    ) {
        // An empty models list leaves the grid empty.
        models.forEach { m ->
            EquipmentListItems.SingleItem.Content(
                model = m,
                selectionTracker = selectionProvider(m.id),
                toggleHandler = { onSelect(m.id) },
                onEmit = onLongPress
            )
        }
    }
}

@Composable
fun EquipmentSelectionScreen(
    isConnectionInProgress: Boolean,
    viewScope: CoroutineScope,
    actionEmitter: FlowEmitter<ViewAction>,
    pageViewNode: EquipmentPickerViewModel = viewModel(),
    lastEquipConnected: Int?
) {
    // rememberUpdatedState lets the run-once effects below reach the current host even if the
    // composition local changes after they start.
    val host = rememberUpdatedState(LocalEquipmentHost.current)
    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        host.value.onEquipmentSelectionShown(lastEquipConnected, actionEmitter)
    }

    val context = LocalContext.current
    val analytics = LocalAnalytics.current
    val equipmentList = pageViewNode.equipmentList.collectAsState()
    val protocolFilter = pageViewNode.protocolFilter.collectAsState()
    val isScanning = pageViewNode.isScanning.collectAsState()
    val focusRequester = FocusRequester()

    val isSplitMode = rememberSaveable { mutableStateOf(false) }
    val showHelpDialog = remember { mutableStateOf(false) }
    val lastConnectedId = rememberSaveable { mutableStateOf<Int?>(null) }
    // The Saver flattens each pair into two list entries so the selection survives saved-state
    // restore; [(4,true),(9,false)] is saved as [4,true,9,false], and chunked(2) rebuilds the
    // pairs.
    val selection = rememberSaveable(
        saver = Saver<MutableState<List<Pair<Int, Boolean>>>, List<Any>>(
            save = { state -> state.value.flatMap { listOf(it.first, it.second) } },
            restore = { saved ->
                mutableStateOf(saved.chunked(2).map { (it[0] as Int) to (it[1] as Boolean) })
            }
        )
    ) { mutableStateOf(emptyList<Pair<Int, Boolean>>()) }

    LaunchedEffect(Unit) {
        analytics.trackScreen(context)
    }

    // Plain remember rather than rememberSaveable, so this and isKeyboardOpen reset to their
    // defaults after the activity is recreated.
    val isFirstLoad = remember { mutableStateOf(true) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val expandedSection = rememberSaveable { mutableStateOf(0) }
    val isKeyboardOpen = remember { mutableStateOf(false) }

    // Tracks whether the soft keyboard is shown.
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    DisposableEffect(viewTreeObserver) {
        // Runs on every global layout pass; if root insets are not yet available, the keyboard
        // counts as closed.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            isKeyboardOpen.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose, or when the observer instance changes, stops it
        // writing to state of a composable that has left.
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    LaunchedEffect(Unit) {
        // Passes the saveable lastConnectedId holder itself rather than its value.
        pageViewNode.loadEquipments(lastEquipConnected, lastConnectedId, host.value)
    }

    // Search runs each time the keyboard closes, and once at first composition because the key
    // starts false; typing with the keyboard open does not trigger it here.
    LaunchedEffect(isKeyboardOpen.value) {
        if (!isKeyboardOpen.value) {
            pageViewNode.search(searchQuery.value)
        }
    }

    // Any change to the selection list hides an open keyboard; the first run at start does nothing
    // unless the keyboard is already up.
    LaunchedEffect(selection.value) {
        if (isKeyboardOpen.value) {
            keyboardController?.hide()
        }
    }

    // hasSelection drives both the button label and whether it is drawn outlined, so the two
    // always change together.
    ConnectionStepScaffold(
        titleRes = 2132019356,
        buttonTextRes = if (hasSelection(selection, isSplitMode)) 2132019161 else 2132017552,
        showBackButton = true,
        isButtonOutlined = !hasSelection(selection, isSplitMode),
        isLoading = isConnectionInProgress,
        isSkippable = pageViewNode.settings.isSkippable,
        onButtonClick = {
            proceedWithSelection(viewScope, actionEmitter, pageViewNode, selection.value, isSplitModeOn(isSplitMode))
        },
        onBackClick = {
            viewScope.launch { actionEmitter.emit(ViewAction.OnBack) }
        }
    ) {
        EquipmentSelectionContent(
            isKeyboardOpen = isKeyboardOpen,
            isScanning = isScanning,
            pageViewNode = pageViewNode,
            isSplitMode = isSplitMode,
            selection = selection,
            protocolFilter = protocolFilter,
            focusRequester = focusRequester,
            keyboardController = keyboardController,
            searchQuery = searchQuery,
            expandedSection = expandedSection,
            isFirstLoad = isFirstLoad,
            equipmentList = equipmentList,
            viewScope = viewScope,
            actionEmitter = actionEmitter,
            showHelpDialog = showHelpDialog
        )
    }
}

/**
 * True when at least one pair is selected or split mode is on, so split mode alone is enough to
 * show the selected-state button.
 */
fun hasSelection(
    selection: MutableState<List<Pair<Int, Boolean>>>,
    isSplitMode: MutableState<Boolean>
): Boolean = selection.value.isNotEmpty() || isSplitModeOn(isSplitMode)

fun setSplitModeOn(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun isSplitModeOn(state: MutableState<Boolean>): Boolean = state.value

/**
 * The suppression covers the unchecked cast of the loaded data to a map of model lists.
 */
@Suppress("UNCHECKED_CAST")
fun proceedWithSelection(
    viewScope: CoroutineScope,
    actionEmitter: FlowEmitter<ViewAction>,
    pageViewNode: EquipmentPickerViewModel,
    selection: List<Pair<Int, Boolean>>,
    useOpticalSensor: Boolean
) {
    viewScope.launch {
        if (selection.isNotEmpty()) {
            // Only the first pair's id is used for the lookup; any further pairs are ignored here.
            val key = selection[0].first
            // When the state is not a success state, no model is found and nothing is memorized,
            // but navigation below still proceeds.
            val match = if (pageViewNode.state.value is AsyncState.SuccessState<*>) {
                val current = pageViewNode.state.value as AsyncState.SuccessState<*>
                (current.data as Map<*, List<EquipmentModel>>?)
                    ?.values
                    ?.flatten()
                    ?.find { it.id == key }
            } else {
                null
            }
            if (match != null) {
                actionEmitter.emit(ViewAction.Memorize(match))
            }
        }
        when {
            // Branch order decides the outcome: the optical-sensor path wins even when models are
            // selected, an empty selection leads to the multi-protocol search info step, and
            // anything else emits OnStart.
            useOpticalSensor -> {
                // Launched in the view model's own scope rather than viewScope. The emit below
                // does not wait for the connection to finish.
                pageViewNode.viewModelScope.launch { pageViewNode.startOpticalSensorConnection() }
                actionEmitter.emit(
                    ViewAction.OnNextGroupWithVariant(ConnexionVariant.OPTICAL_SENSOR_CONNECTION_PROCESS)
                )
            }
            selection.isEmpty() -> {
                actionEmitter.emit(
                    ViewAction.OnNextGroupWithVariant(ConnexionVariant.EQUIPMENT_DISCOVERY_MULTIPLE_PROTOCOL_SEARCH_INFO)
                )
            }
            else -> {
                actionEmitter.emit(ViewAction.OnStart)
            }
        }
    }
}
