/*
 * Creates measured items for a lazy list. createMeasuredItem forwards to createSection with the
 * factory's fixed cross-axis size. createSection looks up the item's key and content type and
 * measures its placeables under the given constraints. It then packages them into a Section2 with
 * layout direction, spacing, padding, extra space and the state's placement animator.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class SegmentFactory extends CoroutineTarget {
    public final MeasuredItemsScope measuredItemsScope;
    public final ListLayoutState state;
    public final int spacing;
    public final int contentPadding;
    public final long extraSpace;
    public final LazyItemProvider2 itemProvider;
    public final MeasuredItemsScope itemsScope;
    public final int crossAxisSize;

    /**
     * measuredItemsScope is stored in both scope fields; i is spacing, i2 contentPadding and j
     * extraSpace.
     */
    public SegmentFactory(LazyItemProvider2 lazyItemProvider2, MeasuredItemsScope measuredItemsScope, int crossAxisSize, ListLayoutState layoutState, int i, int i2, long j) {
        super(3);
        this.measuredItemsScope = measuredItemsScope;
        this.state = layoutState;
        this.spacing = i;
        this.contentPadding = i2;
        this.extraSpace = j;
        this.itemProvider = lazyItemProvider2;
        this.itemsScope = measuredItemsScope;
        this.crossAxisSize = crossAxisSize;
    }

    @Override
    public final MeasuredItem createMeasuredItem(long j, int i, int i2, int i3) {
        // The constraints j move from first to fourth position; i, i2 and i3 keep their order.
        return createSection(i, i2, i3, j, this.crossAxisSize);
    }

    public final Section2 createSection(int i, int i2, int i3, long j, int i4) {
        LazyItemProvider lazyListItemProvider = this.itemProvider;
        // i is the item index, used for the key, the content type and measurement.
        Object key = lazyListItemProvider.getKey(i);
        Object contentType = lazyListItemProvider.getContentType(i);
        List placeables = measureItem(this.itemsScope, i, j);
        int i5;
        // The size passed to Section2 is the fixed max width if the width is fixed, otherwise the
        // fixed max height. If neither is fixed, "does not have fixed height" goes to
        // Preconditions4.throwIllegalState.
        if (ConstraintsUtil.hasFixedWidth(j)) {
            i5 = ConstraintsUtil.getMaxWidth(j);
        } else {
            if (!ConstraintsUtil.hasFixedHeight(j)) {
                Preconditions4.throwIllegalState("does not have fixed height");
            }
            i5 = ConstraintsUtil.getMaxHeight(j);
        }
        LayoutDirection layoutDirection = this.measuredItemsScope.measureScope.getLayoutDirection();
        ItemPlacementAnimator<Section2> placementAnimator = this.state.placementAnimator;
        int i7 = this.spacing;
        int i8 = this.contentPadding;
        long j2 = this.extraSpace;
        // The original constraints j are passed along as well as the derived size.
        return new Section2(i, key, i5, i4, layoutDirection, i7, i8, placeables, j2, contentType, placementAnimator, j, i2, i3);
    }
}
