/*
 * Builds the training log details screen in Compose on top of TrainingLogDetailsViewModel, whose
 * state flows are collected here and re-read on every recomposition. TrainingScreen starts the
 * load once, hosts a scaffold, a menu bottom sheet, a second sheet driven by the view model, a
 * delete confirmation dialog and an options section. A menu choice is kept as a pending action and
 * reaches the view model only when its dialog or section is confirmed or closed. TrainingDetails
 * lays out average and maximum metrics through DetailRow, and the loading and content helpers
 * switch on AsyncState through IdleState.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.AsyncState.IdleState
import com.jalrilia.LocalUser
import com.jalrilia.metric.Measure
import com.jalrilia.training.ActivityFeelingObject
import com.jalrilia.training.R
import com.jalrilia.training.TrainingDetailsModel
import com.ramcosta.composedestinations.result.OpenResultRecipient
import unnamed.TrainingLogDetailsViewModel.UiState
import kotlinx.coroutines.launch

/**
 * Shown only while the caller's sheet state says it is visible, so closing it means onDismiss must
 * make the view model hide it. onDismissRequest fires on swipe-down or an outside tap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrainingSheet(
    sheetState: SheetState,
    content: UiState?,
    onSelect: (Int) -> Unit,
    status: DisplayMode,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background
    ) {
        TrainingSheetContent(content, onSelect, status, onConfirm)
    }
}

@Composable
fun FeelingSummary(feeling: ActivityFeelingObject) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.training_log_feeling),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
            // Picks the first FeelingItem whose score equals the stored score. If none matches,
            // the icon and level label are left out and only the title text remains.
            val level = FeelingItem.entries.firstOrNull { it.score == feeling.score }
            if (level != null) {
                FeelingIcon(24.dp, level, true)
                Text(
                    text = stringResource(level.textRes),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        // The elvis fallback keeps the text non-null without relying on a smart cast of the
        // comment property.
        if (feeling.comment != null) {
            Text(
                text = feeling.comment ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.inversePrimary,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                color = Color.LightGray
            )
        }
        // Ends the block with the same divider colour DetailRow uses, so the feeling block lines
        // up with the rows above it.
        HorizontalDivider(color = MaterialTheme.colorScheme.surface)
    }
}

@Composable
fun EmptyStateIcon(textRes: Int, iconRes: Int) {
    Card(
        modifier = Modifier.wrapContentSize(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        EmptyStateContent(textRes, iconRes)
    }
}

/**
 * The loading indicator and the content-or-empty view are both requested every time, and uiState
 * decides which one draws. rankState comes from a separate flow and is handed to the content
 * unchanged.
 */
@Composable
fun ScreenWithEffects(
    options: Int,
    viewModel: TrainingLogDetailsViewModel,
    navigator: Navigator,
) {
    val uiState by viewModel.loadLabel.collectAsState()
    val rankState by viewModel.rankState.collectAsState()
    LaunchedEffect(Unit) {
        // Launching in viewModelScope instead of the effect's own scope means the loads keep
        // running if this composable leaves composition. The two launches are independent, so the
        // rank position may arrive before or after the ranking list.
        viewModel.viewModelScope.launch { viewModel.loadRanking(options) }
        viewModel.viewModelScope.launch { viewModel.loadRankPosition(options) }
    }
    IdleState.showLoading(uiState) { LoadingIndicator() }
    IdleState.showContentOrEmpty(uiState) { data ->
        RankingContent(data, navigator, viewModel, rankState)
    }
}

@Composable
fun ScreenContent(viewModel: TrainingLogDetailsViewModel, navigator: Navigator) {
    val uiState by viewModel.contentState.collectAsState()
    IdleState.showContentOrEmpty(uiState) { data ->
        TrainingContentList(data, viewModel, navigator)
    }
    IdleState.showLoading(uiState) { LoadingIndicator() }
}

