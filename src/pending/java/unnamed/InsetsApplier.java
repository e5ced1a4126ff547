/*
 * Callback on layout coordinates. It records the node's width and coordinates, then takes the
 * larger free space above or below the node inside the window's visible frame and stores it, minus
 * extraOffset, as a height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetsApplier implements Function1 {
    public final ValueRef holder;
    public final ViewWrapper view;
    public final int extraOffset;
    public final IntValueState widthHolder;
    public final IntValueState heightHolder;

    public InsetsApplier(ValueRef textToolbarState, ViewWrapper view, int i, IntValueState widthHolder, IntValueState heightHolder) {
        this.holder = textToolbarState;
        this.view = view;
        this.extraOffset = i;
        this.widthHolder = widthHolder;
        this.heightHolder = heightHolder;
    }

    @Override public final Object invoke(Object obj) {
        ValueRef ref = this.holder;
        // The upper 32 bits of the packed size are taken as the width.
        int width = (int) (((NodeCoordinates) obj).getSize() >> 32);
        this.widthHolder.setCount(width);
        NodeCoordinates coordinates = (NodeCoordinates) obj;
        ref.value = coordinates;

        View contentView = this.view.view;
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int visibleTop = rect.top;
        int visibleBottom = rect.bottom;

        NodeCoordinates coords = (NodeCoordinates) ref.value;
        if (coords != null) {
            // For example, a frame with top 100 and bottom 2000 and node bounds 600 to 900 give
            // max(500, 1900 - 900) = 1000, minus extraOffset.
            int bottom = (int) Math.max(BoundsUtils.boundsOf(coords, true).top - visibleTop,
                    (visibleBottom - visibleTop) - BoundsUtils.boundsOf(coords, true).bottom);
            int height = bottom - this.extraOffset;
            this.heightHolder.setCount(height);
        }
        return Unit.INSTANCE;
    }
}
