/*
 * Builds a horizontal selector. ListLayout places items in a Row and, for each one, hands content
 * a selected flag and a click lambda that reports the index and the item. ContentItem is a chip
 * that content can render: it clips and colors itself by selection and wraps everything in
 * fadeHighlight.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ListLayout(
    modifier: Modifier = Modifier.fillMaxWidth(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    items: List<Any?>,
    selected: Any?,
    onSelectionChange: (Int, Any?) -> Unit,
    keySelector: (Any?) -> Any? = { it },
    content: @Composable RowScope.(Any?, Boolean, () -> Unit) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = keySelector(selected) == keySelector(item)
            content(item, isSelected) {
                onSelectionChange(index, item)
            }
        }
    }
}
/**
 * Background switches between selectedColor and unselectedColor, while borderColor is passed only
 * to fadeHighlight.
 */
@Composable
fun ContentItem(
    modifier: Modifier = Modifier.wrapContentSize(),
    item: Any?,
    selected: Boolean,
    selectedColor: Color = ColorScheme3.ChipSelected,
    unselectedColor: Color = LocalAppColors.current.chipBackground,
    borderColor: Color = ColorScheme3.ChipGlow,
    onClick: () -> Unit,
    content: @Composable RowScope.(Any?) -> Unit
) {
    val backgroundColor = if (selected) selectedColor else unselectedColor
    Row(
        modifier = fadeHighlight(
            50f,
            0,
            borderColor,
            modifier
                .clip(CornerShape)
                .clickable { onClick() }
                .background(backgroundColor, CornerShape)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content(item)
    }
}
