/*
 * Creates a WindowedContainer for each requested index from layout settings fixed at construction.
 * The container receives that item's placeables, the trailing gap, the current layout direction
 * and the item registry taken from iconSource. contentPadding, reverseLayout, measurePolicy and
 * measuredItems also go to the WindowedRowSource superclass.
 */
package unnamed;

import java.util.List;

public final class MeasureSpecBox extends WindowedRowSource {
    public final boolean reverseLayout;
    public final MeasuredItemsScope measuredItems;
    public final int itemCount;
    public final int spacing;
    public final Alignment2.Horizontal horizontal;
    public final Alignment2.AlignmentSpec alignment;
    public final int lineSpacing;
    public final int crossAxisSize;
    public final long layoutSpacing;
    public final IconSource iconSource;

    public MeasureSpecBox(long contentPadding, boolean reverseLayout, ComponentScope measurePolicy,
            MeasuredItemsScope measuredItems, int itemCount, int spacing,
            Alignment2.Horizontal horizontal, Alignment2.AlignmentSpec alignment,
            int lineSpacing, int crossAxisSize, long layoutSpacing, IconSource iconSource) {
        super(contentPadding, reverseLayout, measurePolicy, measuredItems);
        this.reverseLayout = reverseLayout;
        this.measuredItems = measuredItems;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontal = horizontal;
        this.alignment = alignment;
        this.lineSpacing = lineSpacing;
        this.crossAxisSize = crossAxisSize;
        this.layoutSpacing = layoutSpacing;
        this.iconSource = iconSource;
    }

    @Override
    public final WindowedContainer createContainer(int index, Object key, Object contentType,
            List<? extends LayoutPlaceable> placeables, long constraints) {
        // The last item gets no trailing gap. Example: itemCount 5 and spacing 8 give a gap of 8
        // for indexes 0 to 3 and 0 for index 4.
        int gap = (index == itemCount - 1) ? 0 : spacing;
        // The layout direction is read on each call rather than stored, so later containers pick
        // up a change in the measure scope.
        LayoutDirection2 layoutDirection = measuredItems.measureScope.getLayoutDirection();
        ItemRegistry<WindowedContainer> itemRegistry = iconSource.itemRegistry;
        return new WindowedContainer(
                index, placeables, reverseLayout,
                horizontal, alignment, layoutDirection,
                lineSpacing, crossAxisSize, gap, layoutSpacing,
                key, contentType, itemRegistry, constraints);
    }
}
