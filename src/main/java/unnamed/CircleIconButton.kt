/*
 * Draws a clickable, 40 dp icon button on a circular backgroundColor fill, with a tinted drawable
 * inside. The caller's modifier comes first in the chain, ahead of the size and the fill.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A round button showing one drawable icon on a filled circle.
 */
@Composable
fun CircleIconButton(
    icon: Int,
    tint: Color = Color.White,
    backgroundColor: Color = AppColors.ActionBackground,
    contentDescription: String? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(40.dp).background(backgroundColor, CircleShape)
    ) {
        // icon is a drawable resource id loaded through painterResource, and contentDescription
        // stays null unless given.
        Icon(painter = painterResource(id = icon), contentDescription = contentDescription, tint = tint)
    }
}
