/*
 * Renders the multiplayer challenge screen and provides helpers to forward to it or to open an
 * event's detail route. renderChallenge collects the view model's state, event lists and loading
 * flag as lifecycle-aware Compose state, and keeps a local sport selection that is pushed back to
 * the view model and the sport repository. Launched effects on first composition bind the remote
 * client, log the screen view and start fetching events. User actions such as pull-to-refresh, the
 * sport sheet and the send confirmation flip local flags that decide which overlays are composed.
 */
package com.jalrilia.challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import unnamed.ActionButton
import unnamed.LocalAnalyticsTracker
import unnamed.ChallengeContent
import unnamed.ChallengeDetailsDestination
import unnamed.ChallengeSections
import unnamed.ConfirmationDialog
import unnamed.ContentSection
import unnamed.DialogConfirmButton
import unnamed.DialogDismissButton
import unnamed.AppColorsProvider.LocalAppColors
import unnamed.MultiplayerSessionViewModel
import unnamed.Navigator
import unnamed.RemoteClient
import unnamed.SportTitle
import unnamed.performAction
import unnamed.rememberRefreshState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import unnamed.options
import unnamed.isEnabled

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun renderChallenge(
    navigator: Navigator,
    sport: JalriliaSport?,
    viewModel: MultiplayerSessionViewModel = viewModel(),
    challengeId: String,
) {
    val context = LocalContext.current
    val tracker = LocalAnalyticsTracker.current
    val bluetooth = RemoteClient.current
    // Kept as a State object rather than delegated, so each appState.value read below sees the
    // latest emission.
    val appState = viewModel.state.collectAsStateWithLifecycle()
    val events by viewModel.eventsFlow.collectAsStateWithLifecycle()
    val item by viewModel.communityEventsFlow.collectAsStateWithLifecycle()
    val items2 by viewModel.followersEventsFlow.collectAsStateWithLifecycle()
    val items3 by viewModel.scheduledEventsFlow.collectAsStateWithLifecycle()
    // Each list keeps its own scroll position, starting at item 0 with a 3-pixel offset;
    // ChallengeSections pairs this state with items3, pagerState with item, and pagerState2 with
    // items2.
    val pagerState = rememberLazyListState(0, 3)
    val pagerState2 = rememberLazyListState(0, 3)
    val pagerState3 = rememberLazyListState(0, 3)
    // A null sport falls back to the default before it is resolved against the app state. With no
    // remember key, this runs only on first composition, so a later sport argument does not reset
    // the selection.
    var sportState = remember { mutableStateOf(appState.value.resolveSport(sport ?: JalriliaSport.defaultSport)) }
    var snapSelected = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Cleared once the selected sport has been handed to the view model
    val isFirstLaunch = rememberSaveable { mutableStateOf(true) }
    val modalState = rememberModalBottomSheetState()
    val sportSheetVisible = remember { mutableStateOf(false) }
    val isLoading by viewModel.loadingFlag.collectAsStateWithLifecycle()
    // The refresh reloads session data for whatever sport is selected when the pull happens; the
    // indicator follows the view model's loading flag, not a local one.
    val refresh = rememberRefreshState(isLoading) {
        viewModel.loadSessionData(sportState.value)
    }
    // Runs once per entry into composition. The remote client is optional, so the index is copied
    // only when one is provided.
    LaunchedEffect(Unit) {
        if (bluetooth != null) bluetooth.index = viewModel.index
        tracker.logScreenView(context, ScreenTag.CHALLENGE_FINISHED)
    }
    // Restarts whenever the sport argument changes, but it always sends the locally held
    // selection, not the raw argument.
    LaunchedEffect(sport) {
        viewModel.setSport(sportState.value)
        isFirstLaunch.value = false
    }
    LaunchedEffect(Unit) {
        viewModel.fetchMultiplayerEvents()
    }
    val sections = remember { mutableMapOf<ScrollSectionChallenge, Float>() }
    val hideContent = remember { mutableStateOf(false) }
    LaunchedEffect(sections) {
        // Elvis binds tighter than 'in', so an id that matches no entry is looked up as UNKNOWN.
        // The key is the remembered map instance itself, so later writes into the map do not rerun
        // this check.
        hideContent.value = ScrollSectionChallenge.entries.find { it.id == challengeId } ?: ScrollSectionChallenge.UNKNOWN in sections
    }
    Box(modifier = Modifier.pullRefresh(refresh)) {
        val contentModifier = Modifier.fillMaxSize().background(LocalAppColors.current.background, RectangleShape)
        // Rebuilt on every recomposition, turning enum keys into their id strings for
        // ChallengeContent.
        val persistedSections = sections.mapKeys { it.key.id }
        ChallengeContent(
            contentModifier,
            Arrangement.spacedBy(48.dp, Alignment.Start),
            Alignment.Start,
            challengeId,
            persistedSections,
            hideContent.value,
        ) {
            ChallengeSections(
                viewModel,
                sections,
                navigator,
                events,
                sportState,
                pagerState3,
                appState.value,
                items3,
                snapSelected,
                item,
                pagerState,
                items2,
                pagerState2,
            )
        }
        // show() suspends, so it runs in the screen's scope. The visibility flag is set first so
        // that SportTitle is composed before the sheet animates in.
        ContentSection(Modifier.align(Alignment.TopStart), sportState.value) {
            coroutineScope.launch {
                sportSheetVisible.value = true
                modalState.show()
            }
        }
        // The action button is composed only while the app state's options report enabled.
        if (appState.value.options.isEnabled()) {
            Box(Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                ActionButton { navigator.performAction() }
            }
        }
        // Positional arguments: refreshing flag, state, placement, a transparent background, the
        // primary tint, and scaling on.
        PullRefreshIndicator(
            isLoading,
            refresh,
            Modifier.align(Alignment.TopCenter),
            Color.Transparent,
            LocalAppColors.current.primary,
            true,
        )
        // Dismissing the dialog clears snapSelected, and both buttons receive the same flag so
        // they can close it too.
        if (snapSelected.value) {
            ConfirmationDialog(
                stringResource(R.string.outdoor_send_title),
                stringResource(R.string.challenge_send_training_message),
                { snapSelected.value = false },
                { DialogConfirmButton(viewModel, snapSelected) },
                { DialogDismissButton(snapSelected) },
            )
        }
        if (sportSheetVisible.value) {
            // ALL and MOCK are never offered as choices.
            val availableSports = JalriliaSport.entries.filter { it != JalriliaSport.ALL && it != JalriliaSport.MOCK }
            SportTitle(modalState, availableSports.toImmutableList(), sportState.value, { selected ->
                coroutineScope.launch {
                    // The view model, local state and repository are all updated before the sheet
                    // hides. The flag is cleared only after hide() returns, so the closing
                    // animation plays before the sheet leaves composition.
                    viewModel.setSport(selected)
                    sportState.value = selected
                    viewModel.sportRepository.setSport(selected)
                    modalState.hide()
                    sportSheetVisible.value = false
                }
            }) {
                // Cancel follows the same hide-then-clear order without changing the sport.
                coroutineScope.launch {
                    modalState.hide()
                    sportSheetVisible.value = false
                }
            }
        }
    }
}

@Composable
fun renderChallengeDefault(
    navigator: Navigator,
    sport: JalriliaSport?,
    viewModel: MultiplayerSessionViewModel = viewModel(),
    challengeId: String,
) {
    // Passes every argument through unchanged.
    renderChallenge(navigator, sport, viewModel, challengeId)
}

/**
 * Builds the detail route from the event state and its own id, then navigates with no extra
 * navigation options.
 */
fun sendEvent(navigator: Navigator, state: EventUIState) {
    val route = ChallengeDetailsDestination.createRoute(state, state.id)
    navigator.navigate(route.route) {}
}
