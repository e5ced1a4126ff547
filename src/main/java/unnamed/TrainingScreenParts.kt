package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalrilia.AsyncState
import com.jalrilia.metric.UnitType
import com.jalrilia.ranking.RankObject
import com.jalrilia.training.JalriliaTrainingData
import com.jalrilia.training.R
import com.jalrilia.training.TrainingDetailsModel
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import java.text.NumberFormat
import unnamed.TrainingLogDetailsViewModel.TrainingAction
import unnamed.TrainingLogDetailsViewModel.UiState

/*
 * The names TrainingScreens.kt's training log calls that no file holds, written from its calls (texts, icons and
 * what each entry does chosen, for review): its top bar, menu, content, sheet, dialogs and cards, and the
 * training's figures as its TrainingDetails reads them.
 */

/** A measure's average and maximum as the log's rows read them (none where the training sent no figures). */
class TrainingStat(val average: Float?, val maximum: Float?)

private fun JalriliaTrainingData?.stat(): TrainingStat? = this?.let { TrainingStat(it.average?.toFloat(), it.maximum?.toFloat()) }

val TrainingDetailsModel.speedData: TrainingStat get() = speed.stat() ?: TrainingStat(null, null)
val TrainingDetailsModel.heartRateData: TrainingStat get() = heartRate.stat() ?: TrainingStat(null, null)
val TrainingDetailsModel.cadenceData: TrainingStat get() = cadence.stat() ?: TrainingStat(null, null)

/** The resistance levels the training went through. */
val TrainingDetailsModel.levelData: TrainingStat? get() = resistance.stat()

/** The incline, in percent. */
val TrainingDetailsModel.percentData: TrainingStat? get() = incline.stat()

/** The unit speeds show in: the user's system's. */
val TrainingDetailsModel.speedUnit: UnitType get() = MetricFormatter.speedUnit

/** The model holds no moving time. */
val TrainingDetailsModel.movingTime: Double? get() = null

/** The country the first session started in. */
val TrainingDetailsModel.startPlace: String? get() = sessions.orEmpty().firstOrNull()?.countryStart?.name

/** The model holds no end place. */
val TrainingDetailsModel.endPlace: String? get() = null

/** A speed with its unit. */
fun formatSpeedValue(value: Float, unit: UnitType, sport: String): String =
    MetricFormatter.formatSpeed(value, true) + " " + MetricFormatter.speedUnitLabel(unit)

fun formatNumber(value: Int): String = NumberFormat.getIntegerInstance().format(value)

/** Shows [message]'s text once, when it has one. */
fun Navigator.showMessage(message: TrainingLogDetailsViewModel.Message) {
    val context: Context = (this as? RouteNavigator)?.navController?.context ?: return
    message.textRes?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrainingTopBar(navigator: Navigator, onMenuClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { navigator.navigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        actions = {
            IconButton(onClick = onMenuClick) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.training_log_menu))
            }
        },
    )
}

/** The training's menu: its visibility (editable trainings) and its deletion (the user's own). */
@Composable
fun TrainingMenu(
    viewModel: TrainingLogDetailsViewModel,
    scope: CoroutineScope,
    canShare: Boolean,
    canEdit: Boolean,
    navigator: Navigator,
    context: Context,
    user: UserObject?,
    selection: Int?,
    trainingId: Int,
    filter: Boolean,
    details: TrainingLogDetailsViewModel.Details,
    userActionDone: Boolean,
    onDelete: (Any?) -> Unit,
    onOptions: (Any?) -> Unit,
    onUserAction: (Boolean) -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        if (canEdit) {
            MenuEntry(stringResource(R.string.training_log_menu_visibility)) {
                onClose()
                onOptions(TrainingAction.VISIBILITY)
            }
        }
        if (details.options.isEditable) {
            MenuEntry(stringResource(R.string.training_log_menu_delete)) {
                onClose()
                onDelete(TrainingAction.DELETE)
            }
        }
    }
}

@Composable
private fun MenuEntry(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = MaterialTheme.typography.bodyLarge)
}

