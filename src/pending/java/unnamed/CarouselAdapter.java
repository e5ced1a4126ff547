package unnamed;

import java.util.List;

/**
 * Derives paging figures for a carousel from a FlingState's layout info: the item count, how many
 * items fit in one page, and the first and last visible positions.
 */
public final class CarouselAdapter implements PageInfoProvider {
    public final FlingState state;

    public CarouselAdapter(FlingState state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return state.getItemCount();
    }

    @Override
    public final int getPageCount() {
        FlingState flingState = state;
        List currentPage = flingState.getLayoutInfo().getVisibleItems();
        if (currentPage.size() == 0) {
            return 0;
        }
        // Page count is the viewport size divided by the item size plus spacing, rounded down,
        // with 1 as the minimum. Example: viewport 1000, item 300 and spacing 20 give 1000 / 320 =
        // 3. A stride of 0 or a quotient of 0 gives 1.
        int firstItemSize = LayoutInfoUtils.viewportSize(flingState.getLayoutInfo());
        int itemSize = flingState.getLayoutInfo().getItemSize();
        int totalSpace = itemSize + flingState.getLayoutInfo().getItemSpacing();
        if (totalSpace != 0) {
            int pageCount = firstItemSize / totalSpace;
            if (pageCount >= 1) {
                return pageCount;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !state.getLayoutInfo().getVisibleItems().isEmpty();
    }

    @Override
    public final int getFirstPosition() {
        // Negative indices are clamped to 0.
        return Math.max(0, state.firstVisibleIndex);
    }

    @Override
    public final int getLastVisiblePosition() {
        FlingState flingState = state;
        // The last visible item's index is capped at itemCount - 1. For example, index 12 with 10
        // items gives 9.
        int maxIndex = CollectionUtils.last(flingState.getLayoutInfo().getVisibleItems()).getIndex();
        return Math.min(flingState.getItemCount() - 1, maxIndex);
    }
}