/**
 * Composes nothing while not visible. A tap on the surface card calls onDismiss, while onOpen and
 * onClose are passed down to the dialog content.
 */
@Composable
fun OptionalSection(
    visible: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    title: String,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (visible) {
        SurfaceCard(onClick = onDismiss) {
            SectionDialogContent(content, title, onOpen, onClose, onDismiss)
        }
    }
}

@Composable
fun TrainingDetails(model: TrainingDetailsModel, feeling: ActivityFeelingObject?) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Header row with the titles of the two value columns
        Row {
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.training_log_average),
                modifier = Modifier.weight(1f),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = stringResource(R.string.training_log_maximum),
                modifier = Modifier.weight(1f),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Zero counts as missing. For example, an average of 0f fails takeIf and shows "-", while
        // 12.5f goes to formatSpeedValue with the model's unit and sport.
        val speedAverage = model.speedData.average?.takeIf { it != 0f }
            ?.let { formatSpeedValue(it, model.speedUnit, model.sport) } ?: "-"
        val speedMax = model.speedData.maximum?.takeIf { it != 0f }
            ?.let { formatSpeedValue(it, model.speedUnit, model.sport) } ?: "-"
        DetailRow(R.string.workout_signage_speed, speedAverage, speedMax)

        val heartRateAverage = model.heartRateData.average?.takeIf { it != 0f }?.let {
            // The widths in "%1s %2s" are minimums. A value wider than that is printed whole, and
            // a one-character unit is left-padded to two. toInt truncates, so 142.7f shows as 142
            // followed by the bpm unit string.
            String.format("%1s %2s", it.toInt(), stringResource(R.string.unit_bpm))
        } ?: "-"
        val heartRateMax = model.heartRateData.maximum?.takeIf { it != 0f }?.let {
            String.format("%1s %2s", it.toInt(), stringResource(R.string.unit_bpm))
        } ?: "-"
        DetailRow(R.string.workout_chart_power, heartRateAverage, heartRateMax)

        // Same zero-as-missing rule as speed. toInt truncates here too, so 89.9f shows as 89.
        val cadenceAverage = model.cadenceData.average?.takeIf { it != 0f }?.let {
            String.format("%1s %2s", model.cadenceData.average?.toInt(), stringResource(R.string.training_log_unit_rpm))
        } ?: "-"
        val cadenceMax = model.cadenceData.maximum?.takeIf { it != 0f }?.let {
            String.format("%1s %2s", model.cadenceData.maximum?.toInt(), stringResource(R.string.training_log_unit_rpm))
        } ?: "-"
        DetailRow(R.string.training_log_cadence, cadenceAverage, cadenceMax)

        val levelData = model.levelData
        // The level row appears only when levelData exists. Each cell joins two numbers as "a /
        // b", and a missing part prints "-". For example, average 3.6 and maximum 8 give "3 / 8",
        // and the second cell also ends with the maximum after the slash.
        if (levelData != null) {
            DetailRow(
                R.string.training_log_level,
                String.format(
                    "%1s %2s",
                    levelData.average?.toInt() ?: "-",
                    "/ " + (levelData.maximum?.toInt() ?: "-")
                ),
                String.format(
                    "%1s %2s",
                    levelData.maximum?.toInt() ?: "-",
                    "/ " + (levelData.maximum?.toInt() ?: "-")
                )
            )
        }
        // Shown only when percentData exists. The values are printed as they are, with no zero
        // check or truncation: 4.5 becomes "4.5 %".
        if (model.percentData != null) {
            DetailRow(
                R.string.workout_signage_incline,
                String.format("%1s %2s", model.percentData?.average, "%"),
                String.format("%1s %2s", model.percentData?.maximum, "%")
            )
        }
        // A row with only a value has two weighted texts, so the value takes half the width here
        // instead of a third as in the three-column rows.
        DetailRow(R.string.training_log_duration, MetricFormatter.formatDuration(model.duration, true))
        val movingTime = model.movingTime
        if (movingTime != null) {
            // Moving time is truncated to an Int before formatting, and the row is skipped when it
            // is absent.
            DetailRow(R.string.training_log_moving_time, MetricFormatter.formatTime(movingTime.toInt()))
        }
        DetailRow(R.string.training_log_calories, formatNumber(model.accumulatedKiloCalories))
        val elevation = model.elevationGain
        // Elevation is always shown, wrapped in a Measure with the metre unit string.
        DetailRow(
            R.string.training_log_elevation,
            MetricFormatter.formatMeasure(Measure(stringResource(R.string.training_log_unit_m), elevation))
        )
        val startPlace = model.startPlace
        if (startPlace != null) {
            // The row exists only when a start place is set. A missing end place leaves the text
            // as the start place followed by " - ".
            DetailRow(R.string.training_log_places, startPlace + " - " + (model.endPlace ?: ""))
        }
        if (feeling != null) {
            FeelingSummary(feeling)
        }
    }
}

