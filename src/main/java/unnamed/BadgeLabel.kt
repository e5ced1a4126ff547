/*
 * Draws a short text in a rounded 4 dp shape. The outlined form strokes a 1 dp border in
 * backgroundColor and the filled form paints that shape with it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The UI kit's badge: its text on a rounded label, filled or outlined (written from its callers). */
@Composable
fun BadgeLabel(text: String, textColor: Color, backgroundColor: Color, outlined: Boolean) {
    val shape = RoundedCornerShape(4.dp)
    // The padding comes after the border or background, so the 8 by 2 dp inset sits inside the
    // outline or fill.
    val modifier = if (outlined) Modifier.border(1.dp, backgroundColor, shape) else Modifier.background(backgroundColor, shape)
    Text(text, modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = textColor, style = MaterialTheme.typography.labelSmall)
}
