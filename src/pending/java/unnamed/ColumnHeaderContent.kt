/*
 * Draws a header cell of the given width and a fixed 56 dp height, with the content centred.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnHeaderContent(width: Float, content: HeaderContent) {
    // The raw float is taken as dp, so a width of 120f gives a 120 dp wide cell.
    Box(modifier = Modifier.size(width.dp, 56.dp), contentAlignment = Alignment.Center) {
        HeaderContentView(content)
    }
}
