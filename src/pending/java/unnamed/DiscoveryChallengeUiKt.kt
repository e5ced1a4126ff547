/*
 * Builds Compose settings widgets whose highlight follows input focus rather than selection. Each
 * card or chip keeps a remembered focused flag, which onFocusChanged updates and which picks its
 * colours. OptionSection and ModeHint open pickers as dialogs: a click stores the dialog body as a
 * composable lambda in remembered state and sets a visibility flag, and the picker callback
 * forwards the choice and then clears that flag. ChoiceCard and SelectableChip request focus on
 * first composition when they hold the current value, so a picker opens with that entry focused.
 * LifecycleEffect runs a callback on ON_RESUME through an observer that LifecycleObserverDisposer
 * removes on dispose.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.update
import java.util.Locale

/**
 * Runs content on each ON_RESUME of the current lifecycle owner. Keying the effect on the owner
 * registers a fresh observer whenever the owner changes. The disposer removes the observer when
 * the owner changes or the composable leaves composition, so callbacks never pile up.
 */
@Composable
fun LifecycleEffect(content: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(LocalLifecycleOwner.current) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                content()
            }
        }
        // A newly added observer is brought up to the lifecycle's current state, so content also
        // runs at once if the owner is already resumed.
        lifecycle.addObserver(observer)
        LifecycleObserverDisposer(lifecycle, observer)
    }
}

/**
 * Shows a heading and a card whose value is the title, and calls onResume at each resume,
 * including at the first composition when the screen is already resumed.
 */
@Composable
fun ActionRow(modifier: Modifier, title: String, onResume: () -> Unit, onClick: () -> Unit) {
    StyledText(titleRes = 2132018872)
    // A blank title falls back to the default text
    val resolvedTitle = if (title.isBlank()) stringResource(2132020532) else title
    ActionCard(
        modifier = modifier,
        titleRes = 2132019275,
        value = resolvedTitle,
        onClick = { onClick() },
    )
    LifecycleEffect { onResume() }
}

/**
 * Text chip that fills the width and colours itself while focused. It can take focus on first show
 * when selected, and it is clickable only when onSelect is not null.
 */
