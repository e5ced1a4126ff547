/*
 * Adapts a paged FlingState to the ScrollTarget and FloatMapper2 interfaces. Index queries, page
 * offsets and snapping use the state, while map is forwarded to the wrapped mapper.
 */
package unnamed;

public final class ScrollStateDelegate implements ScrollTarget, FloatMapper2 {
    public final FlingState state;
    public final FloatMapper2 delegate;

    public ScrollStateDelegate(FloatMapper2 density, FlingState state) {
        this.state = state;
        this.delegate = density;
    }

    @Override // unnamed.FloatMapper2
    public final int lastVisibleIndex() {
        return CollectionUtils.last(state.layoutInfo().visibleItems()).getIndex();
    }

    @Override // unnamed.FloatMapper2
    public final int itemCount() {
        return state.pageCount();
    }

    @Override // unnamed.FloatMapper2
    public final int offsetForIndex(int i) {
        FlingState state = this.state;
        int pageDelta = i - state.currentPage();
        // Pixel distance from the current position to page i. For example, a page size of 1000,
        // current page 2 with fraction 0.25 and target page 4 give 2000 - 250 = 1750.
        int distance = Rounding.round(state.pageSize() * pageDelta - state.currentOffsetFraction() * state.pageSize() + 0.0F);
        // The target position is clamped to the range minScroll..maxScroll and the remaining
        // distance is returned. Near an edge it can be shorter than the raw distance.
        return (int) (kotlin.ranges.a.d(ScrollPositions.position(state) + distance, state.minScroll, state.maxScroll) - ScrollPositions.position(state));
    }

    @Override // unnamed.FloatMapper2
    public final float map(float f) {
        return delegate.map(f);
    }

    @Override // unnamed.ScrollTarget
    public final void snapTo(int i) {
        FlingState state = this.state;
        // Jumps straight to page i with a zero page offset.
        state.scrollToPage(i, 0.0F / state.pageSize(), true);
    }

    @Override // unnamed.ScrollTarget
    public final int getLastIndex() {
        return state.lastIndex;
    }

    @Override // unnamed.ScrollTarget
    public final int getFirstIndex() {
        return state.firstIndex;
    }
}
