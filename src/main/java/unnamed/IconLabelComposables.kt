/*
 * Draws a small pill-shaped label: a Row with a 4dp rounded background and 8dp by 4dp padding. It
 * holds an optional 16dp icon followed by bodySmall text, both tinted with contentColor. The
 * caller's modifier is applied first, so its constraints take effect before the intrinsic width,
 * background and padding.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun IconLabel(
    @DrawableRes icon: Int? = null,
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    fontWeight: FontWeight? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp),
            )
            .wrapContentSize()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon only the Text is placed, so spacedBy adds no 4dp gap.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = contentColor,
            )
        }
        Text(
            text = text,
            color = contentColor,
            fontWeight = fontWeight,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
