/*
 * Presents a scrollable list's layout state through a line-based search-bounds interface, using
 * item indexes as line numbers, and forwards float mapping to a delegate. A line's offset comes
 * from the matching visible item when the line is in the visible range, and from an average item
 * size estimate otherwise. Scrolling is passed straight to the list state.
 */
package unnamed;

import java.util.List;

public final class TextLayoutAdapter implements SearchBounds, FloatMapper2 {
    public final FloatMapper2 delegate;

    public final ScrollListState state;

    public TextLayoutAdapter(FloatMapper2 floatMapperListener, ScrollListState layoutStateHandler) {
        this.state = layoutStateHandler;
        delegate = floatMapperListener;
    }

    @Override // unnamed.SearchBounds
    public final int getFirstLineIndex() {
        // Returns the index of the last visible item, or 0 when no item is visible.
        IndexedRange2 last = CollectionUtils.lastOrNull(this.state.getLayoutInfo().getVisibleItems());
        if (last != null) {
            return last.getIndex();
        }
        return 0;
    }

    @Override // unnamed.SearchBounds
    public final int getLineCount() {
        return this.state.getLayoutInfo().getTotalCount();
    }

    @Override // unnamed.SearchBounds
    public final int getLineOffset(int i) {
        ScrollListState listState = this.state;
        ListLayoutInfo layoutInfo = listState.getLayoutInfo();
        // With no visible items, every offset is 0 and no estimate is tried.
        if (layoutInfo.getVisibleItems().isEmpty()) {
            return 0;
        }
        int firstVisibleLine = listState.getFirstVisibleIndex();
        if (i <= getFirstLineIndex() && firstVisibleLine <= i) {
            List<IndexedRange2> list = layoutInfo.getVisibleItems();
            int size = list.size();
            Object obj = null;
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    break;
                }
                Object next = list.get(i2);
                if (((IndexedRange2) next).getIndex() == i) {
                    obj = next;
                    break;
                }
                i2++;
            }
            IndexedRange2 item = (IndexedRange2) obj;
            // If no visible item carries that index, the offset is 0.
            if (item != null) {
                return item.getOffset();
            }
            return 0;
        }
        // Lines outside the visible range are estimated from the average item size
        return (i - listState.getFirstVisibleIndex()) * AverageSizeCalculator.averageSize(layoutInfo) - listState.getFirstVisibleOffset();
    }

    @Override // unnamed.SearchBounds
    public final int getScrollOffset() {
        return this.state.getFirstVisibleOffset();
    }

    @Override // unnamed.SearchBounds
    public final void scrollToLine(int i) {
        // The line number is used directly as the item index to scroll to.
        this.state.scrollTo(i);
    }


    @Override // unnamed.SearchBounds
    public final int getFirstVisibleLine() {
        return state.getFirstVisibleIndex();
    }

    @Override // unnamed.FloatMapper2
    public final float map(float f) {
        return delegate.map(f);
    }
}
