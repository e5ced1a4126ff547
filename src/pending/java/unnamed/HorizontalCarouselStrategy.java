/*
 * Horizontal edge and mask rules for a CarouselLayoutManager. The parent bounds are read from the
 * layout manager's fields and methods, and each child is laid out from the manager's M() top. Mask
 * rectangles are inset, clamped or pushed out along the x axis only. clampMaskToBounds and
 * moveMaskOutsideBounds both edit maskRect in place. They use offsetMaskRect against boundsRect to
 * decide which edges move, and they keep each rectangle's right edge no less than its left.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalCarouselStrategy extends CarouselStrategy2 {

    public final CarouselLayoutManager layoutManager;

    public HorizontalCarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // unnamed.CarouselStrategy2
    public final int getParentBottom() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        return carouselLayoutManager.o - carouselLayoutManager.J();
    }

    @Override // unnamed.CarouselStrategy2
    public final int getParentLeft() {
        return 0;
    }

    @Override // unnamed.CarouselStrategy2
    public final int getParentRight() {
        return this.layoutManager.n;
    }

    @Override // unnamed.CarouselStrategy2
    public final int getParentStart() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Start is the right edge n when f1() returns true, otherwise the left edge 0.
        return carouselLayoutManager.f1() ? carouselLayoutManager.n : 0;
    }

    @Override // unnamed.CarouselStrategy2
    public final int getParentTop() {
        return this.layoutManager.M();
    }

    @Override // unnamed.CarouselStrategy2
    public final android.graphics.RectF getMaskRect(float height, float width, float heightInset, float widthInset) {
        // Spans the full height and is inset by widthInset on both sides: height 100, width 200
        // and widthInset 20 give (20, 0, 180, 100).
        return new android.graphics.RectF(widthInset, 0.0f, width - widthInset, height);
    }

    @Override // unnamed.CarouselStrategy2
    public final void layoutChild(android.view.View view, int left, int right) {
        int top = this.layoutManager.M();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The bottom is top plus D(view) plus both vertical margins: top 10, D 50 and margins 4
        // and 6 give a bottom of 70.
        RecyclerView.LayoutManager.U(view, left, top, right, RecyclerView.LayoutManager.D(view) + top + layoutParams.topMargin + layoutParams.bottomMargin);
    }

    @Override // unnamed.CarouselStrategy2
    public final void clampMaskToBounds(android.graphics.RectF maskRect, android.graphics.RectF offsetMaskRect, android.graphics.RectF boundsRect) {
        float offsetLeft = offsetMaskRect.left;
        float boundsLeft = boundsRect.left;
        // Only a mask straddling the left bound moves: offset left 5, offset right 50 and bound
        // left 10 give a delta of 5, so both left edges shift right by 5.
        if (offsetLeft < boundsLeft && offsetMaskRect.right > boundsLeft) {
            float delta = boundsLeft - offsetLeft;
            maskRect.left += delta;
            offsetMaskRect.left += delta;
        }
        float offsetRight = offsetMaskRect.right;
        float boundsRight = boundsRect.right;
        // A mask straddling the right bound shrinks by the overflow, never past its own left edge:
        // an offset right of 120 against a bound of 100 pulls both right edges in by 20.
        if (offsetRight > boundsRight && offsetMaskRect.left < boundsRight) {
            float overflow = offsetRight - boundsRight;
            maskRect.right = Math.max(maskRect.right - overflow, maskRect.left);
            offsetMaskRect.right = Math.max(offsetMaskRect.right - overflow, offsetMaskRect.left);
        }
    }

    @Override // unnamed.CarouselStrategy2
    public final void moveMaskOutsideBounds(android.graphics.RectF maskRect, android.graphics.RectF offsetMaskRect, android.graphics.RectF boundsRect) {
        // A mask wholly left of the bounds gets its right edge floored minus one (10.4 becomes 9),
        // with its left edge kept no greater. One wholly right of them gets its left edge ceiled
        // plus one (10.4 becomes 12), with its right edge kept no smaller.
        if (offsetMaskRect.right <= boundsRect.left) {
            float flooredRight = (float) Math.floor(maskRect.right) - 1.0f;
            maskRect.right = flooredRight;
            maskRect.left = Math.min(maskRect.left, flooredRight);
        }
        if (offsetMaskRect.left >= boundsRect.right) {
            maskRect.left = (float) Math.ceil(maskRect.left) + 1.0f;
            maskRect.right = Math.max(maskRect.left, maskRect.right);
        }
    }

    @Override // unnamed.CarouselStrategy2
    public final void offsetChild(android.view.View view, android.graphics.Rect rect, float halfSize, float offset) {
        // The shift is offset minus (rect.left + halfSize), truncated to int: offset 150,
        // rect.left 100 and halfSize 30 move the view 20 pixels right.
        view.offsetLeftAndRight((int) ((offset - (rect.left + halfSize)) + 0.0f));
    }
}
