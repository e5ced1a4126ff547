/*
 * Fills the screen with the theme background and shows a permission rationale inside a container
 * with maxWidth 400, using header as the open-settings action and content as the dismiss action.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableHeaderContent(header: () -> Unit, content: () -> Unit) {
    Box(
        modifier = Modifier
            .background(color = LocalAppColors.current.background)
            .fillMaxSize()
    ) {
        ContentContainer(maxWidth = 400) {
            PermissionRationaleContent(
                onOpenSettings = header,
                onDismiss = content
            )
        }
    }
}
