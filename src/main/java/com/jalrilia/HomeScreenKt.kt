/*
 * Builds the app's root Compose UI. MainContent collects the view model's user, connection and
 * settings flows, provides them as composition locals, and shows SplashScreen while loading or
 * ScreenContent afterwards. ScreenContent creates the nav controller and follows a pending deep
 * link once access is granted. It then picks either a padded player host for the TV flavor or,
 * otherwise, the Scaffold with bottom bar, sheet navigator, campaign reminder, notification prompt
 * and overlays. LoadingScreen draws the crossfading splash backdrop under the splash's own nav
 * host, and the small helpers at the end collect a flow only while started and classify screen
 * orientation and width.
 */
@file:JvmMultifileClass
@file:JvmName("HomeScreenKt")

package com.jalrilia

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.navigation.rememberBottomSheetNavigator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.training.user.UserObject
import com.jalrilia.training.R
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.spec.Direction
import java.util.Collections
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BaseContext
import unnamed.AdvertisementBanner
import unnamed.AppFeature
import unnamed.AppFlavor
import unnamed.AppTheme
import unnamed.ApplicationPaddingState
import unnamed.ApplicationState
import unnamed.ConnectionOverlay
import unnamed.EquipmentConnectionState
import unnamed.HomeBottomBar
import unnamed.HomeOverlay
import unnamed.ImageAndText
import unnamed.JsonAdapters
import unnamed.LocalAppTheme
import unnamed.LocalEquipmentConnection
import unnamed.LocalSessionHandler
import unnamed.LocalSessionViewModels
import unnamed.NavigationGraph
import unnamed.RootStartDestination
import unnamed.NotificationPermissionEffect
import unnamed.ApplicationSettingsDataStore
import unnamed.NotificationsReminderDialog
import unnamed.ObserveLifecycleEvents
import unnamed.SessionHandler
import unnamed.UserContext
import unnamed.canShowAdvertisement
import unnamed.rememberSessionViewModels
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import com.ramcosta.composedestinations.navigation.navigateTo
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.ramcosta.composedestinations.utils.startDestination

/**
 * Crossfades full-screen images picked by a saved counter, with an optional caption per image;
 * items must hold an entry at the counter's value, since items[index] throws on an empty list,
 * while otherItems may be shorter or empty.
 */
