/*
 * Renders the outdoor training screen in Compose: a map with a route coloured by speed, live
 * session figures, a countdown, and a summary panel with a save and cancel flow.
 * OutdoorTrainingScreen collects the view model's state, builds the map settings, and wires the
 * permission, back-press and equipment-connection effects. Once tracking is ready, it passes the
 * state to showScreen, which passes it on through showTrainingLayout to the stat and map
 * composables. Data flows one way, down from OutDoorTrainingViewState, while user actions return
 * as lambdas that reach the view model. showMainContent keeps local flags for its bottom sheet and
 * dialog, and it always hides the sheet before it clears the flag.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.jalrilia.AsyncState
import com.jalrilia.training.R
import com.jalrilia.screen.outdoor.OutdoorViewModel
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material3.MaterialTheme
import com.google.maps.android.compose.CameraPositionState
import unnamed.PlayState as EquipmentConnectionState
import com.google.maps.android.compose.Polyline

@Composable
fun showSensorValues(state: OutDoorTrainingViewState) {
    val jalriliaSessionData = state.jalriliaSessionData
    // A value of -1 marks a metric with no reading, so its column is left out rather than shown as
    // a placeholder. The three checks are independent, so any subset can appear and the parent's
    // SpaceEvenly arrangement spreads out whatever remains. In the shown code, the only call path
    // reaches here after showTrainingStats has checked that the session data is non-null.
    if (jalriliaSessionData?.power != -1) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "${jalriliaSessionData?.power}",
                color = MaterialTheme.colorScheme.onBackground,
                style = LocalTypography.current.displaySmall
            )
            Text(
                text = stringResource(R.string.vatts),
                color = MaterialTheme.colorScheme.onBackground,
                style = LocalTypography.current.bodyMedium
            )
        }
    }
    if (jalriliaSessionData?.cadence != -1) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "${jalriliaSessionData?.cadence}",
                color = MaterialTheme.colorScheme.onBackground,
                style = LocalTypography.current.displaySmall
            )
            Text(
                text = stringResource(R.string.rev_min),
                color = MaterialTheme.colorScheme.onBackground,
                style = LocalTypography.current.bodyMedium
            )
        }
    }
    if (jalriliaSessionData?.heartRate != -1) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "${jalriliaSessionData?.heartRate}",
                color = MaterialTheme.colorScheme.onBackground,
                style = LocalTypography.current.displaySmall
            )
            Text(
                text = stringResource(R.string.heart_beat),
                color = MaterialTheme.colorScheme.onBackground,
                style = LocalTypography.current.bodyMedium
            )
        }
    }
}

@Composable
fun showRowLayout(state: OutDoorTrainingViewState, vertical: Boolean) {
    if (vertical) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            showSensorValues(state)
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showSensorValues(state)
        }
    }
}

@Composable
fun showSpeedAnimation(state: OutDoorTrainingViewState) {
    var averageRegimEnabled by remember { mutableStateOf(false) }
    val targetValue = if (averageRegimEnabled) {
        MetricFormatter.getInstance().convertSpeed(state.googleMapsState.smoothSpeed)
    } else {
        MetricFormatter.getInstance().convertSpeed(state.smoothSpeed)
    }

    // Whenever the target changes, whether from a new reading or a toggle, the displayed number
    // glides to it from its current value over 800 ms instead of jumping.
    val animatedValue by animateFloatAsState(
        targetValue = targetValue,
        animationSpec = tween(durationMillis = 800),
        label = "Speed Animation"
    )

    Column(
        modifier = Modifier
            .clickable {
                averageRegimEnabled = !averageRegimEnabled
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(if (averageRegimEnabled) R.string.outdoor_average_speed else R.string.out_10s),
            color = SecondaryText,
            style = LocalTypography.current.bodyMedium,
        )

        // Uses one decimal place, so 23.46 shows as "23.5". String.format uses the default locale,
        // so some locales show a comma as the separator.
        Text(
            text = String.format("%.1f", animatedValue),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 80.sp,
            style = LocalTypography.current.titleLarge,
        )

        AnimatedContent(
            targetState = averageRegimEnabled,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Unit Transition"
        ) { isAverageRegimEnabled ->
            Text(
                text = "km/h"
            )
        }
    }
}


@Composable
fun drawSpeedPolyline(
    points: List<LatLng>,
    speeds: List<Double>
) {
    // With fewer than two points or two speeds there is no segment to draw, so the underlay is
    // skipped as well.
    if (points.size < 2 || speeds.size < 2) return

    // The points and speeds lists may differ in length, so only indices present in both are used.
    // For example, 5 points and 4 speeds give safeSize 4, which draws the underlay over the first
    // 4 points and 3 coloured segments.
    val safeSize = minOf(points.size, speeds.size)

    // Фоновая обводка
    Polyline(
        points = points.take(safeSize),
        color = OutlineDark,
        width = 16f
    )

    // Сегменты окрашиваются по изменению скорости
    for (i in 0 until safeSize - 1) {
        val start = points[i]
        val end = points[i + 1]

        // A positive difference means the speed fell from point i to point i+1. For example, 12.0
        // followed by 10.5 gives 1.5, so the segment is red; equal or rising speed uses the
        // theme's primary colour.
        val velocityDiff = speeds[i] - speeds[i + 1]
        val color = if (velocityDiff > 0) {
            Red
        } else {
            MaterialTheme.colorScheme.primary
        }

        Polyline(
            points = listOf(start, end),
            color = color,
            width = 8f
        )
    }
}

@SuppressLint("MissingPermission")
@Composable
fun showMapView(
    state: OutDoorTrainingViewState,
    mapProperties: MapProperties,
    uiSettings: MapUiSettings,
    cameraPositionState: CameraPositionState,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The block runs only while the route is a success. The effect relaunches when the route
    // object changes and then centres the camera on its last point at zoom 16; an empty route
    // leaves the camera where it is.
    AsyncState.Ui.WhenSuccess(state.googleMapsState.route) { route ->
        LaunchedEffect(route) {
            route.lastOrNull()?.let {
                cameraPositionState.position = CameraPosition.fromLatLngZoom(it, 16f)
            }
        }
    }
    // This also runs on first composition. It keeps the camera's current target and only resets
    // the zoom to 16, so a freshly created state stays at 0,0 until the route effect moves it.
    LaunchedEffect(state.equipmentConnectionState) {
        cameraPositionState.position =
            CameraPosition.fromLatLngZoom(cameraPositionState.position.target, 16f)
    }
    Box(modifier = modifier) {
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = uiSettings
        ) {
            drawSpeedPolyline(state.googleMapsState.points, state.googleMapsState.speeds)
        }
        // The modifier order matters here. The 70/12 dp outer padding sits outside the circle, and
        // the 10 dp inner padding sits inside it. Because clickable comes last, only the 24 dp
        // icon area responds to taps, not the whole circle.
        Box(
            modifier = Modifier
                .padding(top = 70.dp, end = 12.dp)
                .align(Alignment.TopEnd)
                .background(MaterialTheme.colorScheme.surface, CircleShape)
                .padding(10.dp)
                .clickable { onClick() }
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_outdoor_map_layers),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
fun showStatRow(
    value: String,
    label: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
            style = LocalTypography.current.headlineSmall
        )
        Text(
            text = label,
            color = SecondaryText,
            maxLines = 1,
            style = LocalTypography.current.bodyMedium
        )
    }
}

/**
 * Turns milliseconds into H:M:S text, with null counted as zero, giving "00:00:00". For example,
 * 3,723,500 ms is 3,723 s, which is 1 h, 2 min and 3 s, so the result is "01:02:03". Sub-second
 * remainders are dropped, and hours are not wrapped, so 100 hours shows as "100:00:00".
 */
