@file:JvmName("LabeledContent")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.dalnoren.sdk.domain.model.Image as OctopusImage
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The images of the post [postId] in the media viewer, opening on the one at [selectedIndex].
 */
@Composable
fun postMediasScreen(navigator: NavHostController, postId: String, modifier: Modifier?, selectedIndex: Int) {
    UiHelper.ShowOctopusUi {
        // The key holds the post id, so each post keeps its own view model.
        val viewModel: PostMediaViewModel = koinViewModel(key = "postMedias_$postId") { parametersOf(postId) }
        MediaViewer(viewModel, selectedIndex, onBack = { navigator.navigateUp() }, modifier = modifier ?: Modifier)
    }
}

/**
 * The media viewer: the view model's images one page each, opening on [selectedIndex], under a bar
 * that goes back; a spinner while the medias load.
 */
@Composable
fun MediaViewer(viewModel: MediaViewModel, selectedIndex: Int, onBack: () -> Unit, modifier: Modifier) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    BackBarScaffold(onBack = onBack, modifier = modifier) {
        val images = uiState.medias?.images.orEmpty()
        if (images.isEmpty()) {
            if (uiState.isLoading) CircularProgressIndicator()
        } else {
            val pagerState = rememberPagerState(initialPage = selectedIndex.coerceIn(0, images.lastIndex)) { images.size }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                LoadedImage(images[page].image, images[page].name, Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * An image of the community loaded from where it is (its URL, or the device for a local one),
 * described by [contentDescription] once it is shown; a spinner while it loads.
 */
@Composable
fun LoadedImage(image: OctopusImage, contentDescription: String, modifier: Modifier) {
    val painter = rememberAsyncImagePainter(model = image.data)
    val state by painter.state.collectAsState()
    Box(modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painter,
            contentDescription = contentDescription.takeIf { state is AsyncImagePainter.State.Success },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
        if (state is AsyncImagePainter.State.Loading) CircularProgressIndicator()
    }
}
