/*
 * Chooses which startup screen to draw from the MainViewModel's application state, then draws it.
 * ViewModelScreen collects that state and picks among the TV intro video, the login screen, an
 * active announcement's route and MainContent. It also asks for a profile check whenever the
 * retrieval, welcome or onboarding flags change. MainContent lays a playback overlay (ShowLoading)
 * and an initialization-error screen (InitializationErrorContent, whose buttons come from
 * PlaybackErrorDialog) over the logo, and never makes both visible at once. The TV video reports
 * its end as a checkpoint through the view model's state holder.
 */
package com.jalrilia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import unnamed.StartupStep
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.login.LoginScreen
import com.jalrilia.training.R
import java.util.Date
import unnamed.AppFlavor
import unnamed.ApplicationState
import unnamed.ContentHost
import unnamed.InitializationErrorInfo
import unnamed.JalriliaButton
import unnamed.LocalAnalyticsTracker
import unnamed.Navigator
import unnamed.ROUT_TOP_ANN

object AppScreens {

    /**
     * The view model defaults to viewModel(), so it resolves to the instance scoped to the nearest
     * ViewModelStoreOwner instead of creating a new one per call.
     */
    @Composable
    fun ViewModelScreen(
        navController: Navigator,
        isFirstScreen: ContentHost,
        mainViewModels: MainViewModel = viewModel()
    ) {
        // The cast throws ClassCastException if the flow ever holds another type; reading value
        // here recomposes the screen on each new state.
        val userData = mainViewModels.userState.collectAsStateWithLifecycle().value as ApplicationState
        // Both flags survive configuration changes through rememberSaveable, so a rotation does
        // not restart the session sequence; MainContent gets the same MutableState holders.
        val showFirstSession = rememberSaveable { mutableStateOf(false) }
        val showSecondSession = rememberSaveable { mutableStateOf(false) }
        // Runs once, on first entry into composition, turning the first session on.
        LaunchedEffect(Unit) {
            showFirstSession.value = true
        }
        // Keyed on the Boolean itself, so this reruns only when the result flips; once every
        // checkpoint is done it swaps the first session for the second, and a later flip back to
        // false changes neither flag.
        LaunchedEffect(userData.allCheckpointsCompleted()) {
            if (userData.allCheckpointsCompleted()) {
                showFirstSession.value = false
                showSecondSession.value = true
            }
        }
        // A new user's failed onboarding check sends them to the onboarding (AppScreens.2.kt's
        // effect; its other keys are the user's and the welcome's steps, which CheckOnBoardingSuspend reads).
        LaunchedEffect(userData.isUserRetrieved, userData.isWelcomeShown, userData.isOnBoardingChecked) {
            mainViewModels.checkProfile(navController, userData)
        }
        // Resolved here because stringResource can only be called during composition; the set is
        // passed positionally as MainContent's last argument.
        val listTitles = setOf(
            stringResource(R.string.skeleton_title),
            stringResource(R.string.skeleton_body),
            stringResource(R.string.skeleton_button),
            stringResource(R.string.loading_data),
            stringResource(R.string.adding_blog),
            stringResource(R.string.adding_banner_tv_two),
            stringResource(R.string.adding_banner),
            stringResource(R.string.adding_banner_tv),
            stringResource(R.string.next_banner)
        )
        // The TV flavor is checked first, so announcements are considered only on the other
        // flavors.
        if (mainViewModels.appContext.flavor == AppFlavor.JALRILIA_TV) {
            // Order matters: the finished-video flag wins over the user flag, and MainContent is
            // drawn only when neither is set.
            if (userData.isVideoLaunchEndedTv) {
                TvVideoPlayer(mainViewModels)
            } else if (userData.isUserRetrieved) {
                LoginScreen(navController, null)
            } else {
                MainContent(
                    uiState = userData,
                    viewModels = mainViewModels,
                    showFirstSession = showFirstSession,
                    showSecondSession = showSecondSession,
                    listTitles
                )
            }
        } else {
            if (userData.isAdvertisementRetrieved) {
                // A missing campaign, announcement or date falls back to 0, the epoch; with both
                // at 0 the current time is after the start but not before the end, so nothing
                // navigates.
                val startSeconds = userData.activeCampaign?.announcement?.startDate ?: 0L
                val endSeconds = userData.activeCampaign?.announcement?.endDate ?: 0L
                val currentDate = Date(System.currentTimeMillis())
                // Dates are held in seconds and multiplied by 1000 for Date's milliseconds, e.g.
                // start 100 and end 200 give a window from 100,000 ms to 200,000 ms.
                val refreshDate = Date(startSeconds * 1000)
                val endDate = Date(endSeconds * 1000)
                // The announcement is active right now: leave for its screen
                if (currentDate.after(refreshDate) && currentDate.before(endDate)) {
                    // Keyed on Unit, so navigation is requested once while this branch stays in
                    // composition.
                    LaunchedEffect(Unit) {
                        navController.navigate(ROUT_TOP_ANN) {}
                    }
                    // Returning early keeps login and main content out of the frame that starts
                    // the navigation.
                    return
                }
            }

            when {
                // Same order as the TV branch without the video: user flag first, then the
                // onboarding flag, then MainContent.
                userData.isUserRetrieved -> {
                    LoginScreen(navController, null)
                }

                // With onboarding checked and no retrieved user, nothing is drawn here.
                userData.isOnBoardingChecked -> {
                }

                else -> {
                    MainContent(
                        uiState = userData,
                        viewModels = mainViewModels,
                        showFirstSession = showFirstSession,
                        showSecondSession = showSecondSession,
                        listTitles
                    )
                }
            }
        }
    }

