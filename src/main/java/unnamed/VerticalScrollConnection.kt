package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Hands the vertical part of drag scrolls to [onScroll]: upward scrolls before the child
 * scrolls, downward leftovers after it. Vertical fling velocity goes to [onFling] first.
 */
class VerticalScrollConnection(
    private val onScroll: (Float) -> Float,
    private val onFling: suspend (Float) -> Float
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Upward drags (negative y) reach onScroll before the child. The returned value is the
        // part consumed.
        if (source == NestedScrollSource.Drag && available.y < 0f) {
            return Offset(0f, onScroll(available.y))
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Downward drags reach onScroll only with what the child left over.
        if (source == NestedScrollSource.Drag && available.y > 0f) {
            return Offset(0f, onScroll(available.y))
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Vertical fling is always offered to onFling first, in both directions. Horizontal
        // velocity is never consumed.
        return Velocity(0f, onFling(available.y))
    }
}
