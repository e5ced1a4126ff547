package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A size given for a 360 dp wide phone, grown in proportion on wider screens (never shrunk).
 */
@Composable
fun responsiveDp(value: Int): Dp {
    val width = LocalConfiguration.current.smallestScreenWidthDp
    val scale = if (width > 360) width / 360f else 1f
    return (value * scale).dp
}

/**
 * A light shadow under the component, drawn with the given corner radius.
 */
fun Modifier.shadowEffect(cornerRadius: Dp = 8.dp): Modifier =
    shadow(elevation = 2.dp, shape = RoundedCornerShape(cornerRadius), clip = false)

/**
 * Outlines the component in the primary colour while it has focus (for D-pad and keyboard use).
 */
fun Modifier.focusHighlight(): Modifier = composed {
    var focused by remember { mutableStateOf(false) }
    val color = MaterialTheme.colorScheme.primary
    onFocusChanged { focused = it.isFocused }
        .then(if (focused) Modifier.border(2.dp, color, RoundedCornerShape(8.dp)) else Modifier)
}
