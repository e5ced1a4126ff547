/*
 * Returns a composable that animates the container color toward the style's disabled, pressed or
 * enabled color and provides it as LocalContentColor to content inside a Box. When trailingContent
 * is non-null and either hasTrailing or isPressed is true, the Box gets an overlay modifier built
 * from a remembered block.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun StyledToggleContent(
    style: ToggleStyle,
    isPressed: Boolean,
    isEnabled: Boolean,
    animationSpec: AnimationSpec<Color>,
    trailingContent: (@Composable () -> Unit)?,
    hasTrailing: Boolean,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    // Color computation.
    val containerColor = if (!isEnabled) {
        // Disabled is checked first, so a disabled toggle that is also pressed still shows
        // disabledColor.
        style.disabledColor
    } else if (isPressed) {
        style.pressedColor
    } else style.enabledColor
    val color by animateColorAsState(
        targetValue = containerColor,
        animationSpec = animationSpec
    )

    val toggleModifier: Modifier =
        if (trailingContent != null && (hasTrailing || isPressed)) {
            // remember keeps the same block across recompositions for as long as this branch stays
            // active.
            val block = remember { ToggleOverlayBlock(1) }
            ToggleOverlayModifier(block)
        } else {
            Modifier
        }

    Box(modifier = toggleModifier) {
        CompositionLocalProvider(LocalContentColor provides color, content = content)
    }
}
