package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** The UI kit's round icon button: the icon [iconRes] in [tint] on a [backgroundColor] circle (written from its callers). */
@Composable
fun IconCircleButton(
    iconRes: Int,
    tint: Color,
    backgroundColor: Color,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(onClick = onClick, modifier = modifier.clip(CircleShape).background(backgroundColor)) {
        Icon(painterResource(iconRes), contentDescription, tint = tint)
    }
}
