/*
 * Adapts a lazy list state to the ScrollState interface. Sizes and positions are read from the
 * state's layout info and its saved index and offset. Scroll offsets are estimates: each item
 * counts as 500 units, plus its pixel offset. scrollToItem runs a scroll block through the state's
 * own scroll and returns the coroutine suspension marker while it is pending.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyListScrollInfo implements ScrollState {
    public final LazyItemState state;

    public LazyListScrollInfo(LazyItemState state) {
        this.state = state;
    }

    @Override
    public final ItemCollectionInfo getConstraints() {
        // Reports -1 for both values, not real item counts.
        return new ItemCollectionInfo(-1, -1);
    }

    @Override
    public final int getViewportLength() {
        LazyItemState state = this.state;
        boolean isVertical = state.layoutInfo().orientation() == Orientation.Vertical;
        long viewportSize = state.layoutInfo().viewportSize();
        // The packed Compose size keeps width in the high 32 bits and height in the low 32. For a
        // 1080 by 1920 viewport, vertical gives 1920 and horizontal gives 1080.
        return (int) (isVertical ? (viewportSize & 0xFFFFFFFFL) : (viewportSize >> 32));
    }

    @Override
    public final int getTotalSize() {
        LazyItemState state = this.state;
        // Only the leading and trailing content padding are summed; item sizes are not included.
        return state.layoutInfo().beforeContentPadding() + state.layoutInfo().afterContentPadding();
    }

    @Override
    public final float getScrollOffset() {
        int index = ((MutableIntState) this.state.scrollPosition.indexState).getIntValue();
        int offset = ((MutableIntState) this.state.scrollPosition.offsetState).getIntValue();
        // Item 3 at offset 40 gives 1540, or 1640 when the list can still scroll forward.
        return (index * 500) + offset + (this.state.canScrollForward() ? 100f : 0f);
    }

    @Override
    public final float getLayoutOffset() {
        int index = ((MutableIntState) this.state.scrollPosition.indexState).getIntValue();
        int offset = ((MutableIntState) this.state.scrollPosition.offsetState).getIntValue();
        // Same estimate as getScrollOffset but without the forward-scroll bonus, so it equals that
        // value minus 0 or 100.
        return (index * 500) + offset;
    }

    @Override
    public final Object scrollToItem(int index, ScrollToItemLambda continuation) {
        StateSaver saver = LazyItemState.SAVER;
        LazyItemState state = this.state;
        state.getClass();
        // The scroll runs at the default priority, and ScrollToItemBlock performs the jump to
        // index inside it.
        Object result = state.scroll(ScrollPriority.Default, new ScrollToItemBlock(state, index, null), continuation);
        // Any result other than the suspension marker is normalised to Unit, so callers see either
        // COROUTINE_SUSPENDED or Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
