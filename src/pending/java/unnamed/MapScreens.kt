/*
 * Builds the contents map screen. MapScreen collects the view model's streams into Compose state
 * and tells the view model once that the screen was shown. It then picks a guest or signed-in
 * frame, and both frames render MapScreenContent with that frame's padding. MapScreenContent lays
 * out a scrolling column of ranking blocks, a divider and the content sections, reading each
 * state's value so that changes recompose it. renderActionButton draws the arrow button for the
 * first ranking block's callbacks, and its selected look follows a drawer-closed flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalrilia.AsyncState
import com.jalrilia.LocalUser
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.Workout
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.ScenicObject

@Composable
fun MapScreen(
    navController: NavController,
    viewModel: SubscriptionViewModel = hiltViewModel()
) {
    val appContext = LocalContext.current
    val firebaseTracker = LocalAnalyticsTracker.current


    // Each stream becomes a State that MapScreenContent reads through .value. The arguments are
    // passed by position, so profileState fills the favorites parameter, serviceState fills
    // adminConfig, and so on in order.
    val serviceState = viewModel.userState.collectAtLifecycle()
    val profileState = viewModel.profile.collectAtLifecycle()
    val trainingState = viewModel.training.collectAtLifecycle()
    val settingsState = viewModel.settings.collectAtLifecycle()
    val deviceState = viewModel.device.collectAtLifecycle()
    val user = viewModel.user.collectAtLifecycle()
    val userStatsAsync = viewModel.stats.collectAtLifecycle()
    val plansAsync = viewModel.plan.collectAtLifecycle()
    val goalAsync = viewModel.goals.collectAtLifecycle()
    val sessionAsync = viewModel.session.collectAtLifecycle()
    val connectedUser: UserObject = LocalUser.current
    // The constant key runs this once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(true) { viewModel.onScreenShown(firebaseTracker, appContext) }



    // Guests get the sport selector frame on its contents tab, and other users get a Scaffold with
    // the contents top bar; both pass their inner padding on as contentPadding.
    if (viewModel.appContext.isGuest) {
        SportSelector(navController, tab = SportTab.MY_CONTENTS) { padding ->
            MapScreenContent(viewModel, connectedUser, navController, profileState, serviceState, trainingState, settingsState, deviceState, user, sessionAsync, goalAsync, plansAsync, userStatsAsync, padding)
        }
    } else {
        Scaffold(
            topBar = {
                MyContentsTopBar(navController)
            }

        ) { padding ->
            MapScreenContent(viewModel, connectedUser, navController, profileState, serviceState, trainingState, settingsState, deviceState, user, sessionAsync, goalAsync, plansAsync, userStatsAsync, padding)
        }
    }
}

@Composable
fun MapScreenContent(
    vm: SubscriptionViewModel,
    user: UserObject,
    navController: NavController,
    favorites: State<AsyncState<ResourcePaginated<FavoriteItem>>>,
    adminConfig: State<ApplicationState>,
    trainingMaps: State<AsyncState<ResourcePaginated<JalriliaVideoContentObject>>>,
    theWorld: State<AsyncState<ResourcePaginated<PlaylistObject>>>,
    empty: State<AsyncState<ResourcePaginated<PlaylistObject>>>,
    history: State<AsyncState<ResourcePaginated<PlaylistObject>>>,
    mapModes: State<AsyncState<ResourcePaginated<MapModeObject>>>,
    workoutsAsync: State<AsyncState<ResourcePaginated<Workout>>>,
    popularAsync: State<AsyncState<ResourcePaginated<ScenicObject>>>,
    bestShortVideos: State<AsyncState<ResourcePaginated<ScenicObject>>>,
    contentPadding: PaddingValues,
    drawerState: DrawerState? = null
) {
    // Mirrors whether the drawer is currently closed.
    val drawerClosed = remember(drawerState) { mutableStateOf(false) }
    // With no drawer, as in both calls from MapScreen, the flag keeps its initial false.
    if (drawerState != null) {
        // Keying on currentValue restarts the effect each time the drawer opens or closes, so the
        // flag is recomputed after every change; the remember above is keyed on drawerState, so a
        // new drawer starts again from false.
        LaunchedEffect(drawerState.currentValue) {
            drawerClosed.value = drawerState.currentValue == DrawerValue.Closed
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A zero-size first child, so spacedBy puts a 16dp gap above the first ranking block.
        Spacer(modifier = Modifier.padding(0.dp))
        RankingContainer.Content(
            appContext = vm.appContext,
            rankingData = favorites.value,
            onActivityClick = { renderActionButton(navController, drawerClosed, it) },
            onEquipmentClick = { renderActionButton(navController, drawerClosed, it) },
            onViewAll = { renderActionButton(navController, drawerClosed, it) }
        )
        // Without braces this if guards only the next call, so the training maps block shows only
        // for signed-in users when the flag is enabled for this context and config.
        if (!vm.appContext.isGuest && FeatureFlags.trainingMaps.isEnabled(
                vm.appContext,
                adminConfig.value.config
            )
        )
            // The trailing empty lambda fills the last parameter, so that action does nothing.
            RankingContainer.Content(
                appContext = vm.appContext,
                rankingData = trainingMaps.value,
                onActivityClick = {
                    navController.navigateToFilter(
                        TrainingMapsProfileResourceTypeDTO.TrainingRouteActivities,
                        "",
                        ""
                    )
                },
                onEquipmentClick = {
                    navController.navigateToFilter(
                        TrainingMapsProfileResourceTypeDTO.TrainingRouteEquipment,
                        "",
                        ""
                    )
                }
            ) {}
        // Divider between the ranking blocks and the content sections, coloured from the theme.
        SpacerWithDraw(color = ThemeKeys.LocalAppColors.current.divider)
        // Each list is passed as its current AsyncState snapshot, so a new emission recomposes
        // this section.
        ContentScreens.BuildContentSection(
            user = user,
            appState = adminConfig.value.config,
            appContext = vm.appContext,
            navController = navController,
            theWorld = theWorld.value,
            empty = empty.value,
            history = history.value,
            mapModes = mapModes.value,
            outdoor = workoutsAsync.value,
            popular = popularAsync.value,
            bestShortVideos = bestShortVideos.value
        )
    }
}
/**
 * On click, every instance navigates to WorkoutModeScreen whatever textRes it shows; only the
 * label differs among the three callbacks of the first ranking block.
 */
@Composable
fun renderActionButton(navController: NavController, drawerClosed: MutableState<Boolean>, textRes: Int) {
    val arrowId =  com.jalrilia.R.drawable.ic_arrow_right

    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        // selected reads the shared flag, so the button redraws when the drawer effect flips it.
        IconTextButton(
            iconRes = arrowId,
            textRes = textRes,
            selected = drawerClosed.value,
            onClick = { navController.navigate(WorkoutModeScreen) }
        )
    }
}