@Composable
fun LoadingScreen(
    configuration: Configuration,
    items: ImmutableList<Int>,
    otherItems: ImmutableList<String> = persistentListOf(),
    onChange: (Int) -> Unit = {},
    progress: Float = 1.0f
) {
    // Saved across recreation, so the shown index survives a configuration change; the same value
    // keys the crossfade and the onChange effect.
    val counter = rememberSaveable { mutableIntStateOf(0) }
    // Sweeps from -0.1 to 0.1 over 20 seconds and back, forever; this drives the slow horizontal
    // drift below.
    val offset by rememberInfiniteTransition().animateFloat(
        initialValue = -0.1f,
        targetValue = 0.1f,
        animationSpec = infiniteRepeatable(tween(20000), RepeatMode.Reverse),
        label = ""
    )

    // Reports the index at first composition and again on each change, so the caller can mirror
    // it.
    LaunchedEffect(counter.intValue) {
        onChange(counter.intValue)
    }

    Crossfade(
        targetState = counter.intValue,
        modifier = Modifier.fillMaxSize(),
        animationSpec = tween(2000),
        label = ""
    ) { index ->
        Box(Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(items[index]),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize().graphicsLayer {
                    // The default of 1.0 leaves the image unscaled.
                    scaleX = progress
                    scaleY = progress
                    // The offset is a fraction of the layer width, e.g. at 1080 px wide the image
                    // drifts between -108 and 108 px.
                    translationX = offset * size.width
                }
            )
            // getOrNull lets a missing or empty caption list simply show no text.
            otherItems.getOrNull(index)?.let {
                Text(text = it, modifier = Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}

/**
 * uri is a shared holder for a pending deep link; HandleDeepLink clears it after use.
 */
@Composable
fun MainContent(
    viewModel: MainViewModel = viewModel(),
    uri: MutableState<Uri?>? = null,
    onDismiss: () -> Unit = {}
) {
    val context = LocalContext.current
    val userState = viewModel.uiState.collectAsState()
    val connection by viewModel.equipmentConnection.collectAsState()
    val settings by viewModel.settings.collectAsState()
    // Each derived value recomposes its readers only when that field changes, not on every new UI
    // state.
    val isLoading by remember { derivedStateOf { userState.value.isLoading } }
    val user by remember { derivedStateOf { userState.value.userContext } }
    val hasAccess by remember { derivedStateOf { userState.value.hasAccess() } }
    val isLoggedIn by remember { derivedStateOf { userState.value.userContext.apiLoadedUser != null } }

    // Called outside the provider below, so its effects run without these locals; the dismiss
    // callback is what it fires when user details change.
    PlaybackSection(viewModel, user, hasAccess, connection, context) { onDismiss() }

    CompositionLocalProvider(
        LocalSessionHandler provides SessionHandler,
        LocalEquipmentConnection provides connection,
        LocalUser provides userState.value.userContext.apiLoadedUser,
        LocalUserContext provides userState.value.userContext,
        LocalAppTheme provides settings.appearance.theme,
        LocalSessionViewModels provides rememberSessionViewModels()
    ) {
        if (isLoading) {
            // Login state, not access, is what SplashScreen receives here as its second argument.
            SplashScreen(viewModel, isLoggedIn)
        } else {
            ScreenContent(viewModel, userState.value, uri)
        }
    }
}

@Composable
fun AdvertisementReminder(
    viewModel: MainViewModel,
    state: ApplicationState,
    uiContext: NavHostController
) {
    // Plain remember, so the sync below runs once per entry into composition; flipping the flag
    // stops recompositions from launching it again.
    var ok by remember { mutableStateOf(true) }
    val context = LocalContext.current
    val preferencesStore = viewModel.notificationPreferences
    val account = viewModel.appContext
    // Until the store emits, a default settings object stands in, so the checks below run on its
    // values.
    val preferences by preferencesStore.data.collectAsState(initial = ApplicationSettingsDataStore())

    if (ok) {
        viewModel.viewModelScope.launch { viewModel.syncNotificationPreferences() }
        ok = false
    }

    // The permission effect is enabled only with a messaging token present and the notifications
    // feature available for this user.
    NotificationPermissionEffect(
        viewModel.notificationManager.token != null && AppFeature.NOTIFICATIONS.isAvailable(account, state.userContext)
    ) { granted -> viewModel.onNotificationPermissionResult(context, granted) }

    // Example: a dateLastLater of 0 makes the elapsed time huge, so the dialog shows whenever
    // asking is allowed and mobile notifications are off.
    val notifications = preferences.notificationsSettings
    // Ask again at most once a week (604800000 ms)
    if (Date().time - notifications.dateLastLater > 604800000L &&
        notifications.askPermission &&
        !notifications.mobileNotifications
    ) {
        NotificationsReminderDialog(
            onConfirm = { viewModel.enableNotifications() },
            onDismiss = { viewModel.dismissNotificationsReminder() }
        )
    }

    val campaign = state.activeCampaign
    // Campaign dates are in seconds and get multiplied by 1000 below; with no campaign both are 0,
    // and since now is never before the epoch, no banner shows.
    val startDate = campaign?.announcement?.startDate ?: 0L
    val endDate = campaign?.announcement?.endDate ?: 0L
    val now = Date(System.currentTimeMillis())

    // Strict bounds: the banner shows only strictly after the start and strictly before the end.
    if (now.after(Date(startDate * 1000L)) && now.before(Date(endDate * 1000L))) {
        if (canShowAdvertisement(state, campaign?.announcement?.id) &&
            AppFeature.ADVERTISEMENT.isAvailable(account, null)
        ) {
            AdvertisementBanner(uiContext)
        }
    }
}

@Composable
fun HandleDeepLink(
    uiContext: NavHostController,
    uri: MutableState<Uri?>?,
    hasAccess: Boolean,
    context: Context,
    launcher: UriHandler
) {
    // With no holder there is nothing to watch, so no effect is started.
    if (uri == null) return
    val resolved = rememberUpdatedState(uri.value)
    // Keyed on access and link, so a link that arrives before access is granted waits and runs
    // once access turns true, and after the graph's start has opened the home (its opening pops what
    // is above it). Clearing the holder after navigating means each link is followed only once.
    LaunchedEffect(hasAccess, resolved.value) {
        val link = resolved.value
        if (hasAccess && link != null) {
            // Suspends until the controller reaches an entry other than the root start
            // destination.
            uiContext.currentBackStackEntryFlow.first { it.destination.route != RootStartDestination.route }
            // A rebuilt link no destination holds (an app-scheme link, the library opened it) would throw and end the composition.
            if (uiContext.graph.hasDeepLink(link)) uiContext.navigate(link)
            uri.value = null
        }
    }
}

@Composable
fun PlaybackSection(
    viewModel: MainViewModel,
    user: UserContext,
    hasAccess: Boolean,
    connection: EquipmentConnectionState,
    context: Context,
    onStart: () -> Unit
) {
    // Keyed on Unit, so it runs once per entry into composition with the connection value of that
    // moment; later connection values are not passed again.
    LaunchedEffect(Unit) {
        viewModel.startEquipmentMonitoring(context, connection)
    }

    // Keyed on a boolean, so it runs when the user first loads and again whenever loading flips;
    // hasAccess is read as of that run.
    LaunchedEffect(user.apiLoadedUser != null) {
        if (user.apiLoadedUser != null) {
            viewModel.onUserAvailable(context, hasAccess)
        }
    }

    val displayName = user.displayName
    val country = user.countryObject
    // Runs at first composition and on each name or country change, but fires onStart only once
    // the user is loaded.
    LaunchedEffect(displayName, country) {
        if (user.apiLoadedUser != null) {
            onStart()
        }
    }
}

@Composable
fun AdvertisementPanel(
    viewModel: MainViewModel,
    state: ApplicationState,
    account: BaseContext,
    uiContext: NavHostController
) {
    val settings by viewModel.settings.collectAsState()
    val bottomBar = viewModel.bottomBar.collectAsState()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Remembered so every recomposition registers the same navigator that the sheet layout below
    // is given.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    uiContext.navigatorProvider.addNavigator(bottomSheetNavigator)

    Scaffold(
        bottomBar = { HomeBottomBar(bottomBar.value, uiContext) },
        content = { padding ->
            ModalBottomSheetLayout(bottomSheetNavigator, Modifier.padding(padding)) {
                DestinationsNavHost(navGraph = NavigationGraph.rootNode, navController = uiContext)
            }
        }
    )

    // Same seconds-based window as the announcement banner: a missing start or end becomes 0, and
    // an end of 0 keeps the reminder from showing.
    val reminder = state.activeCampaign?.reminder
    if (reminder != null) {
        val startDate = reminder.startDate ?: 0L
        val endDate = reminder.endDate ?: 0L
        val now = Date(System.currentTimeMillis())
        if (now.after(Date(startDate * 1000L)) &&
            now.before(Date(endDate * 1000L)) &&
            canShowAdvertisement(state, reminder.id) &&
            AppFeature.ADVERTISEMENT.isAvailable(account, null)
        ) {
            // The reminder travels as JSON inside one route segment; encoding keeps characters
            // such as slashes from splitting the path.
            val encoded = Uri.encode(JsonAdapters.advertisementItem.toJson(reminder))
            val route = "reminder_advertisement_screen/" + encoded
            // Once a reminder, when the host shows the home's graph (the start's opening of it pops what is above).
            LaunchedEffect(reminder.id) {
                // If the window closes or showing is no longer allowed, this effect leaves
                // composition and a pending wait is cancelled.
                uiContext.currentBackStackEntryFlow.first { it.destination.parent?.route == NavigationGraph.bottomNode.route }
                uiContext.navigateTo(Direction(route))
            }
        }
    }

    AdvertisementReminder(viewModel, state, uiContext)

    // Saved so an open overlay dialog survives recreation.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    OverlayState.Host.Show(settings.appearance.overlay) {
        HomeOverlay(showDialog, viewModel, uiContext)
    }

    ContentBanner(viewModel)
}

@Composable
fun ApplyPlayerSize(size: ApplicationPaddingState, navController: NavHostController) {
    val density = LocalDensity.current

    // The player works in pixels, the stored padding is in dp
    LaunchedEffect(size) {
        // Example: padding 48 by 24 dp at density 2.0 becomes 96 by 48 px; toInt truncates any
        // fraction.
        PlaySession.size = ApplicationPaddingState(
            (density.density * size.horizontal).toInt(),
            (density.density * size.vertical).toInt()
        )
    }

    // The sheet navigator must be on this controller so sheet destinations in the shared graph can
    // open inside the TV host.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    navController.navigatorProvider.addNavigator(bottomSheetNavigator)
    AppTheme(true) {
        DestinationsNavHost(navGraph = NavigationGraph.rootNode, navController = navController)
    }
}

@Composable
fun SplashScreen(viewModel: MainViewModel, hasAccess: Boolean) {
    // Shuffled once when first remembered and not saved, so a recreated splash gets a new order
    // while the saved counter keeps its index.
    val images = remember {
        val shuffled = listOf(
            ImageAndText(R.drawable.splash_cobblestoned, R.string.splash_instruction_1),
            ImageAndText(R.drawable.splash_uphill, R.string.splash_instruction_2),
            ImageAndText(R.drawable.splash_park, R.string.splash_instruction_3)
        ).toMutableList()
        Collections.shuffle(shuffled)
        mutableStateOf(shuffled.toImmutableList())
    }
    val navController = rememberNavController()
    // Before the host sets a current destination, the graph's start destination is used, so the
    // route check below has a value.
    val destination = navController.currentDestinationAsState().value
        ?: NavigationGraph.rootNode.startDestination
    val configuration = LocalConfiguration.current
    val counter = rememberSaveable { mutableIntStateOf(0) }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val imageIds = images.value.map { it.images }.toImmutableList()
        // Instruction texts only on the loading screen, never on the TV flavor
        val texts = if ("loading_screen".equals(destination.route, false) &&
            !hasAccess &&
            viewModel.appContext.flavor != AppFlavor.JALRILIA_TV
        ) {
            images.value.map { stringResource(it.resString) }.toImmutableList()
        } else {
            persistentListOf()
        }
        LoadingScreen(
            configuration = configuration,
            items = imageIds,
            otherItems = texts,
            onChange = { counter.intValue = it }
        )
        // Only the horizontal and bottom sides are padded; the top is left to the content.
        val insets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
        DestinationsNavHost(
            navGraph = NavigationGraph.rootNode,
            modifier = Modifier.windowInsetsPadding(
                insets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            ),
            engine = rememberNavHostEngine(),
            navController = navController
        )
    }
}

@Composable
fun ScreenContent(
    viewModel: MainViewModel,
    state: ApplicationState,
    deepLink: MutableState<Uri?>?
) {
    // One controller is shared by the deep link handler and whichever branch below hosts the
    // graph.
    val navController = rememberNavController()
    HandleDeepLink(
        navController,
        deepLink,
        state.hasAccess(),
        LocalContext.current,
        LocalUriHandler.current
    )

    if (viewModel.appContext.flavor == AppFlavor.JALRILIA_TV) {
        val paddingDataStore = viewModel.syncManager
        // Stored padding starts at 0 by 0 until the store emits; the box pads in dp and
        // ApplyPlayerSize turns the same value into pixels.
        val padding by paddingDataStore.paddingFlow.collectAsState(initial = ApplicationPaddingState(0, 0))
        Box(Modifier.padding(horizontal = padding.horizontal.dp, vertical = padding.vertical.dp)) {
            ApplyPlayerSize(padding, navController)
        }
    } else {
        AdvertisementPanel(
            viewModel = viewModel,
            state = state,
            account = viewModel.appContext,
            uiContext = navController
        )
    }

    // Forwards every lifecycle event of this screen to the view model, whichever branch is shown.
    ObserveLifecycleEvents { event -> viewModel.onLifecycleEvent(event) }
}

@Composable
fun ContentBanner(viewModel: MainViewModel) {
    // The connection state alone decides whether the connection overlay is shown.
    val state by viewModel.connectionState.collectAsState()
    OverlayState.Host.Show(state) {
        ConnectionOverlay(viewModel)
    }
}

@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun <T> LifecycleEffect(
    flow: Flow<T>,
    key: Any?,
    onEvent: (T) -> Unit
) {
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    // Any change of lifecycle, key or flow cancels collection and starts it again; onEvent is
    // captured at launch, so a new lambda without a key change is not used.
    LaunchedEffect(lifecycleOwner.lifecycle, key, null, flow) {
        // Collection starts when the lifecycle reaches STARTED, is cancelled when it drops below,
        // and starts again on the next start; values emitted while stopped reach no collector
        // here.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { onEvent(it) }
        }
    }
}

/**
 * Read from the current configuration, so callers recompose when the orientation changes.
 */
@Composable
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/** Whether the device is a tablet (the resources' isTablet, as the remote display reports it). */
@Composable
fun isTablet(): Boolean = LocalContext.current.resources.getBoolean(com.jalrilia.training.R.bool.isTablet)

/**
 * Converts the window width from pixels to dp and applies a wider threshold in landscape: 1800 px
 * at density 2.625 is 685 dp, large in portrait (over 600) but not in landscape (needs over 840).
 */
@Composable
fun isLargeScreen(): Boolean {
    val containerSize = LocalWindowInfo.current.containerSize
    val width = with(LocalDensity.current) {
        containerSize.width.toDp()
    }.value.toInt()
    return if (isLandscape()) width > 840 else width > 600
}