/**
 * The label always takes weight 1, and value and extra each take weight 1 only when non-null. A
 * null column therefore collapses and the others share the width. The divider is drawn below the
 * row unless showDivider is false.
 */
@Composable
fun DetailRow(labelRes: Int, value: String?, extra: String? = null, showDivider: Boolean = true) {
    Row {
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        if (value != null) {
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
        if (extra != null) {
            Text(
                text = extra,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
    if (showDivider) {
        HorizontalDivider(color = MaterialTheme.colorScheme.surface)
    }
}

/**
 * Passes all arguments unchanged into the section content under a fixed title from resources.
 */
@Composable
fun TitledSection(
    context: BaseContext,
    user: UserContext,
    enabled: Boolean,
    visible: Boolean,
    onClick: ((Boolean) -> Unit)?,
) {
    val title = stringResource(R.string.training_log_section_title)
    SectionCard.Content(title) {
        TitledSectionContent(enabled, context, user, onClick, visible)
    }
}

/**
 * The view model defaults to the Hilt-provided instance. trainingId and integer reach the view
 * model only through the single load call and are also passed down to the content and menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrainingScreen(
    trainingId: Int,
    integer: Int?,
    navigator: Navigator,
    viewModel: TrainingLogDetailsViewModel = hiltViewModel(),
    firstResult: OpenResultRecipient<*>,
    secondResult: OpenResultRecipient<*>,
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    val details by viewModel.detailsState.collectAsState()
    val message by viewModel.messageState.collectAsState()
    val action by viewModel.actionState.collectAsState()
    val sheet by viewModel.sheetState.collectAsState()
    val scope = rememberCoroutineScope()
    var showMenu by remember { mutableStateOf(false) }
    val menuSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val rankingSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val selection by viewModel.selectionState.collectAsState()
    val filter by viewModel.filterState.collectAsState()
    val user = LocalUser.current
    // Keyed on user, so the flag goes back to false whenever the current user changes.
    var userActionDone by remember(user) { mutableStateOf(false) }
    // The stored pending action is kept while the action state changes, and is saveable like the
    // dialog flags, so a dialog shown again after recreation still confirms its action.
    var pendingAction by rememberSaveable { mutableStateOf<Any?>(null) }
    // These two flags are saveable and survive configuration changes. showMenu uses plain
    // remember and is lost on recreation.
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
    // showDeleteDialog and showOptions are separate flags, so each of the two overlays is raised
    // only by its own menu callback.
    var showOptions by rememberSaveable { mutableStateOf(false) }
    val canShare = details.options.isShareable
    // Editing needs both the details option and the feature flag. The flag is checked against the
    // application context on each recomposition.
    val canEdit = details.options.isEditable && FeatureFlags.TRAINING_EDIT.isEnabled(viewModel.appContext, null)

    // The handlers are registered during composition and only forward each navigation result to
    // the view model.
    firstResult.onNavResult { viewModel.onFirstResult(it) }
    secondResult.onNavResult { viewModel.onSecondResult(it) }
    // Keyed on the message's event, so a message is shown again only when that event changes, not
    // on every recomposition.
    LaunchedEffect(message.event) {
        navigator.showMessage(message)
    }
    // The Unit key runs the load once while this screen stays in composition, so changing
    // trainingId alone does not reload.
    LaunchedEffect(Unit) {
        viewModel.loadTraining(trainingId, integer, user, analytics, context)
    }
    // While the menu is open, back only closes it. Otherwise back falls through to the next
    // handler.
    BackHandler(enabled = showMenu) { showMenu = false }
    // The action loading indicator is emitted before and outside the scaffold.
    IdleState.showLoading(action) { LoadingIndicator() }
    Scaffold(
        topBar = {
            TrainingTopBar(navigator, onMenuClick = { showMenu = true })
        }
    ) { padding ->
        TrainingDetailsContent(
            padding = padding,
            action = action,
            filter = filter,
            viewModel = viewModel,
            trainingId = trainingId,
            navigator = navigator,
            userActionDone = userActionDone,
            onUserAction = { userActionDone = it },
            onPendingAction = { pendingAction = it },
            integer = integer,
        )
    }
    // onDelete and onOptions both store the chosen action before raising their flag, so the later
    // dialog or section works on that stored value.
    if (showMenu) {
        ModalBottomSheet(
            onDismissRequest = { showMenu = false },
            sheetState = menuSheetState,
            containerColor = MaterialTheme.colorScheme.background
        ) {
            TrainingMenu(
                viewModel = viewModel,
                scope = scope,
                canShare = canShare,
                canEdit = canEdit,
                navigator = navigator,
                context = context,
                user = user,
                selection = selection,
                trainingId = trainingId,
                filter = filter,
                details = details,
                userActionDone = userActionDone,
                onDelete = {
                    pendingAction = it
                    showDeleteDialog = true
                },
                onOptions = {
                    pendingAction = it
                    showOptions = true
                },
                onUserAction = { userActionDone = it },
                onClose = { showMenu = false },
            )
        }
    }
    // Maps the request state to a display mode: SuccessState gives SUCCESS, LoadingState gives
    // LOADING, and any other state falls back to IDLE.
    if (sheet.visible) {
        TrainingSheet(
            sheetState = rankingSheetState,
            content = sheet.content,
            onSelect = { viewModel.onSheetItemSelected(it) },
            status = when (sheet.request) {
                is AsyncState.SuccessState -> DisplayMode.SUCCESS
                is AsyncState.LoadingState -> DisplayMode.LOADING
                else -> DisplayMode.IDLE
            },
            onDismiss = { viewModel.closeSheet() },
            onConfirm = { viewModel.confirmSheet() },
        )
    }
    // Always composed, with showDeleteDialog as its visibility. Confirm lowers the flag and then
    // hands the stored action to confirmAction. The action is not cleared here; the next menu
    // choice replaces it.
    ConfirmationDialog(
        showDeleteDialog,
        { DialogIcon() },
        R.string.training_log_delete_confirm,
        "",
        onConfirm = {
            showDeleteDialog = false
            viewModel.confirmAction(pendingAction)
        },
        onDismiss = { showDeleteDialog = false },
    )
    // Open and close both hide the section before passing the stored action to the view model.
    // Dismiss only hides it and leaves the view model untouched.
    OptionalSection(
        visible = showOptions,
        content = { OptionsIllustration() },
        title = stringResource(R.string.training_log_visibility_title),
        onOpen = {
            showOptions = false
            viewModel.openOption(pendingAction)
        },
        onClose = {
            showOptions = false
            viewModel.closeOption(pendingAction)
        },
        onDismiss = { showOptions = false },
    )
}
