/*
 * Holds one line of measured lazy-list items and places them. The constructor takes the largest
 * main-axis size among the cells and adds the spacing to get the line's total extent. layoutCells
 * then puts every cell at one shared main-axis offset, and at the cross-axis position of the slot
 * where that cell starts.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ColumnLayout {
    public final LazyListMeasuredItem[] cells;
    public final int id;
    public final int maxSize;
    public final List<ItemSpan> rows;
    public final IntArrayPair spec;
    public final int spacing;
    public final int total;

    public ColumnLayout(int id, LazyListMeasuredItem[] cells, IntArrayPair spec, List rows, int spacing) {
        this.id = id;
        this.cells = cells;
        this.spec = spec;
        this.rows = rows;
        this.spacing = spacing;
        // With no cells, maxSize stays 0 and total is the spacing, or 0 if the spacing is
        // negative.
        int maxSize = 0;
        for (LazyListMeasuredItem lazyListMeasuredItem : cells) {
            maxSize = Math.max(maxSize, lazyListMeasuredItem.mainAxisSize);
        }
        this.maxSize = maxSize;
        int total = maxSize + this.spacing;
        // A negative spacing can make the sum negative, so total is clamped at zero; for example
        // maxSize 20 with spacing -30 gives 0.
        this.total = total >= 0 ? total : 0;
    }

    public final LazyListMeasuredItem[] layoutCells(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        int length = this.cells.length;
        int slot = 0;
        for (int index = 0; index < length; index++) {
            LazyListMeasuredItem lazyListMeasuredItem = this.cells[index];
            // rows must be at least as long as cells, because each cell's span is read by the same
            // index.
            int span = (int) this.rows.get(index).value;
            lazyListMeasuredItem.placeItem(mainAxisOffset, this.spec.values[slot], layoutWidth, layoutHeight, this.id, slot);
            Unit unit = Unit.INSTANCE;
            // slot advances by each cell's span, so spans 1, 2, 1 start the cells at slots 0, 1
            // and 3; spec.values needs an entry for every starting slot.
            slot += span;
        }
        return this.cells;
    }
}
