/*
 * Renders the overlay drawn over a training view, choosing what to show from a device's connection
 * state. DeviceStatus shows SportScreen when a sport is selected, and DeviceContent otherwise.
 * DeviceContent stacks the top buttons, an optional area list, the state-specific panel picked by
 * StateContent and the bottom options row inside one Box. Each user interaction becomes an
 * OverlayPlayerAction passed up through a single onClick callback, so the only local state is the
 * countdown counter and a few remembered values. Most composables are BoxScope extensions, so they
 * must be called inside a Box and place themselves with align.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.R
import com.jalrilia.training.JalriliaSport
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * Draws a tinted icon centred in a filled circle of sizeDp. Icons of 40dp or larger get 8dp inner
 * padding and smaller ones get 4dp, so the 32dp icons used by MetricItem leave a 24dp glyph area
 * (32 - 2 × 4).
 */
@Composable
fun SportIcon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    iconColor: Color,
    backgroundColor: Color,
    sizeDp: Dp
) {
    // Exactly 40dp counts as large because the comparison is >=.
    val padding = if (sizeDp >= 40.dp) 8.dp else 4.dp
    Box(
        modifier = modifier
            .size(sizeDp)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(padding),
            tint = iconColor
        )
    }
}

/**
 * Shows 3, 2, 1, 0 with a fade between numbers, then calls onFinished once the counter reaches 0,
 * about three seconds after first composition.
 */
@Composable
fun CountdownFade(onFinished: () -> Unit) {
    // The counter survives recompositions and restarts at 3 only when the composable leaves and
    // re-enters composition.
    var countdown by remember { mutableIntStateOf(3) }

    // Keyed on Unit, so the loop starts once per entry into composition and is not restarted by
    // the recompositions its own decrements cause. If the composable leaves composition early, the
    // coroutine is cancelled and onFinished is never called.
    LaunchedEffect(Unit) {
        while (countdown > 0) {
            delay(1000)
            countdown--
        }
        // Runs after the last decrement, so the 0 frame is already the target state when
        // onFinished fires.
        onFinished()
    }
    // Keyed on the counter value, so each decrement fades the old number out while the new one
    // fades in.
    AnimatedContent(
        targetState = countdown,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "CountdownFadeAnimation"
    ) { value ->
        Text(text = value.toString())
    }
}

/**
 * Centred panel with a spinner beside an uppercased heading, and the current training title below
 * it when there is one. StateContent uses it for state ordinal 1, and for ordinal 5 when the
 * status ordinal is 0.
 */