/** The screen's content: the training, and back once it is deleted. */
@Composable
fun TrainingDetailsContent(
    padding: PaddingValues,
    action: AsyncState<TrainingAction>,
    filter: Boolean,
    viewModel: TrainingLogDetailsViewModel,
    trainingId: Int,
    navigator: Navigator,
    userActionDone: Boolean,
    onUserAction: (Boolean) -> Unit,
    onPendingAction: (Any?) -> Unit,
    integer: Int?,
) {
    LaunchedEffect(action) {
        if ((action as? AsyncState.SuccessState)?.data == TrainingAction.DELETE) navigator.navigateBack()
    }
    Box(Modifier.fillMaxSize().padding(padding)) {
        ScreenContent(viewModel, navigator)
    }
}

/** The training: its name and distance, then its figures and feeling. */
@Composable
fun TrainingContentList(data: Any, viewModel: TrainingLogDetailsViewModel, navigator: Navigator) {
    val model = data as TrainingDetailsModel
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Text(model.name, style = MaterialTheme.typography.headlineSmall)
        DetailRow(R.string.profile_distance, MetricFormatter.formatDistance(model.distance, true) + " " + MetricFormatter.distanceUnit(model.distance))
        TrainingDetails(model, model.activityFeeling)
    }
}

/** The ranking's sessions: place, user and time. */
@Composable
fun RankingContent(data: Any, navigator: Navigator, viewModel: TrainingLogDetailsViewModel, rankState: AsyncState<RankObject>) {
    val own = (rankState as? AsyncState.SuccessState)?.data?.toRankUIState()
    Column {
        @Suppress("UNCHECKED_CAST")
        for (item in (data as List<RankObject>).map { it.toRankUIState() }) {
            val place = item.rank?.toString() ?: "-"
            Text(
                "$place  ${item.user?.username ?: "-"}  ${MetricFormatter.formatDuration(item.rankValue, true)}",
                Modifier.padding(vertical = 4.dp),
                color = if (own != null && own.activityId == item.activityId) MaterialTheme.colorScheme.primary else Color.Unspecified,
            )
        }
    }
}

/** The share sheet: the platforms to pick, and Share (a progress while it is sent). */
@Composable
fun TrainingSheetContent(content: UiState?, onSelect: (Int) -> Unit, status: DisplayMode, onConfirm: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        content?.platforms?.forEachIndexed { index, platform ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(index) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = index in content.selected, onCheckedChange = null)
                Text(platform, Modifier.padding(start = 8.dp))
            }
        }
        if (status == DisplayMode.LOADING) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            Button(onClick = onConfirm, enabled = !content?.selected.isNullOrEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.training_log_share))
            }
        }
    }
}

/** A confirmation shown while [visible]: its icon, its question and, when given, a text. */
@Composable
fun ConfirmationDialog(
    visible: Boolean,
    icon: @Composable () -> Unit,
    titleRes: Int,
    text: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        icon = icon,
        title = { Text(stringResource(titleRes)) },
        text = if (text.isEmpty()) null else ({ Text(text) }),
    )
}

@Composable
fun DialogIcon() {
    Icon(Icons.Filled.Delete, contentDescription = null)
}

@Composable
fun OptionsIllustration() {
    Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(48.dp))
}

/** A card over the screen; a click on it dismisses it. */
@Composable
fun SurfaceCard(onClick: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onClick) {
        Card(onClick = onClick) { content() }
    }
}

/** The option's card: its illustration and title, then its two choices (close: private, open: public). */
@Composable
fun SectionDialogContent(
    content: @Composable ColumnScope.() -> Unit,
    title: String,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        content()
        Text(title, style = MaterialTheme.typography.titleMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.training_log_private)) }
            Button(onClick = onOpen) { Text(stringResource(R.string.training_log_public)) }
        }
    }
}

/** A titled card. */
object SectionCard {
    @Composable
    fun Content(title: String, content: @Composable ColumnScope.() -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                content()
            }
        }
    }
}

/** The section's switch, shown while [visible]. */
@Composable
fun TitledSectionContent(enabled: Boolean, context: BaseContext, user: UserContext, onClick: ((Boolean) -> Unit)?, visible: Boolean) {
    if (visible) Switch(checked = enabled, onCheckedChange = onClick)
}

/** A feeling's face, in the theme's primary colour when [selected]. */
@Composable
fun FeelingIcon(size: Dp, item: FeelingItem, selected: Boolean) {
    Icon(Icons.Filled.Face, contentDescription = null, modifier = Modifier.size(size),
        tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
}

/** An empty state: its icon over its text. */
@Composable
fun EmptyStateContent(textRes: Int, iconRes: Int) {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painterResource(iconRes), contentDescription = null)
        Text(stringResource(textRes))
    }
}
