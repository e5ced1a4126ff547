/*
 * Builds a backdrop-style screen. SlideSheet puts a back layer and a front sheet into SlotLayout.
 * SlotLayout measures the back layer with a reduced height and draws the front content over it at
 * the same origin. The back layer either stacks the app bar above its content or uses RevealSlots
 * to cross-fade between the two, driven by the state's target ConcealMode. ClickableOverlay paints
 * an animated scrim over the front content.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

/**
 * Cross-fades two slots through one progress value, which animates toward 0 when Revealed and
 * toward 2 otherwise. The lower half of that range fades startSide out and the upper half fades
 * endSide in, so the two are never partly visible at the same time.
 */
@Composable
fun RevealSlots(
    isHiding: ConcealMode,
    startSide: @Composable () -> Unit,
    endSide: @Composable () -> Unit
) {
    val progress = animateFloatAsState(
        if (isHiding == ConcealMode.Revealed) {
            0f
        } else {
            2f
        },
        ljn()
    )
    val offset = with(LocalDensity.current) { 20.dp.toPx() }
    Box {
        Box(
            Modifier
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        // Whichever slot is on its visible side of progress 1 is placed above the
                        // other, so below 1 startSide is on top.
                        placeable.place(0, 0, zIndex = if (progress.value < 1f) 1f else 0f)
                    }
                }
                .graphicsLayer {
                    // At progress 0.5, fraction is 0.5, so alpha is 0.5 and the slot sits half the
                    // 20dp offset lower; from progress 1 up it stays at alpha 0.
                    val fraction = (1f - progress.value).coerceIn(0f, 1f)
                    alpha = fraction
                    translationY = (1f - fraction) * offset
                }
        ) {
            startSide()
        }
        Box(
            Modifier
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0, zIndex = if (progress.value >= 1f) 1f else 0f)
                    }
                }
                .graphicsLayer {
                    // At progress 1.5, fraction is 0.5, so endSide is half visible and shifted
                    // 10dp upward; below progress 1 it is fully transparent.
                    val fraction = (progress.value - 1f).coerceIn(0f, 1f)
                    alpha = fraction
                    translationY = (1f - fraction) * -offset
                }
        ) {
            endSide()
        }
    }
}

@Composable
fun SlideSheet(
    appBar: @Composable () -> Unit,
    backLayerContent: @Composable () -> Unit,
    frontLayerContent: @Composable () -> Unit,
    modifier: Modifier,
    state: BackdropScaffoldState,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    gesturesEnabled: Boolean = true,
    peekHeight: Dp = 56.dp,
    headerHeight: Dp = 48.dp,
    persistentAppBar: Boolean,
    stickyFrontLayer: Boolean = true,
    backLayerBackgroundColor: Color,
    backLayerContentColor: Color = contentColorFor(backLayerBackgroundColor),
    frontLayerShape: Shape,
    frontLayerElevation: Dp = 1.dp,
    frontLayerBackgroundColor: Color,
    frontLayerContentColor: Color = contentColorFor(frontLayerBackgroundColor),
    frontLayerScrimColor: Color
) {
    val density = LocalDensity.current
    SideEffect {
        state.density = density
    }
    val peekHeightPx = with(LocalDensity.current) { peekHeight.toPx() }
    val headerHeightPx = with(LocalDensity.current) { headerHeight.toPx() }
    val backLayer = @Composable {
        if (persistentAppBar) {
            Column {
                appBar()
                backLayerContent()
            }
        } else {
            // When Revealed, progress settles at 0 and the back content shows; in any other mode
            // the app bar takes its place.
            RevealSlots(state.targetValue, backLayerContent, appBar)
        }
    }
    // Lowers the back layer's height bounds by the header height; for example, a maxHeight of
    // 800px with 48dp at density 2 (96px) leaves 704px.
    val calculateBackLayerConstraints: (Constraints) -> Constraints = { constraints ->
        constraints.offset(vertical = -headerHeightPx.roundToInt())
    }
    val anchorState = state.anchorState
    Surface(
        color = backLayerBackgroundColor,
        contentColor = backLayerContentColor
    ) {
        SlotLayout(
            modifier,
            backLayer,
            calculateBackLayerConstraints
        ) {
            Surface(
                shape = frontLayerShape,
                color = frontLayerBackgroundColor,
                contentColor = frontLayerContentColor,
                elevation = frontLayerElevation
            ) {
                Box {
                    frontLayerContent()
                    // The scrim follows the anchor state's target rather than state.targetValue,
                    // and its tap action does nothing, so while enabled it only swallows taps on
                    // the front content.
                    ClickableOverlay(
                        frontLayerScrimColor,
                        {},
                        gesturesEnabled && anchorState.targetValue == ConcealMode.Revealed
                    )
                }
            }
            snackbarHost(state.snackbarHostState)
        }
    }
}


/**
 * Only the first node emitted by startCell is measured, and first() throws if it emits none. Every
 * node of endCell gets the untouched constraints and is placed after the start cell at the
 * top-left, so it is drawn over it.
 */
@Composable
fun SlotLayout(
    modifier: Modifier,
    startCell: @Composable () -> Unit,
    instruction: (Constraints) -> Constraints,
    endCell: @Composable () -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->
        val startPlaceable = subcompose(0, startCell).first().measure(instruction(constraints))
        val endPlaceables = subcompose(1, endCell).map { it.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            startPlaceable.placeRelative(0, 0)
            endPlaceables.forEach { it.placeRelative(0, 0) }
        }
    }
}

@Composable
fun ClickableOverlay(instruction: Color, target: () -> Unit, enabled: Boolean) {
    if (instruction != Color.Unspecified) {
        val alpha = animateFloatAsState(
            if (enabled) 1.0f else 0.0f,
            ljn()
        )
        Canvas(
            Modifier.fillMaxSize(1.0f).then(
                if (enabled) {
                    // Tap detection is attached only while enabled, so a faded-out scrim lets
                    // touches through to the content below.
                    Modifier.pointerInput(Unit) {
                        detectTapGestures(onTap = { target() })
                    }
                } else {
                    Modifier
                }
            )
        ) {
            drawRect(color = instruction, alpha = alpha.value)
        }
    }
}