@Composable
fun SelectableChip(
    modifier: Modifier = Modifier,
    label: String,
    textAlign: TextAlign,
    selectedContentColor: Color = MaterialTheme.colorScheme.onSecondary,
    selectedContainerColor: Color = MaterialTheme.colorScheme.secondary,
    selected: Boolean = false,
    onSelect: (() -> Unit)?,
) {
    // Starts as selected so the first frame already shows the highlight before focus arrives.
    // After that, onFocusChanged alone drives the flag, and later changes to selected are ignored.
    val focused = remember { mutableStateOf(selected) }
    val focusRequester = FocusRequester()
    val background = if (focused.value) selectedContainerColor else Color.Transparent

    // The outer 8dp padding acts as a margin outside the rounded background, and the inner 8dp
    // insets the text. focusRequester is placed before focusable so that requestFocus reaches this
    // element.
    Text(
        text = label,
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(background, RoundedCornerShape(8.dp))
            .padding(8.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { focused.value = it.isFocused }
            .focusable(true)
            .clickable(enabled = onSelect != null) { onSelect?.invoke() },
        color = if (focused.value) selectedContentColor else MaterialTheme.colorScheme.onPrimaryContainer,
        textAlign = textAlign,
    )

    // Keyed on Unit, so this runs once each time the chip enters composition, not when selected
    // later changes.
    LaunchedEffect(Unit) {
        if (selected) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Two cards side by side, one per TrainingMode; the card matching value counts as selected and
 * takes focus, and clicking a card reports its mode.
 */
@Composable
fun ModeSelector(value: TrainingMode, onValueChange: (TrainingMode) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        ChoiceCard(
            iconRes = 2131231363,
            titleRes = 2132020524,
            subtitleRes = 2132019458,
            selected = value == TrainingMode.DISCOVERY,
            onClick = { onValueChange(TrainingMode.DISCOVERY) },
        )
        // Padding on every side of an empty Spacer leaves a 16dp gap between the cards.
        Spacer(Modifier.padding(8.dp))
        ChoiceCard(
            iconRes = 2131231354,
            titleRes = 2132020522,
            subtitleRes = 2132019456,
            selected = value == TrainingMode.CHALLENGE,
            onClick = { onValueChange(TrainingMode.CHALLENGE) },
        )
    }
}

/**
 * Copies index into the view model state before collecting it, so the content renders with that
 * index. update retries its copy atomically if the state changes concurrently, and this runs on
 * every recomposition.
 */
@Composable
fun ScreenWithViewModel(navigator: Navigator, index: Int, viewModel: SettingsStore = hiltViewModel()) {
    // Push the incoming index into the view model state before rendering
    viewModel.mutableUiState.update { it.copy(index = index) }
    val uiState = viewModel.uiState.collectAsState()
    ScreenScaffold {
        SettingsScreenContent(viewModel, navigator, uiState.value)
    }
}

/**
 * One chip per DownloadQuality except EMPTY, in declaration order; picking a chip reports that
 * entry.
 */
@Composable
fun OptionSelector(selected: DownloadQuality, onSelected: (DownloadQuality) -> Unit) {
    val options = DownloadQuality.entries.filter { it != DownloadQuality.EMPTY }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (option in options) {
            val label = option.value.uppercase(Locale.ROOT)
            val isSelected = option == selected
            SelectableChip(
                label = label,
                textAlign = TextAlign.Center,
                selected = isSelected,
                onSelect = { onSelected(option) },
            )
        }
    }
}

@Composable
fun StyledText(titleRes: Int) {
    Text(
        text = stringResource(titleRes),
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Full-width clickable row with a title on the left and either a text value or trailing content on
 * the right. The row's background and text colours switch while it reports focus.
 */
@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    titleRes: Int,
    value: String? = null,
    trailing: @Composable () -> Unit = {},
    onClick: () -> Unit,
) {
    val focused = remember { mutableStateOf(false) }
    val backgroundColor = if (focused.value) MaterialTheme.colorScheme.onPrimaryContainer else Color.Transparent

    // The outer horizontal 8dp is a margin outside the rounded background, and the inner 32dp by
    // 8dp padding insets the content.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 0.dp)
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .onFocusChanged { focused.value = it.isFocused }
            .clickable(enabled = true, onClick = onClick)
            .padding(horizontal = 32.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.focusable(true),
            color = if (focused.value) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Shows the value when there is one, otherwise the trailing content
        value?.let {
            // Text returns Unit, so let yields a non-null result here and trailing() is reached
            // only when value is null.
            Text(
                text = it,
                color = if (focused.value) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.onPrimaryContainer,
            )
        } ?: trailing()
    }
}

/**
 * Shows a title and the given actions in a dialog. A dismiss request, such as back or an outside
 * tap, calls onDismiss(false), which the callers use to hide the dialog.
 */
@Composable
fun TopBarWithBack(titleRes: Int, onDismiss: (Boolean) -> Unit, actions: @Composable () -> Unit) {
    Dialog(onDismissRequest = { onDismiss(false) }) {
        StyledText(titleRes = titleRes)
        actions()
    }
}

@Composable
fun OptionSection(
    selected: DownloadQuality,
    onSelected: (DownloadQuality) -> Unit,
    showAdvanced: Boolean,
    onAdvancedChange: (Boolean) -> Unit,
) {
    val dialogVisible = remember { mutableStateOf(false) }
    // Holds the dialog body. The body is rebuilt on each click so it captures the current selected
    // value.
    val dialog = remember { mutableStateOf<@Composable () -> Unit>({}) }

    StyledText(titleRes = 2132020091)
    ActionCard(
        titleRes = 2132019942,
        value = selected.value.uppercase(Locale.ROOT),
        onClick = {
            dialog.value = {
                TopBarWithBack(titleRes = 2132019942, onDismiss = { dialogVisible.value = it }) {
                    // Forwards the pick first and then hides the dialog, so the choice is reported
                    // even though the dialog closes.
                    OptionSelector(selected) {
                        onSelected(it)
                        dialogVisible.value = false
                    }
                }
            }
            dialogVisible.value = true
        },
    )
    // The row click and the Switch both toggle the value: a click sends the inverse of
    // showAdvanced, for example true becomes false.
    ActionCard(
        titleRes = 2132020026,
        trailing = { Switch(checked = showAdvanced, onCheckedChange = onAdvancedChange) },
        onClick = { onAdvancedChange(!showAdvanced) },
    )

    // The dialog stays in composition only while the flag is set, so hiding it disposes the
    // dialog.
    if (dialogVisible.value) {
        dialog.value()
    }
}

/**
 * Button that takes focus when it first appears and hands the context and current state to the
 * view model on click.
 */
@Composable
fun RequestAccessSection(viewModel: SettingsStore, uiState: SettingsUiState) {
    val context = LocalContext.current
    val focused = remember { mutableStateOf(false) }
    // Remembered so that the requester attached to the modifier is the same one the effect later
    // asks for focus.
    val focusRequester = remember { mutableStateOf(FocusRequester()) }

    IconTextButton(
        Modifier
            .onFocusChanged { focused.value = it.isFocused }
            .focusRequester(focusRequester.value),
        stringResource(2132019469),
        icon = 2131232033,
        onClick = { viewModel.onButtonClick(context, uiState) },
    )

    LaunchedEffect(Unit) {
        focusRequester.value.requestFocus()
    }
}

/**
 * Fixed 150dp by 100dp card showing an icon, title and subtitle. Its colours follow focus, and it
 * takes focus on first show when selected.
 */
@Composable
fun ChoiceCard(iconRes: Int, titleRes: Int, subtitleRes: Int, selected: Boolean, onClick: () -> Unit) {
    val focused = remember { mutableStateOf(selected) }
    val focusRequester = FocusRequester()
    val shape = RoundedCornerShape(8.dp)
    val containerColor = if (focused.value) MaterialTheme.colorScheme.secondary else Color.Transparent

    // Clipping to the same 8dp shape before clickable keeps the click indication inside the
    // rounded corners.
    Card(
        modifier = Modifier
            .size(150.dp, 100.dp)
            .clip(RoundedCornerShape(8.dp))
            .onFocusChanged { focused.value = it.isFocused }
            .focusRequester(focusRequester)
            .clickable { onClick() },
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = ContentColor(focused),
        ),
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = ContentColor(focused))
        Text(text = stringResource(titleRes), color = ContentColor(focused))
        Text(text = stringResource(subtitleRes), color = ContentColor(focused))
    }

    LaunchedEffect(Unit) {
        if (selected) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Reading focused.value here makes each caller recompose when focus flips, so icon and text
 * colours stay in step with the container.
 */
@Composable
fun ContentColor(focused: MutableState<Boolean>): Color {
    return if (focused.value) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.onSecondaryContainer
}

/**
 * Shows the current training mode on a card and opens a ModeSelector dialog to change it. The pick
 * is forwarded through onClick, and then the dialog closes.
 */
@Composable
fun ModeHint(mode: TrainingMode, onClick: (TrainingMode) -> Unit) {
    val visible = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf<@Composable () -> Unit>({}) }

    StyledText(titleRes = 2132020091)
    // CHALLENGE maps to the CHALLENGE title that ModeSelector uses. DISCOVERY, or any other value,
    // maps to the DISCOVERY title.
    val modeRes =
        if (mode == TrainingMode.CHALLENGE) {
            2132020522
        } else {
            2132020524
        }

    ActionCard(
        titleRes = 2132017345,
        value = stringResource(modeRes),
        onClick = {
            dialog.value = {
                TopBarWithBack(titleRes = 2132017345, onDismiss = { visible.value = it }) {
                    // Passes the chosen mode on and then clears visible, which removes the dialog
                    // on the next recomposition.
                    ModeSelector(mode) {
                        onClick(it)
                        visible.value = false
                    }
                }
            }
            visible.value = true
        },
    )

    if (visible.value) {
        dialog.value()
    }
}
