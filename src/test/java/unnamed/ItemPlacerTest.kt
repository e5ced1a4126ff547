/*
 * Checks that the item placer sets three equal-width items side by side from the left, each one
 * after the previous item and the gap. It does this by reading back the position each item records
 * when placed.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemPlacerTest {
    /**
     * Takes its width from the constructor and has a height of 24. Placing it only records the
     * packed position, so the layout can be read back without drawing.
     */
    private class Item(width: Int) : Placeable() {
        val placedAt = ArrayList<Long>()
        init { measuredWidth = width; measuredHeight = 24 }
        override fun placeAtWithLayer(position: Long, zIndex: Float, layerBlock: Function1<in PlaybackControls, Unit>?) { placedAt += position }
        override fun measure(constraints: Long) = this
        override fun provide(): Any? = null
        override fun minIntrinsicWidth(size: Int) = 0
        override fun maxIntrinsicWidth(size: Int) = 0
        override fun minIntrinsicHeight(size: Int) = 0
        override fun maxIntrinsicHeight(size: Int) = 0
    }

    @Test
    fun placesEachItemAfterThePreviousOneAndTheGap() {
        val items = arrayListOf(Item(30), Item(30), Item(30))
        // Three 30 px items and two 8 px gaps need 106 px, which fits in the 200 px scope.
        ItemPlacer(ArrayList<Any>(items), 40, 8f).invoke(object : Placeable.PlacementScope() {
            override fun getLayoutDirection() = LayoutDirection.Ltr
            override fun getWidth() = 200
        })
        // x is in the high 32 bits of each position: 30 wide plus an 8 px gap.
        assertEquals(listOf(0L, 38L, 76L), items.map { it.placedAt.single() shr 32 })
    }
}
