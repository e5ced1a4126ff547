/*
 * Adapts a LazyItemState into ListScrollInfo answers, reading the state's layout info afresh on
 * every call so each result follows the latest layout. visibleItemCount estimates how many items
 * fit in the viewport from the average main-axis size of the items visible now.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

public final class ListLayoutMeasures implements ListScrollInfo {
    public final LazyItemState state;

    public ListLayoutMeasures(LazyItemState state) {
        this.state = state;
    }

    @Override
    public int totalItemCount() {
        return state.layoutInfo().totalItemsCount();
    }

    @Override
    public int visibleItemCount() {
        LazyItemState s = state;
        // With nothing laid out there is no size to average, so zero is returned.
        if (s.layoutInfo().visibleItemsInfo().isEmpty()) {
            return 0;
        }
        StatsSource source = s.layoutInfo();
        LayoutRow row = LayoutRowDefaults.DEFAULT;
        // Sizes are packed with height in the low 32 bits and width in the high 32 bits, so the
        // main axis takes height for vertical lists and width otherwise.
        int availableMain = (source.orientation() == LayoutOrientation.Vertical ? (int)(source.viewportSize() & 0xffffffffL) : (int)(source.viewportSize() >> 32));
        StatsSource stats = s.layoutInfo();
        List<SegmentIndex> visibleItemsInfo = stats.visibleItemsInfo();
        int mainAxisSize = 0;
        if (!visibleItemsInfo.isEmpty()) {
            int mainAxisSizeSum = 0;
            int count = visibleItemsInfo.size();
            for (int index = 0; index < count; index++) {
                SegmentIndex segment = visibleItemsInfo.get(index);
                mainAxisSizeSum += (int)(stats.orientation() == LayoutOrientation.Vertical ? (segment.size() & 0xffffffffL) : (segment.size() >> 32));
            }
            // For example, visible sizes of 100, 120 and 140 with spacing 10 give 120 + 10 = 130
            // per item, so a 600 viewport fits 600 / 130 = 4; the result is never below 1.
            int average = mainAxisSizeSum / visibleItemsInfo.size();
            mainAxisSize = stats.mainAxisItemSpacing() + average;
        }
        if (mainAxisSize == 0) {
            return 1;
        } else {
            int maxItems = availableMain / mainAxisSize;
            if (maxItems < 1) {
                maxItems = 1;
            }
            return maxItems;
        }
    }

    @Override
    public boolean hasVisibleItems() {
        return !state.layoutInfo().visibleItemsInfo().isEmpty();
    }

    @Override
    public int firstVisibleItemOffset() {
        return ((MutableIntState) state.scrollPosition.scrollOffset).getIntValue();
    }

    @Override
    public int firstVisibleItemIndex() {
        return CollectionHelpers.first(state.layoutInfo().visibleItemsInfo()).getIndex();
    }
}