@Composable
fun BoxScope.Header() {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .clip(RoundedCornerShape(16.dp))
            .panelBackground()
            .padding(scaledDp(24)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // No progress value is passed, so the indicator spins indefinitely.
            CircularProgressIndicator(
                color = Color.White,
                trackColor = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.width(scaledDp(4)))
            // Locale.ROOT keeps the uppercasing the same whatever the device language, avoiding
            // locale-specific case rules such as Turkish dotted i.
            Text(
                text = stringResource(2132017733).uppercase(Locale.ROOT),
                color = Color.White,
                style = MaterialTheme.typography.displaySmall
            )
        }
        val title = TrainingState.current().title
        // A null title leaves the panel with only the spinner row.
        if (title != null) {
            Text(
                text = title,
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * White dialog-style card with a title, a message and one text that acts as a button. StateContent
 * shows it for connection status ordinal 2 and wires the click to ConnectionDialogClicked.
 */
@Composable
fun BoxScope.InfoRow(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(start = 36.dp, top = 36.dp, end = 36.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2132017734),
            color = AppColors.dialogTitle,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = stringResource(2132020417),
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.dialogMessage,
            style = MaterialTheme.typography.bodyMedium
        )
        // minimumInteractiveComponentSize enlarges the touch target to Material's minimum even
        // though the text itself is smaller. Role.Button lets accessibility services announce the
        // text as a button.
        Text(
            text = stringResource(2132019369),
            modifier = Modifier
                .minimumInteractiveComponentSize()
                .clickable(role = Role.Button, onClick = { onClick() }),
            color = AppColors.dialogAction,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Panel with an icon and heading, with an ActionButton overlapping its bottom edge. StateContent
 * shows it for connection status ordinal 1 and sends ConnectionActionClicked on click.
 */
@Composable
fun BoxScope.StatsPanel(onClick: () -> Unit) {
    Box(
        modifier = Modifier.align(Alignment.Center),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 40dp bottom padding leaves room for the ActionButton. That button sits at
        // BottomCenter of the outer Box and is pushed 24dp lower, so it straddles the panel's
        // lower edge.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .panelBackground()
                .padding(horizontal = scaledDp(24))
                .padding(top = scaledDp(24), bottom = 40.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .clip(CircleShape)
                            .panelBackground(AppColors.primary.copy(alpha = 0.5f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(2131232681),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .offset(y = (-2).dp),
                            tint = Color.White
                        )
                    }
                    Spacer(modifier = Modifier.width(scaledDp(4)))
                    Text(
                        text = stringResource(2132017734).uppercase(Locale.ROOT),
                        color = Color.White,
                        style = MaterialTheme.typography.displaySmall
                    )
                }
                Text(
                    text = stringResource(2132019252),
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        ActionButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 24.dp),
            label = 2132019832,
            icon = 2131231301,
            onClick = onClick
        )
    }
}

/**
 * Entry composable for one device, filling the available space with either the sport screen or the
 * state-driven overlay.
 */
@Composable
fun DeviceStatus(device: ConnectionEvent, index: Int, onClick: (OverlayPlayerAction) -> Unit) {
    val panel = device.sportPanel
    val status = device.state
    // Keyed on status, so a new holder is created whenever device.state changes. Because nothing
    // here writes to it, currentState always equals status.
    val currentState by remember(status) { mutableStateOf(status) }
    // Both Complete and Partial video data supply their videos. A missing location, missing video
    // data or any other VideoData kind yields an empty map, so SportScreen never gets null.
    val list = when (val data = device.location?.videoData) {
        is VideoData.Complete -> data.videos
        is VideoData.Partial -> data.videos
        else -> emptyMap()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        if (panel.sportSelected) {
            // Clicks from SportScreen are reported as OverlayPlayerAction.None rather than a
            // specific action.
            SportScreen(
                modifier = Modifier.fillMaxSize(),
                settings = panel.settings,
                sport = device.training.sport,
                trainingMode = device.mode,
                videos = list,
                onClick = {
                    onClick(OverlayPlayerAction.None)
                })
        } else {
            DeviceContent(
                device = device,
                state = currentState,
                index = index,
                onClick = onClick
            )
        }
    }
}

/**
 * Bottom-centred row of controls spaced 16 scaled dp apart. The display-setting button appears
 * only when isDisplaySettingVisible is set; the immersion-mode button and switch always appear.
 */
@Composable
fun BoxScope.OptionsMenu(options: OverlayBottomData) {
    Row(
        modifier = Modifier.align(Alignment.BottomCenter),
        horizontalArrangement = Arrangement.spacedBy(scaledDp(16))
    ) {
        if (options.isDisplaySettingVisible) {
            IconButtonItem(
                modifier = Modifier.panelBackground(),
                label = 2132019875,
                icon = 2131232077,
                onClick = { options.onDisplaySettingClicked() }
            )
        }
        IconButtonItem(
            modifier = Modifier.panelBackground(),
            label = 2132017823,
            icon = 2131231357,
            onClick = { options.onImmersionModeClicked() }
        )
        // The switch ignores the new value it is given, and its checked state comes only from
        // options. It therefore changes visually only after the caller updates
        // isImmersionModeEnabled in response to RadioButtonClicked.
        SwitchItem(
            modifier = Modifier.panelBackground(),
            icon = 2131231739,
            checked = options.isImmersionModeEnabled,
            onCheckedChange = { options.onRadioButtonClicked() }
        )
    }
}

/**
 * Pill-shaped clickable button, columnWidth(3) wide and 48dp tall, showing up to three overlapping
 * round icons followed by a label.
 */
@Composable
fun MetricItem(
    modifier: Modifier = Modifier,
    label: Int,
    iconRes: Int?,
    stateIconRes: Int,
    imageUrl: String? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .size(width = columnWidth(3), height = 48.dp)
            .clip(RoundedCornerShape(24.dp))
            .panelBackground(AppColors.buttonBackground)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Children of a CenterStart Box draw in order: the optional sport icon, the optional
        // avatar, then the state icon on top. The state icon is shifted 21.333334dp right, so its
        // 32dp circle overlaps the first one by about 10.67dp, a third of its width.
        Box(contentAlignment = Alignment.CenterStart) {
            if (iconRes != null) {
                SportIcon(
                    iconRes = iconRes,
                    iconColor = Color.Black,
                    backgroundColor = AppColors.buttonContent,
                    sizeDp = 32.dp
                )
            }
            // When both iconRes and imageUrl are given, the image is drawn over the sport icon in
            // the same spot.
            if (imageUrl != null) {
                // The same drawable appears while the image loads and when loading fails, so an
                // absent or broken URL still shows a round picture.
                val placeholder = painterResource(2131232058)
                val error = painterResource(2131232058)
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .aspectRatio(1f)
                        .border(1.dp, AppColors.avatarBorder, CircleShape)
                        .clip(CircleShape),
                    placeholder = placeholder,
                    error = error,
                    contentScale = ContentScale.Crop
                )
            }
            SportIcon(
                modifier = Modifier.padding(start = 21.333334.dp),
                iconRes = stateIconRes,
                iconColor = Color.White,
                backgroundColor = AppColors.primary,
                sizeDp = 32.dp
            )
        }
        Text(
            text = stringResource(label),
            color = AppColors.buttonContent,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Maps state.ordinal to one central panel and hands each panel its matching data bundle. Any
 * ordinal above 14 reaches the throwing else branch, so adding a state value needs a new branch
 * here.
 */
@Composable
fun BoxScope.StateContent(
    state: EquipmentConnectionState,
    countdownData: OverlayCountdownData,
    readyData: OverlayReadyToStartData,
    pausedData: OverlayStartedOrPausedByUserData,
    stoppedData: OverlayStoppedData,
    index: Int,
    status: ConnectionStatus?,
    onA: () -> Unit,
    onB: () -> Unit
) {
    // Branches follow the declaration order of EquipmentConnectionState.
    when (state.ordinal) {
        0 -> {
            // The index argument is shown as the percentage; 0 selects the text without a number.
            ProgressLabel(percent = index)
        }
        1 -> {
            Header()
        }
        2 -> {
            PauseButton(onClick = countdownData.onCountdownFinished)
        }
        // Ordinals 3 and 7 share the pause/play control, shown only while the overlay is visible.
        // StatusRow then chooses the icon and callback from the state.
        3, 7 -> {
            if (pausedData.overlayVisible) {
                StatusRow(
                    state = state,
                    onA = pausedData.onClickPause,
                    onB = pausedData.onClickPlay
                )
            }
        }
        4 -> {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(2131232036),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(64)),
                    tint = Color.White
                )
                OverlayText(text = stringResource(2132019487), color = Color.White)
            }
        }
        5 -> {
            // A null status gives a null ordinal, which falls to else and draws nothing, as do
            // ordinals above 2.
            when (status?.ordinal) {
                0 -> Header()
                1 -> StatsPanel(onClick = { onA() })
                2 -> InfoRow(onClick = { onB() })
                else -> {}
            }
        }
        // readyData.trainingPopupMessageIcon arrives in SportItem as index, which is used as the
        // title's icon resource.
        6, 11 -> {
            SportItem(
                index = readyData.trainingPopupMessageIcon,
                sport = readyData.jalriliaSport,
                mode = readyData.trainingMode,
                isSelected = readyData.isMuteMe,
                isMuted = readyData.isMuteAll,
                onA = readyData.onMuteClicked,
                onB = readyData.onVideoAudioClicked
            )
        }
        8 -> {
            InfoText(data = pausedData)
        }
        // These ordinals draw no central panel; the top buttons and options menu from
        // DeviceContent still appear.
        9, 10, 14 -> {

        }
        // Shows the elapsed duration, plus two mute toggles in multiplayer mode.
        12 -> {
            DurationDisplay(
                mode = stoppedData.trainingMode,
                index = stoppedData.durationMillis,
                isLarge = stoppedData.isMuteMe,
                isSmall = stoppedData.isMuteAll,
                text = stoppedData.avatarUrl,
                onA = stoppedData.onMuteClicked,
                onB = stoppedData.onVideoAudioClicked
            )
        }
        13 -> {
            // A literal rather than a string resource, so this text is the same in every language.
            Text(
                text = "ERROR_MULTI",
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Centred icon above a three-second countdown. onClick fires when the count reaches 0;
 * StateContent passes countdownData.onCountdownFinished here.
 */
@Composable
fun BoxScope.PauseButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier.align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(scaledDp(8)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(2131232039),
            contentDescription = null,
            modifier = Modifier.size(scaledDp(64)),
            tint = Color.White
        )
        CountdownFade(onFinished = { onClick() })
    }
}

/**
 * Draws every overlay layer in a fixed order inside the caller's Box. Later children paint on top,
 * so the options menu lies above the state panel, which lies above the top buttons and area list.
 */
@Composable
fun BoxScope.DeviceContent(
    device: ConnectionEvent,
    state: EquipmentConnectionState,
    index: Int,
    onClick: (OverlayPlayerAction) -> Unit
) {
    // The area list appears only while the user has paused.
    if (state == EquipmentConnectionState.PAUSED_BY_USER) {
        AreaList(
            title = device.location?.info?.title,
            list = device.areaGroups,
            snapshot = device.snapshot
        )
    }
    // The Overlay*Data constructors here are called positionally, so the lambdas must follow each
    // class's parameter order. Swapping two lambdas of the same type still compiles but sends the
    // wrong action.
    IconButtons(
        bottomData = OverlayTopData(
            { onClick(OverlayPlayerAction.LeadingButtonClicked) },
            { onClick(OverlayPlayerAction.TrailingButtonClicked) }
        )
    )
    val sport = device.training.sport
    // Each panel's callbacks are built here, so a state's buttons always send the
    // OverlayPlayerAction written beside them; the mute toggles send the same actions whether they
    // are reached through readyData or stoppedData.
    StateContent(
        state = state,
        countdownData = OverlayCountdownData(
            { onClick(OverlayPlayerAction.CountdownFinished) }
        ),
        readyData = OverlayReadyToStartData(
            sport.iconRes,
            sport,
            device.mode,
            device.isMuteMe,
            device.isMuteAll,
            { onClick(OverlayPlayerAction.MuteMeClicked) },
            { onClick(OverlayPlayerAction.MuteAllClicked) }
        ),
        pausedData = OverlayStartedOrPausedByUserData(
            device.overlayContent,
            device.overlayVisible,
            { value -> onClick(OverlayPlayerAction.OverlayValueChanged(value)) },
            { onClick(OverlayPlayerAction.OverlayClicked) },
            { onClick(OverlayPlayerAction.PauseClicked) },
            { onClick(OverlayPlayerAction.PlayClicked) }
        ),
        stoppedData = OverlayStoppedData(
            device.mode,
            device.durationMillis,
            device.isMuteMe,
            device.isMuteAll,
            device.avatarUrl,
            { onClick(OverlayPlayerAction.MuteMeClicked) },
            { onClick(OverlayPlayerAction.MuteAllClicked) },
            { onClick(OverlayPlayerAction.CloseClicked) }
        ),
        index = index,
        status = device.connectionStatus,
        onA = { onClick(OverlayPlayerAction.ConnectionActionClicked) },
        onB = { onClick(OverlayPlayerAction.ConnectionDialogClicked) }
    )
    // Immersion flag first, then display visibility, then four click lambdas, matching
    // OverlayBottomData's positional order.
    OptionsMenu(
        options = OverlayBottomData(
            device.isImmersionModeEnabled,
            device.isDisplaySettingVisible,
            { onClick(OverlayPlayerAction.DisplaySettingClicked) },
            { onClick(OverlayPlayerAction.ImmersionModeClicked) },
            { onClick(OverlayPlayerAction.RadioButtonClicked) },
            { onClick(OverlayPlayerAction.BottomMenuClicked) }
        )
    )
    Placeholder()
}

/**
 * Shows a duration as minutes and seconds, with two toggle buttons beneath it in multiplayer mode.
 */
@Composable
fun BoxScope.DurationDisplay(
    mode: TrainingMode,
    index: Int,
    isLarge: Boolean,
    isSmall: Boolean,
    text: String?,
    onA: () -> Unit,
    onB: () -> Unit
) {
    Column(
        modifier = Modifier.align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Takes the absolute value and divides as integers, so fractions of a second are dropped
        // and a negative duration shows as positive. For example, 125999 ms gives 125 s, that is 2
        // min 5 s, displayed as "02:05". Minutes are not capped at 59, so 3600000 ms shows
        // "60:00".
        val totalSeconds = abs(index) / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        MetricTitle(
            icon = 2131232141,
            value = String.format(
                "%02d:%02d",
                minutes,
                seconds
            ),
            label = 2132019928
        )
        // In any other mode only the duration title is shown.
        if (mode == TrainingMode.MULTIPLAYER) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // isLarge picks the first button's label and state icon, and the avatar comes from
                // text. isSmall does the same for the second button, whose sport icon is fixed.
                // Both buttons show the same state icon when their flag is false.
                MetricItem(
                    label = if (isLarge) 2132018883 else 2132018882,
                    iconRes = null,
                    stateIconRes = if (isLarge) 2131231808 else 2131232125,
                    imageUrl = text,
                    onClick = { onA() }
                )
                MetricItem(
                    label = if (isSmall) 2132017428 else 2132017427,
                    iconRes = 2131231959,
                    stateIconRes = if (isSmall) 2131232126 else 2131232125,
                    onClick = { onB() }
                )
            }
        }
    }
}

/**
 * Tappable icon with a caption. When paused by the user it shows one icon and calls onB; in every
 * other state it shows another icon and calls onA. StateContent passes pause as onA and play as
 * onB, so a tap while paused resumes, and otherwise pauses.
 */
@Composable
fun BoxScope.StatusRow(
    state: EquipmentConnectionState,
    onA: () -> Unit,
    onB: () -> Unit
) {
    Column(
        modifier = Modifier.align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(scaledDp(8)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(
                if (state == EquipmentConnectionState.PAUSED_BY_USER) 2131232033 else 2131232013
            ),
            contentDescription = null,
            modifier = Modifier
                .size(scaledDp(64))
                .clickable {
                    if (state == EquipmentConnectionState.PAUSED_BY_USER) onB() else onA()
                },
            tint = Color.White
        )
        Text(
            text = stringResource(2132019460),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Top row with the training title and a completion badge on the left, then up to four area metrics
 * formatted from the snapshot, spread apart by SpaceBetween.
 */
@Composable
fun BoxScope.AreaList(
    title: String?,
    list: List<AreaGroup>,
    snapshot: TrainingSnapshot
) {
    val context = LocalContext.current
    // Holds on to the snapshot given on first composition.
    val currentSnapshot = remember { snapshot }
    // If the stored percent has a fraction, toInt drops it, so 42.9 shows as "42%".
    val percent = currentSnapshot.progress.percent.toInt()
    Row(
        modifier = Modifier
            .align(Alignment.TopStart)
            .offset(y = scaledDp(50) + 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a title the left column is skipped and the area columns start at the row's
        // start.
        if (title != null) {
            Column(
                modifier = Modifier.widthIn(max = 240.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title.uppercase(Locale.ROOT),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontWeight = FontWeight.Light,
                        fontStyle = FontStyle.Italic
                    )
                )
                Row {
                    Box(
                        modifier = Modifier
                            .background(AppColors.progressBadge, RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp, vertical = 1.dp)
                    ) {
                        Text(
                            text = "$percent%",
                            color = Color.Black,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Text(
                        text = " " + stringResource(R.string.in_progress),
                        color = AppColors.progressBadge,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontWeight = FontWeight.Light,
                            fontStyle = FontStyle.Italic
                        )
                    )
                }
            }
        }
        // Takes each group's last area when the group has more than one, otherwise its only area,
        // and drops empty groups. Areas of type AREAS are then removed. For example, groups [A, B,
        // C], [D] and [] give C and D.
        val areas = list
            .mapNotNull { group ->
                if (group.areas.size > 1) group.areas.lastOrNull() else group.areas.firstOrNull()
            }
            .filter { it.type != AreaType.AREAS }
        // Only the first four remaining areas are drawn. The limit applies after filtering, so
        // removed AREAS entries do not use up slots.
        areas.take(4).forEach { area ->
            Column(
                modifier = Modifier.widthIn(max = 160.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val type = area.type
                // Formats from currentSnapshot, so the values follow the same stored snapshot as
                // the percentage badge.
                val formatted = formatAreaValue(type, currentSnapshot)
                val unit = formatted.unit.getLabel(context)
                // trim removes the joining space when the unit label is empty, so a unitless value
                // shows alone.
                Text(
                    text = (formatted.value + " " + unit).trim().uppercase(Locale.ROOT),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontWeight = FontWeight.Light,
                        fontStyle = FontStyle.Italic
                    )
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(type.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppColors.areaContent
                    )
                    Text(
                        text = stringResource(type.labelRes),
                        color = AppColors.areaContent,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Centred panel with a spinner and heading, and a line below it showing either a fixed text for 0
 * or a formatted string. Any other value, for example 35, is passed as the argument "35%".
 */
@Composable
fun BoxScope.ProgressLabel(percent: Int) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .clip(RoundedCornerShape(scaledDp(16)))
            .panelBackground()
            .padding(scaledDp(24)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(
                color = Color.White,
                trackColor = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.width(scaledDp(4)))
            Text(
                text = stringResource(2132019697),
                color = Color.White,
                style = MaterialTheme.typography.displaySmall
            )
        }
        val text = if (percent == 0) {
            stringResource(2132019220)
        } else {
            stringResource(2132017424, "$percent%")
        }
        Text(
            text = text,
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Title built from the given icon and a sport name, plus two toggle buttons in multiplayer mode. A
 * null mode is not MULTIPLAYER, so it shows no buttons.
 */
@Composable
fun BoxScope.SportItem(
    index: Int,
    sport: JalriliaSport,
    mode: TrainingMode?,
    isSelected: Boolean,
    isMuted: Boolean,
    onA: () -> Unit,
    onB: () -> Unit
) {
    Column(
        modifier = Modifier.align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MetricTitle(
            icon = index,
            value = stringResource(
                when (sport) {
                    JalriliaSport.CYCLING -> 2132018405
                    JalriliaSport.ROWING -> 2132018414
                    JalriliaSport.RUNNING -> 2132018415
                    else -> 2132018413
                }
            ),
            label = 2132020315,
            emphasized = true
        )
        if (mode == TrainingMode.MULTIPLAYER) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Both buttons use the same pair of icons and pick the first one when their flag
                // is true; isSelected drives this button and isMuted the next.
                IconButtonItem(
                    modifier = Modifier.panelBackground(),
                    label = 2132019046,
                    icon = if (isSelected) 2131232175 else 2131232174,
                    onClick = { onA() }
                )
                IconButtonItem(
                    modifier = Modifier.panelBackground(),
                    label = 2132020529,
                    icon = if (isMuted) 2131232175 else 2131232174,
                    onClick = { onB() }
                )
            }
        }
    }
}

// Empty slot; draws nothing.
@Composable
fun Placeholder() {
}

/**
 * Shows one centred line of text, and only while data.overlayVisible is true.
 */
@Composable
fun BoxScope.InfoText(data: OverlayStartedOrPausedByUserData) {
    if (data.overlayVisible) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(scaledDp(8)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2132018357),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Two buttons pinned to the top corners of the caller's Box: the leading one at TopStart with an
 * icon, and the trailing one at TopEnd using trailingIcon.
 */
@Composable
fun BoxScope.IconButtons(bottomData: OverlayTopData) {
    IconButtonItem(
        modifier = Modifier
            .align(Alignment.TopStart)
            .panelBackground(),
        label = 2132019938,
        icon = 2131232105,
        onClick = { bottomData.onLeadingClicked() }
    )
    IconButtonItem(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .panelBackground(),
        label = 2132019927,
        trailingIcon = 2131231337,
        onClick = { bottomData.onTrailingClicked() }
    )
}