fun formatDuration(millis: Long?): String {
    val totalSeconds = (millis ?: 0) / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

@Composable
fun showCountdown(onFinished: () -> Unit) {
    // Starts at 3, the same as the loop's first value, so the first frame already shows the right
    // digit.
    var countdown by remember { mutableIntStateOf(3) }

    // Keyed on Unit, so it runs once each time this enters composition. If it leaves composition
    // early, the coroutine is cancelled and onFinished is never called.
    LaunchedEffect(Unit) {
        for (value in 3 downTo 1) {
            countdown = value
            delay(1000)
        }
        onFinished()
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedContent(
            targetState = countdown,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Count"
        ) { value ->
            Text(
                text = value.toString(),
                style = LocalTypography.current.displayLarge
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMainContent(
    state: OutDoorTrainingViewState,
    mapProperties: MapProperties,
    uiSettings: MapUiSettings,
    onStartTrain: () -> Unit,
    onSaveTrain: () -> Unit,
    onCancelTrain: () -> Unit,
    onGoToPreview: () -> Unit

) {
    // With skipPartiallyExpanded set, the sheet is either fully open or hidden, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // This flag decides whether TrainingEndBottomSheet is in composition at all. Every close path
    // awaits sheetState.hide() before clearing it, so the sheet slides away instead of
    // disappearing at once.
    var waitingHslStatus by remember { mutableStateOf(false) }
    // Controls the confirmation dialog. It is kept as a MutableState object rather than a
    // delegate, so it is read and written through .value.
    val showSendingTextIfNotAuthorized = remember { mutableStateOf(false) }

    val sendTrainingData = state.sendTrainingData
    val averageData = state.averageData
    val jalriliaSessionData = state.jalriliaSessionData

    // После успешной отправки прячем нижний лист, если результат ещё не обработан
    LaunchedEffect(sendTrainingData) {
        // This reads the same value the effect is keyed on. The isConsumed check keeps a result
        // that was already handled from closing the sheet again. Because the hide runs in the
        // composable's scope, not the effect's, a later change of sendTrainingData does not cancel
        // an animation that has already started.
        val result = state.sendTrainingData
        if (result is AsyncState.SuccessState && !AsyncState.isConsumed(result.data)) {
            coroutineScope.launch {
                sheetState.hide()
                waitingHslStatus = false
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Saved with CameraPositionState.Saver, so the camera survives recreation. It starts at
        // 0,0 with zoom 0 until showMapView's effects move it.
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))
        }
        showMapView(state, mapProperties, uiSettings, cameraPositionState, Modifier.fillMaxSize(), onGoToPreview)

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A short 40 dp divider with rounded ends, drawn as the panel's drag-handle look.
            HorizontalDivider(
                modifier = Modifier
                    .width(40.dp)
                    .padding(bottom = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.onPrimary),
                thickness = 5.dp
            )
            Text(
                text = stringResource(R.string.outdoor_summary_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                style = LocalTypography.current.titleMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                showStatRow(
                    formatDuration(jalriliaSessionData?.elapsedTime),
                    stringResource(R.string.duration),
                    Modifier.weight(1f)
                )
                showStatRow(
                    MetricFormatter.getInstance().formatDistance(jalriliaSessionData?.distance ?: 0, true),
                    stringResource(R.string.total_time),
                    Modifier.weight(1f)
                )
                // Positive slope is cut to an Int before formatting, so 12.9 becomes 12, and null
                // becomes 0.
                showStatRow(
                    MetricFormatter.getInstance().formatDistance(jalriliaSessionData?.positiveSlope?.toInt() ?: 0, true),
                    stringResource(R.string.rising),
                    Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                showStatRow(
                    MetricFormatter.getInstance().formatSpeed(
                        state.googleMapsState.smoothSpeed,
                        true,
                        MetricFormatter.SpeedFormat.SPEED_RUNNING
                    ),
                    stringResource(R.string.out_10s),
                    Modifier.weight(1f)
                )
                showStatRow(averageData.power.toString(), stringResource(R.string.apv_power), Modifier.weight(1f))
                val laps = averageData.laps
                // A lap count of zero or less shows as "--".
                showStatRow(if (laps > 0) "$laps" else "--", stringResource(R.string.circles), Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Start only opens the sheet; saving happens later through the sheet's onSave.
                ActionButton(
                    modifier = Modifier.height(48.dp).weight(1f),
                    text = stringResource(R.string.start),
                    backgroundColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                    onClick = { waitingHslStatus = true }
                )
                ActionIconButton(
                    modifier = Modifier.weight(1f).height(48.dp),
                    text = stringResource(R.string.cancel),
                    iconRes = R.drawable.ic_outdoor_cancel,
                    onClick = onCancelTrain
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        if (waitingHslStatus) {
            // onSave calls onSaveTrain right away and then hides the sheet, while onDismiss only
            // hides it. onDelete does not act on its own; it opens the confirmation dialog below.
            TrainingEndBottomSheet(
                sendTrainingData = state.sendTrainingData,
                sheetState = sheetState,
                onDismiss = {
                    coroutineScope.launch {
                        sheetState.hide()
                        waitingHslStatus = false
                    }
                },
                onCancelTrain = onCancelTrain,
                onSave = {
                    onSaveTrain()
                    coroutineScope.launch {
                        sheetState.hide()
                        waitingHslStatus = false
                    }
                },
                onDelete = { showSendingTextIfNotAuthorized.value = true }
            )
        }
        if (showSendingTextIfNotAuthorized.value) {
            // Confirming calls onCancelTrain right away, while the sheet's hide animation and the
            // clearing of both flags run afterwards in a coroutine. Dismissing only closes the
            // dialog and leaves the sheet open.
            ConfirmationDialog(
                title = stringResource(R.string.outdoor_send_title),
                text = stringResource(R.string.outdoor_send_text),
                onDismissRequest = { showSendingTextIfNotAuthorized.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        coroutineScope.launch {
                            sheetState.hide()
                            waitingHslStatus = false
                            showSendingTextIfNotAuthorized.value = false
                        }
                        onCancelTrain()
                    }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showSendingTextIfNotAuthorized.value = false }) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            )
        }
    }
}

@Composable
fun showScreen(
    state: OutDoorTrainingViewState,
    mapProperties: MapProperties,
    uiSettings: MapUiSettings,
    selectedSport: (JalriliaSport) -> Unit,
    currentEquipmentConnectionState: () -> Unit,
) {
    val context = LocalContext.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            OutdoorTopBar(onBackClick = { (context as? Activity)?.finish() })
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            showTrainingLayout(
                state = state,
                mapProperties = mapProperties,
                uiSettings = uiSettings,
                onTimerClick = currentEquipmentConnectionState,
                onMapClick = currentEquipmentConnectionState
            )
        }
    }
}

@Composable
fun OutdoorTrainingScreen(
    outDoorTrainingViewModel: OutdoorViewModel = viewModel(),
    currentEquipmentConnectionState: EquipmentConnectionState?,
    onBackClick: (EquipmentConnectionState, AsyncState<Any?>) -> Unit
) {
    val context = LocalContext.current
    val state by outDoorTrainingViewModel.state.collectAsState()
    // Collected with lifecycle awareness, so tracking updates stop while the screen is below
    // STARTED; the main state is collected all the time.
    val trackingState by outDoorTrainingViewModel.trackingManager.state.collectAsStateWithLifecycle()
    val isDarkTheme = isSystemInDarkTheme()
    // Compass and zoom controls are off, and nothing here changes these settings after they are
    // first created.
    val uiSettings = remember {
        mutableStateOf(MapUiSettings(compassEnabled = false, zoomControlsEnabled = false))
    }
    // MapProperties is rebuilt only when location enablement, map type or the dark theme changes.
    // Those are the only times the raw dark style is read from resources; in the light theme the
    // style is null, which gives the default map look.
    val mapProperties = remember(
        state.googleMapsState.isLocationEnabled,
        state.googleMapsState.mapType,
        isDarkTheme
    ) {
        val mapType = state.googleMapsState.mapType
        val isLocationEnabled = state.googleMapsState.isLocationEnabled
        // Тёмный стиль карты берётся из raw-ресурса
        val mapStyleOptions = if (isDarkTheme) {
            MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark)
        } else {
            null
        }
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = isLocationEnabled,
                mapStyleOptions = mapStyleOptions,
                mapType = mapType
            )
        )
    }

    // Neither permission is asked for on start. Whenever a result arrives, it is passed to the
    // view model.
    LocationPermissionEffect(requestOnStart = false) { granted ->
        outDoorTrainingViewModel.onLocationPermissionResult(granted)
    }
    NotificationPermissionEffect(requestOnStart = false) { granted ->
        outDoorTrainingViewModel.onNotificationPermissionResult(granted)
    }
    // Always takes over the system back press and hands it to the view model together with the
    // current state.
    BackHandler(enabled = true) {
        outDoorTrainingViewModel.onBackPressed(state)
    }
    // Runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        outDoorTrainingViewModel.initialize(context)
    }
    // Passes the external connection state to the view model, including null, both on entry and on
    // every change.
    LaunchedEffect(currentEquipmentConnectionState) {
        outDoorTrainingViewModel.onEquipmentConnectionStateChanged(currentEquipmentConnectionState)
    }
    // This fires on first composition as well as on every change to either value, so the caller
    // always hears the starting pair.
    LaunchedEffect(state.equipmentConnectionState, state.sendTrainingData) {
        onBackClick(state.equipmentConnectionState, state.sendTrainingData)
    }

    // Nothing is drawn until tracking reports that it is ready.
    if (trackingState.isReady) {
        // The screen cross-fades whenever the connection state changes. The content itself does
        // not read the target value.
        AnimatedContent(
            targetState = state.equipmentConnectionState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "TrainingStatusTransition"
        ) { _ ->
            showScreen(
                state = state,
                mapProperties = mapProperties.value,
                uiSettings = uiSettings.value,
                { sport -> outDoorTrainingViewModel.setupSelectedSport(sport) },
                { outDoorTrainingViewModel.onCloseClick() }
            )
        }
    }
}

/**
 * Stacks the map layer under a column that holds the mode selector, the location banner, the stats
 * area and the timer button.
 */
@Composable
fun showTrainingLayout(
    state: OutDoorTrainingViewState,
    mapProperties: MapProperties,
    uiSettings: MapUiSettings,
    onTimerClick: () -> Unit,
    onMapClick: () -> Unit
) {
    // Landscape lays the stats out in a horizontally scrolling row, and portrait in a vertically
    // scrolling column.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Box(modifier = Modifier.fillMaxSize()) {
        // The map is composed only in MAP mode. Its camera state lives inside this block, so
        // leaving MAP discards it, and each return starts from 0,0 until showMapView's effects
        // recentre it.
        AnimatedVisibility(
            visible = state.screenMode.value == VideoTab.MAP,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
                CameraPositionState(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))
            }
            showMapView(state, mapProperties, uiSettings, cameraPositionState, Modifier.fillMaxSize(), onMapClick)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ModeSelector(
                selectedMode = state.screenMode,
                modes = listOf(VideoTab.OUTDOOR, VideoTab.MAP)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // While location is off, the banner slides down from above its own height and fades
            // in, and it leaves the same way.
            AnimatedVisibility(
                visible = !state.googleMapsState.isLocationEnabled,
                enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()
            ) {
                LocationDisabledBanner()
            }
            if (isLandscape) {
                // weight(1f) lets the stats area take all the height between the header and the
                // timer button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (state.screenMode.value == VideoTab.OUTDOOR) {
                        showTrainingStats(state, true)
                    } else {
                        // In MAP mode the area stays empty, so the map behind it shows through.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (state.screenMode.value == VideoTab.OUTDOOR) {
                        showTrainingStats(state, false)
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            // Shows the elapsed time on every screen, and appears selected while the map is shown.
            TimerButton(
                iconRes = R.drawable.ic_outdoor_timer,
                iconTint = Highlight,
                backgroundColor = OutlineDark,
                contentDescription = "",
                onClick = onTimerClick,
                modifier = Modifier,
                width = 77.dp,
                height = 36.dp,
                isSelected = state.screenMode.value == VideoTab.MAP,
                text = formatDuration(state.jalriliaSessionData?.elapsedTime)
            )
        }
    }
}