    /**
     * Opts in to Media3 APIs marked UnstableApi that the player setup uses.
     */
    @OptIn(UnstableApi::class)
    @Composable
    fun TvVideoPlayer(viewModel: MainViewModel) {
        val context = LocalContext.current
        // remember builds one ExoPlayer per entry into composition, which starts preparing and
        // playing the bundled raw video at once through an android.resource URI made from the
        // package name and resource id.
        val player = remember {
            ExoPlayer.Builder(context).build().apply {
                val mediaItem = MediaItem.fromUri("android.resource://${context.packageName}/${R.raw.video}")
                setMediaItem(mediaItem)
                prepare()
                play()
            }
        }
        // A plain local that the factory assigns, so the dispose block can detach the view from
        // the player.
        var playerView: PlayerView? = null

        AndroidView(
            factory = {
                PlayerView(context).apply {
                    // Hides the transport controls, so the video plays through without user input.
                    useController = false
                    this.player = player
                    playerView = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // On leaving composition the view drops its player before the player is released.
        DisposableEffect(Unit) {
            onDispose {
                playerView?.player = null
                player.release()
            }
        }

        // Keyed on player, so the listener is added once and removed on dispose, not on every
        // recomposition.
        DisposableEffect(player) {
            val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only the ended state matters: playback is stopped and END_VIDEO_LAUNCH_TV is
                // recorded as a success through the view model's state holder.
                if (playbackState == Player.STATE_ENDED) {
                    player.stop()
                    viewModel.stateHolder.recordCheckpoint(
                        StartupStep.END_VIDEO_LAUNCH_TV,
                        AsyncState.SuccessState(true)
                    )
                }
            }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
    }

    /**
     * Draws the action button for an initialization error; which button and callback appear
     * depends on the category's ordinal and on whether the app runs on TV.
     */
    @Composable
    fun PlaybackErrorDialog(
        context: RowScope,
        isTv: Boolean,
        errorCategory: InitializationErrorInfo,
        userState: ApplicationState,
        onCancel: () -> Unit,
        onRetryTv: () -> Unit,
        onRetry: () -> Unit
    ) {
        // Categories are matched by their position in InitializationErrorInfo
        when (errorCategory.ordinal) {
            // For these categories Cancel is the primary button only while the user state has
            // pending checkpoints.
            0, 1 -> {
                JalriliaButton(
                    text = stringResource(R.string.cancel),
                    onClick = { onCancel() },
                    isPrimary = userState.hasPendingCheckpoints,
                )
            }

            // These categories get a retry: the phone build labels it OK and calls onRetry, the TV
            // build uses its own label and onRetryTv.
            6, 7 -> {
                if (!isTv) {
                    JalriliaButton(
                        text = stringResource(R.string.ok),
                        onClick = { onRetry() }
                    )
                } else {
                    // для TV-сценария (другой onClick)
                    JalriliaButton(
                        text = stringResource(R.string.retry_tv),
                        onClick = { onRetryTv() }
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Draws the start screen, a centered logo and a bottom title, with two overlays that report
     * playback or initialization problems.
     */
    @Composable
    fun MainContent(
        uiState: ApplicationState,
        viewModels: MainViewModel,
        showFirstSession: MutableState<Boolean>,
        showSecondSession: MutableState<Boolean>,
        listTitles: Set<String>,
    ) {
        // Collected with the lifecycle, so updates pause while the screen is below STARTED.
        val playbackState by viewModels.playbackState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val analyticsTracker = LocalAnalyticsTracker.current
        val uriHandler = LocalUriHandler.current
        // Keyed on its four inputs, so the same lambda is reused across recompositions until one
        // changes; it starts playback through the view model with the URI handler, context and
        // analytics tracker.
        val onPlaybackClick = remember(uriHandler, viewModels, context, analyticsTracker) {
            { viewModels.startPlayback(uriHandler, context, analyticsTracker) }
        }
        Box {
            // Shown while playback launches and kept up if it fails, so the error message replaces
            // the spinner in place.
            AnimatedVisibility(
                visible = playbackState.launchingPlayback || playbackState.playbackError != null,
            ) {
                ShowLoading(playbackState = playbackState)
            }

            val initializationError = uiState.initializationError
            // Needs an initialization error other than the onboarding one and a hidden playback
            // overlay, which keeps the two overlays from being visible together.
            AnimatedVisibility(
                visible = initializationError != null &&
                    initializationError != InitializationErrorInfo.ON_BOARDING_ERROR &&
                    !playbackState.launchingPlayback &&
                    playbackState.playbackError == null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Retry on the error screen restarts playback through the same remembered
                // callback.
                InitializationErrorContent(
                    uiState = uiState,
                    viewModel = viewModels,
                    onRetry = onPlaybackClick
                )
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Equal-weight spacers above and below center the logo column in the free height
                // and push the title toward the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // Width stays between 200 and 400 dp; the logo inside is further capped at 350 dp.
                Column(
                    modifier = Modifier
                        .widthIn(200.dp, 400.dp)
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The vector logo is tinted white whatever its own colors; with a null
                    // contentDescription accessibility services skip it.
                    Image(
                        painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.logo)),
                        contentDescription = null,
                        modifier = Modifier
                            .sizeIn(maxWidth = 350.dp)
                            .padding(bottom = 32.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.troubleshoot_report_dialog_title),
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    @Composable
    fun ShowLoading(playbackState: PlaybackState) {
        // The retry's overlay: a spinner while it runs, its error's message once it failed.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val error = playbackState.playbackError
            if (error == null) {
                CircularProgressIndicator()
            } else {
                // Falls back to the throwable's toString when it has no message.
                Text(text = error.message ?: error.toString(), color = Color.White, textAlign = TextAlign.Center)
            }
        }
    }

    @Composable
    fun InitializationErrorContent(
        uiState: ApplicationState,
        viewModel: MainViewModel,
        onRetry: () -> Unit
    ) {
        // Draws nothing when there is no error.
        val errorCategory = uiState.initializationError ?: return
        // as? leaves activity null when the context is not an Activity, and Cancel then does
        // nothing.
        val activity = LocalContext.current as? Activity
        // The error screen: why the start stopped, and the buttons its category offers.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = errorCategory.message,
                modifier = Modifier.padding(vertical = 16.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
            Row {
                // Both retry callbacks receive the same onRetry, so TV and phone retries do the
                // same work and differ only in the button label.
                PlaybackErrorDialog(
                    context = this,
                    isTv = viewModel.appContext.flavor == AppFlavor.JALRILIA_TV,
                    errorCategory = errorCategory,
                    userState = uiState,
                    onCancel = { activity?.finish() },
                    onRetryTv = onRetry,
                    onRetry = onRetry
                )
            }
        }
    }
}
