/*
 * Places and masks carousel items for a CarouselLayoutManager along the vertical axis. Children
 * are laid out between given top and bottom edges and moved with offsetTopAndBottom. Their mask
 * rectangles are trimmed or nudged only at the top and bottom, and getOffsetLeft and getOffsetTop
 * both return 0.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategy extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public CarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getParentStart() {
        return this.layoutManager.K();
    }

    @Override
    public final int getParentEnd() {
        RecyclerView.m manager = this.layoutManager;
        return manager.n - manager.L();
    }

    @Override
    public final int getParentExtent() {
        return this.layoutManager.o;
    }

    @Override
    public final void containMask(RectF mask, RectF child, RectF bounds) {
        float childTop = child.top;
        float boundsTop = bounds.top;
        // When a child straddles the top bound, the mask top and child top both move down by the
        // overlap; for example, child top 10 against bound top 20 moves both by 10.
        if (childTop < boundsTop && child.bottom > boundsTop) {
            float overlap = boundsTop - childTop;
            mask.top += overlap;
            child.top += overlap;
        }
        float childBottom = child.bottom;
        float boundsBottom = bounds.bottom;
        // The bottom works the same way, but each bottom is clamped so it never rises above its
        // top.
        if (childBottom > boundsBottom && child.top < boundsBottom) {
            float overlap = childBottom - boundsBottom;
            mask.bottom = Math.max(mask.bottom - overlap, mask.top);
            child.bottom = Math.max(child.bottom - overlap, child.top);
        }
    }

    @Override
    public final void layoutChild(View view, int top, int bottom) {
        int left = this.layoutManager.K();
        RecyclerView.n layoutParams = (RecyclerView.n) view.getLayoutParams();
        // The right edge is left plus the value RecyclerView.m.E gives for the view plus both
        // horizontal margins.
        RecyclerView.m.U(view, left, top, RecyclerView.m.E(view) + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin + left, bottom);
    }

    @Override
    public final RectF createMaskRect(float length, float width, float inset, float extent) {
        // Covers the full width and insets both ends along the length; length 100 with inset 10
        // gives top 10 and bottom 90.
        return new RectF(0.0f, inset, width, length - inset);
    }

    @Override
    public final void nudgeMask(RectF mask, RectF child, RectF bounds) {
        // For a child wholly above the bounds, the mask bottom drops to one below its floor, so
        // 30.4 becomes 29. For a child wholly below, the top goes to one past its ceiling. Either
        // way, top stays at or above bottom.
        if (child.bottom <= bounds.top) {
            float floor = ((float) Math.floor((double) mask.bottom)) - 1.0f;
            mask.bottom = floor;
            mask.top = Math.min(mask.top, floor);
        }
        if (child.top >= bounds.bottom) {
            float ceil = ((float) Math.ceil((double) mask.top)) + 1.0f;
            mask.top = ceil;
            mask.bottom = Math.max(ceil, mask.bottom);
        }
    }

    @Override
    public final int getOffsetLeft() {
        return 0;
    }

    @Override
    public final int getOffsetTop() {
        return 0;
    }

    @Override
    public final void offsetChild(View view, Rect rect, float offset, float target) {
        // Moves the view so that rect.top plus offset lands on target; top 10, offset 5 and target
        // 40 shift it down by 25.
        view.offsetTopAndBottom((int) (target - (rect.top + offset)));
    }
}
