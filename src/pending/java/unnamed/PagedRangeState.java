package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PagedRangeState implements ClickHandler5 {
    public final int pageSize;
    public final int pageMargin;
    public final upe rangeState;
    public int currentIndex;

    // The visible range is the page holding the index, widened by the margin on both sides.
    public PagedRangeState(int index, int pageSize, int pageMargin) {
        this.pageSize = pageSize;
        this.pageMargin = pageMargin;
        // Example: index 25, pageSize 10 and margin 3 give page 2 and the range 17 until 33. The
        // start is clamped at 0. A pageSize of 0 throws ArithmeticException here and in
        // updateRange.
        int page = index / pageSize;
        this.rangeState = androidx.compose.runtime.i.f(RangesKt.until(Math.max((page * pageSize) - pageMargin, 0), (page * pageSize) + pageSize + pageMargin), StatePolicies.standard);
        this.currentIndex = index;
    }

    public final void updateRange(int index) {
        // An unchanged index returns early. A new index on the same page still writes an equal
        // range.
        if (index != this.currentIndex) {
            this.currentIndex = index;
            int size = this.pageSize;
            IntRange range = RangesKt.until(Math.max(((index / size) * size) - this.pageMargin, 0), (((index / size) * size) + size) + this.pageMargin);
            ((BooleanState) this.rangeState).setValue(range);
        }
    }

    @Override
    public final Object getValue() {
        return (IntRange) ((BooleanState) this.rangeState).getValue();
    }

    public static final class Companion {
    }
}
