/*
 * Draws a row with an optional leading 24 dp icon followed by either a count or a label. The click
 * behaviour is picked from the given handlers and chained before a shared base modifier. When a
 * test tag exists, the row's children merge into one semantics node carrying it, and by default
 * that tag is the label.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
internal fun IconTextItem(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    icon: Any? = null,
    iconText: String? = null,
    count: Int? = null,
    label: String? = null,
    textStyle: TextStyle = itemTextStyle(MaterialTheme.typography.headlineMedium),
    iconColor: Color = MaterialTheme.colorScheme.tertiary,
    selectedIconColor: Color = MaterialTheme.colorScheme.primary,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    testTag: String? = label,
) {
    // Only the count or label text takes the selection color; the icons are always tinted with
    // iconColor.
    val iconColorToUse = if (selected) selectedIconColor else iconColor
    // A long click needs a click handler too, so a no-op one is used when none is given
    val clickModifier = if (onLongClick != null) {
        // remember keeps one no-op lambda across recompositions instead of creating a new one each
        // time.
        Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick ?: remember { {} })
    } else if (onClick != null) {
        Modifier.clickable(onClick = onClick)
    } else {
        Modifier
    }
    val rowModifier = modifier
        .then(clickModifier)
        .then(BaseItemModifier)
        .semantics(mergeDescendants = testTag != null) {
            testTag?.let { this.testTag = it }
        }

    Row(
        modifier = rowModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An icon wins over iconText, and an icon of any type other than the two checked draws
        // nothing.
        if (icon != null) {
            when (icon) {
                is AppStore -> IconImage(icon, label, Modifier.size(24.dp), iconColor)
                is Painter -> PainterImage(icon, label, Modifier.size(24.dp), iconColor)
            }
        } else if (iconText != null) {
            StyledText(Modifier.size(24.dp), iconText)
        }
        when {
            // A count wins over the label, so with both given the label reaches only the icon
            // composables.
            count != null -> {
                CountText(count = count, iconColor = iconColorToUse, textStyle = textStyle)
            }
            label != null -> {
                TextComposable(text = label, color = iconColorToUse, textStyle = textStyle)
            }
        }
    }

}
