/*
 * Draws the training screen in a box aligned to the bottom start. Effects keyed on the incoming
 * state and loading flag push them into the view model, and a native player view is embedded when
 * media is available and the sound is not enabled. Workouts then get sport artwork with an
 * optional logo, while other content fades its cards in and out. A separate helper maps content
 * types to a zoom factor.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaSport

@Composable
fun TrainingScreenContent(
    viewModel: TrainingViewModel = viewModel(),
    state: TrainingState,
    showPlayer: Boolean,
    isLoading: Boolean = false,
    isOverlayVisible: Boolean = true,
) {
    Box(
        modifier = Modifier.screenLayer(false),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Keyed on state, so the push reruns only when an unequal state arrives; the loading
        // effect below works the same way.
        LaunchedEffect(state) {
            viewModel.setTrainingState(state)
        }

        LaunchedEffect(isLoading) {
            viewModel.setLoading(isLoading)
        }

        val context = LocalContext.current
        val audioState by viewModel.audioState.collectAsState()
        val player = viewModel.player
        val hasMedia = MediaSupport.Default.isAvailable(player, null)
        val isFinished = player.isFinished

        // A sound flag of null counts as off, so the player view shows unless the sound is
        // explicitly enabled.
        if (hasMedia && showPlayer &&
            (audioState.isSoundEnabled == null || audioState.isSoundEnabled == false) && !isFinished
        ) {
            // The factory runs once when the view is first created, so later isLoading changes do
            // not reach the created view.
            AndroidView(factory = { viewModel.createPlayerView(context, isLoading) })
        }

        if (state.medias == ContentType.WORKOUT) {
            // Any sport other than the three listed falls back to the generic fitness drawable.
            val icon = when (state.sport) {
                JalriliaSport.ROWING -> R.drawable.ic_rowing
                JalriliaSport.CYCLING -> R.drawable.ic_cycling
                JalriliaSport.RUNNING -> R.drawable.ic_running
                else -> R.drawable.ic_fit
            }
            AlertDialogComponent(
                model = icon,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().alpha(0.8f),
                contentScale = ContentScale.Crop,
            )
            // The logo is drawn over the dimmed artwork, padded from the top by scaledDp(48).
            if (isOverlayVisible) {
                AlertDialogComponent(
                    model = state.logo,
                    contentDescription = stringResource(2132017853),
                    modifier = Modifier.padding(top = scaledDp(48)),
                    contentScale = ContentScale.FillBounds,
                )
            }
        } else {
            // Hidden only while the sound is off, playback is ready and the media is not finished
            val isContentVisible = !(!isFinished && audioState.isSoundEnabled != true &&
                audioState.playbackState == 3)
            AnimatedVisibility(
                visible = isContentVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                TrainingContentCards(state = state)
            }
        }
    }
}

// Scale factor for the given content type
fun contentScale(contentType: ContentType): Float {
    // SCENIC and COACHING zoom by 1.4; every other type returns 1, leaving the size unchanged.
    return when (contentType) {
        ContentType.SCENIC -> 1.4f
        ContentType.COACHING -> 1.4f
        else -> 1f
    }
}
