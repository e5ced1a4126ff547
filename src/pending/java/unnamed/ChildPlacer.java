/*
 * Placement lambda that places each placeable, in order, at positions[index] and at an offset
 * aligned within crossAxisSize. When a child's parent data is an ljj carrying its own alignment,
 * that alignment gives the offset, always computed with left-to-right direction. Otherwise the
 * layout cache's shared alignment is applied to the placeable's c_3 value. positions must have at
 * least as many entries as there are placeables.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildPlacer implements Function1 {
    public final y4h[] placeables;
    public final LayoutCache layoutCache;
    public final int crossAxisSize;
    public final int[] positions;

    public ChildPlacer(y4h[] placeables, LayoutCache layoutCache, int crossAxisSize, int[] positions) {
        this.placeables = placeables;
        this.layoutCache = layoutCache;
        this.crossAxisSize = crossAxisSize;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityScale densityScale;
        y4h.a placementScope = (y4h.a) obj;
        int length = this.placeables.length;
        for (int index = 0; index < length; index++) {
            y4h placeable = this.placeables[index];
            Object parentData = placeable.B();
            ljj layoutData = parentData instanceof ljj ? (ljj) parentData : null;
            if (layoutData != null) {
                densityScale = layoutData.c;
            } else {
                densityScale = null;
            }
            int size = this.crossAxisSize;
            // A child's own alignment wins over the shared one.
            int offset = densityScale != null ? densityScale.align(size, ReadingDirection.Ltr, placeable) : this.layoutCache.scale.align(placeable.c_3, size);
            y4h.a.w(placementScope, placeable, this.positions[index], offset);
        }
        return Unit.INSTANCE;
    }
}
