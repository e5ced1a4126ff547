/*
 * Lays out items as a fixed-column grid inside ItemSurface, with ItemHost wrapping a non-null item
 * in a clickable box and a null one in a spacer. ItemGrid pads the list, converts spacing and a
 * remembered pixel offset through the current density, and hands all of it to GridContentLambda.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * A null item still takes the modifier's space, so blank slots keep the grid aligned.
 */
@Composable
public fun ItemHost(
    modifier: Modifier,
    item: Any?,
    onItemClick: (Any?) -> Unit,
    content: ComposableContent4
) {
    if (item != null) {
        Box(modifier = modifier.clickable { onItemClick(item) }) {
            content(item)
        }
    } else {
        Spacer(modifier)
    }
}

@Composable
public fun ItemGrid(
    modifier: Modifier,
    columns: Int = 4,
    itemSpacing: Float,
    padding: Float = 8f,
    items: List<Any?>,
    onItemClick: (Any?) -> Unit,
    content: ComposableContent4
) {
    val density = LocalDensity.current
    // Pads the list with leading nulls so that it fills whole rows
    val listWithBlanks = if (items.size % columns != 0) {
        // With 10 items and 4 columns, 10 % 4 = 2, so 2 nulls go in front, making 12 entries with
        // the blanks in the first row.
        val remaining = columns - (items.size % columns)
        val empty: MutableList<Any?> = ArrayList<Any?>(remaining)
        repeat(remaining) { empty.add(null) }
        empty + items
    } else {
        items
    }
    // Reading intValue during composition means any change to this value, including one made
    // through GridContentLambda, recomposes the grid.
    val scheduler = remember { mutableIntStateOf(0) }
    val parallaxOffset = with(density) { scheduler.intValue.toDp() }
    val spacingPx = with(density) { itemSpacing.dp.roundToPx() }

    ItemSurface(modifier, null, false) {
        GridContentLambda(
            density = density,
            spacingPx = spacingPx,
            columns = columns,
            padding = padding,
            paddedItems = listWithBlanks,
            itemSpacing = itemSpacing,
            parallaxOffset = parallaxOffset,
            onItemClick = onItemClick,
            scheduler = scheduler,
            content = content
        )
    }
}
