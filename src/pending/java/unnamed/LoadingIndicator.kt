/*
 * Draws a loading indicator. Show fills Draw's content slot with a crossfade between
 * IndicatorContent states keyed on visible. Draw wraps that content in a shaped, coloured Box and
 * hands measurement to measureIndicator with the same animatable, visible flag, size, stroke width
 * and shape. The object also holds the default size, stroke width and circular shape that both
 * functions fall back on.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object LoadingIndicator {
    val defaultSize: Dp = 80.dp
    val size: Dp = 80.dp
    val strokeWidth: Dp = 3.dp
    val defaultShape: CornerShape = circleShape

    /**
     * The colour defaults are read from LocalAppColors at the call site, and size defaults to the
     * 80 dp object property.
     */
    @Composable
    fun Show(
        animatable: FloatAnimatable,
        visible: Boolean,
        modifier: Modifier,
        backgroundColor: Color = LocalAppColors.current.backgroundColor,
        color: Color = LocalAppColors.current.contentColor,
        size: Dp = LoadingIndicator.size,
    ) {
        Draw(
            animatable = animatable,
            visible = visible,
            modifier = modifier,
            size = size,
            backgroundColor = backgroundColor,
            content = {
                CrossfadeContent(
                    visible = visible,
                    effects = motionSpec(EffectMode.DefaultEffects),
                    content = { loading ->
                        IndicatorContent(loading = loading, color = color, animatable = animatable)
                    },
                )
            },
        )
    }

    @Composable
    fun Draw(
        animatable: FloatAnimatable,
        visible: Boolean,
        modifier: Modifier,
        size: Dp,
        shape: Shape = defaultShape,
        backgroundColor: Color,
        strokeWidth: Dp = LoadingIndicator.strokeWidth,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // Because size(40.dp) comes before layout, measureIndicator receives fixed 40 dp
        // constraints. The background comes after layout, so the shaped fill applies to the inner
        // content that measureIndicator measures and places.
        Box(
            modifier = modifier
                .size(40.dp)
                .drawWithContent { drawContent() }
                .layout { measurable, constraints ->
                    measureIndicator(
                        measurable = measurable,
                        constraints = constraints,
                        animatable = animatable,
                        visible = visible,
                        size = size,
                        strokeWidth = strokeWidth,
                        shape = shape,
                    )
                }
                .background(color = backgroundColor, shape = shape),
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}
