/*
 * Private composable that draws a full-width box padded 8 dp horizontally and 2 dp vertically,
 * holding a CloseButtonBar whose trailing lambda is empty.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ScreenContentComposable() {
    // Padding comes after fillMaxWidth, so the box spans the whole width and the bar is inset
    // inside it.
    Box(
            modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(
                            horizontal = 8.dp,
                            vertical = 2.dp
                    ),
            content = {
                CloseButtonBar {
                }
            }
    )
}
