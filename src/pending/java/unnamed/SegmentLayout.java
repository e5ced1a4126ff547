/*
 * Lays out one grid line: it fetches the line's item spans from a SegmentTable, computes each
 * item's width from column sizes and offsets, and has the factory measure each item before a
 * subclass assembles the row.
 */
package unnamed;

import java.util.List;

public abstract class SegmentLayout {
    public final SegmentFactory factory;
    public final IntArrayPair metrics;
    public final SegmentTable table;
    public final int columnCount;
    public final int spanCount;

    public SegmentLayout(IntArrayPair metrics, int columnCount, int spanCount, SegmentFactory factory, SegmentTable table) {
        this.metrics = metrics;
        this.columnCount = columnCount;
        this.spanCount = spanCount;
        this.factory = factory;
        this.table = table;
    }

    public final long measureWidth(int i, int i2) {
        IntArrayPair intArrayPair = this.metrics;
        int[] iArr = intArrayPair.keys;
        // A single column has width keys[i]; otherwise the width runs from column i's offset to
        // the end of the last spanned column, e.g. values [0,100,210], keys [90,100,95], i=0, i2=3
        // gives 95+210-0 = 305.
        int i3 = i2 == 1 ? iArr[i] : (iArr[(i + i2) - 1] + intArrayPair.values[(i + i2) - 1]) - intArrayPair.values[i];
        if (i3 < 0) {
            i3 = 0;
        }
        if (i3 < 0) {
            ArgumentChecksKt.failIllegalArgument("width must be >= 0");
        }
        return ConstraintUtils.create(i3, i3, 0, Integer.MAX_VALUE);
    }

    public final SegmentRow layoutRow(int i) {
        SegmentTable.Line line = this.table.getLine(i);
        int i2 = line.firstIndex;
        List<ItemSpan> spans = line.spans;
        int size = spans.size();
        // Spacing applies to every row except the last one
        boolean z = false;
        // In code terms the gap is applied when the line is non-empty and does not end exactly at
        // columnCount.
        if (size != 0 && i2 + size != this.columnCount) {
            z = true;
        }
        int i3 = z ? this.spanCount : 0;
        MeasuredGridItem[] items = new MeasuredGridItem[size];
        int i4 = 0;
        for (int i5 = 0; i5 < size; i5++) {
            int i6 = (int) spans.get(i5).value;
            items[i5] = this.factory.measureItem(i2 + i5, i4, i6, measureWidth(i4, i6), i3);
            // i4 is the running start column, so spans [1,2] give items at columns 0 and 1 with
            // widths measureWidth(0,1) and measureWidth(1,2).
            i4 += i6;
        }
        return createRow(i, items, spans, i3);
    }

    public abstract SegmentRow createRow(int i, MeasuredGridItem[] items, List<ItemSpan> list, int i2);
}
