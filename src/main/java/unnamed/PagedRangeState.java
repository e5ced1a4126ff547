/*
 * Exposes an observable index range for paged loading. The range covers the page that holds the
 * current index, widened by a margin on each side and clamped at 0. updateRange moves it. Readers
 * get it through getValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PagedRangeState implements State {
    public final int pageSize;
    public final int pageMargin;
    public final MutableState rangeState;
    public int currentIndex;

    // The visible range is the page holding the index, widened by the margin on both sides.
    public PagedRangeState(int index, int pageSize, int pageMargin) {
        this.pageSize = pageSize;
        this.pageMargin = pageMargin;
        // Integer division truncates, so indexes 0 to pageSize-1 share page 0. A pageSize of 0
        // throws ArithmeticException here.
        int page = index / pageSize;
        this.rangeState = SnapshotStateKt.mutableStateOf(RangesKt.until(Math.max((page * pageSize) - pageMargin, 0), (page * pageSize) + pageSize + pageMargin), SnapshotStateKt.structuralEqualityPolicy());
        this.currentIndex = index;
    }

    public final void updateRange(int index) {
        // A repeated index is ignored. Even a new index on the same page writes an equal range,
        // which the structural equality policy treats as no change.
        if (index != this.currentIndex) {
            this.currentIndex = index;
            int size = this.pageSize;
            // With pageSize 10 and margin 2, index 25 gives 18 until 32, and index 3 gives 0 until
            // 12, because the start is clamped.
            IntRange range = RangesKt.until(Math.max(((index / size) * size) - this.pageMargin, 0), (((index / size) * size) + size) + this.pageMargin);
            this.rangeState.setValue(range);
        }
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.rangeState.getValue();
    }

    public static final class Companion {
    }
}
