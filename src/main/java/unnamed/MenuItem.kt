/*
 * One menu entry: label, click callback, optional icon, destructive flag.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

data class MenuItem(
    val title: String,
    val onClick: () -> Unit,
    val icon: ImageVector?,
    val isDestructive: Boolean
)
