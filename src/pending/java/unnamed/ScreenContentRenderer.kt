/*
 * Lays out a full-size column for a sheet whose scale follows an animated progress value and whose
 * vertical position follows a drag offset. When a footer slot is given, a sign-in prompt section
 * gets the drag state, dismiss callback, scope, visibility and three localized strings, and is
 * placed above the caller's sheet content.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

@Composable
fun ScreenContentRenderer(
    contentSlot: @Composable () -> ContainerStyle,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    dragState: SheetDragState,
    footerSlot: (@Composable () -> Unit)?,
    sheetContent: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    isVisible: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .containerStyle(contentSlot())
            .graphicsLayer(
                remember<GraphicsLayerScope.() -> Unit>(progressAnimatable) {
                    {
                        // Progress below 0.9 is held at 0.9, so 0.4 scales to 90% while 1.0 gives
                        // full size; values above 1 pass through unchanged.
                        val size = progressAnimatable.value.coerceAtLeast(0.9f)
                        scaleX = size
                        scaleY = size
                    }
                }
            )
            .graphicsLayer {
                // A separate layer after the scale shifts the column down by the drag offset.
                translationY = dragState.offset
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without a footer slot only sheetContent is drawn.
        footerSlot?.let {
            val title = stringResource(R.string.bottom_sheet_unauthenticated_title)
            val header = stringResource(R.string.bottom_sheet_unauthenticated_expaned_header)
            val cancel = stringResource(R.string.h2o_sdk_cancel)
            LoadingContent {
                ProfileContentLambda(dragState, onDismiss, scope, isVisible, header, cancel, title, it)
            }
        }

        // Drawn after the optional prompt, so it sits below it in the column.
        sheetContent()
    }
}
