package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import java.io.File

/**
 * An image loaded from a URL, showing [placeholder] while it loads and [error] when it fails; it
 * takes clicks and long clicks when handlers are given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NetworkImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val clickModifier = if (onClick != null || onLongClick != null) {
        Modifier.combinedClickable(onClick = { onClick?.invoke() }, onLongClick = onLongClick)
    } else {
        Modifier
    }
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier.then(clickModifier),
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * A painter for an image file on the device; a missing file paints nothing.
 */
@Composable
fun rememberFilePainter(file: File?): Painter = rememberAsyncImagePainter(model = file)
