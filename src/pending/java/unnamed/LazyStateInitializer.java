/*
 * On each call, reads the current items from stateProvider and builds a new LazyListItemProvider
 * for the owner. The provider gets an index map covering the nearest range from the owner's scroll
 * position.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class LazyStateInitializer implements Function0 {

    public final ValueSource stateProvider;
    public final LazyListOwner itemsState;

    public LazyStateInitializer(ValueSource stateProvider, LazyListOwner itemsState) {
        this.stateProvider = stateProvider;
        this.itemsState = itemsState;
    }

    @Override
    public Object invoke() {
        LazyItems lazyListState = (LazyItems)stateProvider.getValue();
        LazyListOwner owner = itemsState;
        androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap itemsProvider = new androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap((IntRange) owner.scrollPosition.nearestRangeState.getValue(), lazyListState);
        return new LazyListItemProvider(owner, lazyListState, itemsProvider);
    }
}
