/*
 * Shows a zoomable article image with an optional caption and click action, and shows a fixed
 * drawable in preview tooling instead. Outside previews, the loader and request factory come from
 * Koin injection. A zoom controller and image state are remembered together. The current request
 * and loader are exposed as snapshot flows to a source object that is created only once, and that
 * source feeds ZoomableImage.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.dalnoren.sdk.domain.model.Media
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.compose.koinInject

@Composable
internal fun ArticleImageContent(
    media: Media,
    caption: String?,
    modifier: Modifier,
    enabled: Boolean,
    onClick: (() -> Unit)?,
) {
    // Inspection mode never touches injection or image loading, so previews render without a
    // dependency graph.
    if (LocalInspectionMode.current) {
        Image(
            painter = painterResource(id = 2131231997),
            contentDescription = caption,
            modifier = modifier.background(Color.White, RectangleShape),
        )
    } else {
        val imageLoader = koinInject<MediaImageLoader>()
        val requestFactory = koinInject<MediaRequestFactory>()
        val zoomController = rememberZoomController(ZoomLimits(5f))
        // Keyed on the controller, so the image state is rebuilt only when a new controller is
        // remembered.
        val imageState = remember(zoomController) { ZoomableImageState(zoomController) }
        // A new request is built on every recomposition, and media.image?.data may be null.
        // Repeated equal requests are filtered out further down.
        val request = requestFactory.create(media.image?.data, true, false).build()
        // Remembering per click lambda keeps the handler's identity stable across recompositions.
        // A null onClick gives a null handler.
        val clickHandler = onClick?.let { click ->
            remember(click) { { _: Any? -> click() } }
        }

        // Image source that follows the latest request and loader
        val currentRequest = rememberUpdatedState(request)
        val currentLoader = rememberUpdatedState(imageLoader)
        val equality = LocalModelEqualityDelegate.current
        // The source is remembered without keys, so it is never rebuilt. It sees new requests and
        // loaders only through the updated-state flows, and the request flow emits only when the
        // equality delegate reports a change.
        val source = remember {
            ZoomableSource(
                snapshotFlow { currentRequest.value }.distinctUntilChanged(equality::equals),
                snapshotFlow { currentLoader.value },
            )
        }

        ZoomableImage(
            source,
            caption,
            modifier,
            imageState,
            Alignment.Center,
            ContentScale.Fit,
            clickHandler,
            ZoomGestures(),
            enabled,
            ContentInsets(0f, 0f, 0f, 0f),
        )
    }
}
