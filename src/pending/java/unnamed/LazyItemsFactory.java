/*
 * On each call, builds a lazy item provider from the current item content and the scope's visible
 * range.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class LazyItemsFactory implements Function0 {
    public final ValueSource itemsState;
    public final LazyItemState scope;

    public LazyItemsFactory(ValueSource value, LazyItemState lazyItemState) {
        this.itemsState = value;
        this.scope = lazyItemState;
    }

    @Override
    public final Object invoke() {
        LazyItemContent value = (LazyItemContent) this.itemsState.getValue();
        LazyItemState scope = this.scope;
        // The interval object is created fresh from the range value read at call time. Each call
        // therefore reflects the latest range and content.
        androidx.compose.foundation.lazy.layout.d intervals = new androidx.compose.foundation.lazy.layout.d(
                (IntRange) scope.rangeTracker.visibleRange.getValue(), value);
        return new LazyItemProviderImpl(scope, value, intervals);
    }
}