@Composable
fun showTrainingStats(state: OutDoorTrainingViewState, vertical: Boolean) {
    val jalriliaSessionData = state.jalriliaSessionData
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.duration),
            color = SecondaryText,
            style = LocalTypography.current.bodyMedium
        )
        Text(
            text = formatDuration(jalriliaSessionData?.elapsedTime),
            color = MaterialTheme.colorScheme.onBackground,
            style = LocalTypography.current.displayLarge
        )
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.total_time),
            color = SecondaryText,
            style = LocalTypography.current.bodyMedium
        )
        // Null distance animates towards 0 after conversion, and the text below shows "N/A" in
        // that case instead of the animated value.
        val animatedDistance by animateFloatAsState(
            targetValue = MetricFormatter.getInstance().convertDistance(jalriliaSessionData?.distance?.toFloat() ?: 0f),
            animationSpec = tween(durationMillis = 800),
            label = "Distance Animation"
        )
        // Uses two decimal places, so 5.236 after conversion shows as "5.24".
        Text(
            text = if (jalriliaSessionData?.distance != null) String.format("%.2f", animatedDistance) else "N/A",
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 80.sp,
            style = LocalTypography.current.titleLarge
        )
        Text(
            text = stringResource(MetricFormatter.getInstance().getDistanceUnitRes()),
            color = MaterialTheme.colorScheme.onBackground,
            style = LocalTypography.current.headlineSmall
        )
    }
    showSpeedAnimation(state)
    // The sensor row appears only when session data exists.
    if (jalriliaSessionData != null) {
        showRowLayout(state, vertical)
    }
}
