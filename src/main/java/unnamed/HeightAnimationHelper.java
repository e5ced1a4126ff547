/*
 * Prepares a view for height animation by measuring its natural height once, just before it first
 * draws, and then applying its final visibility. The constructor makes the content visible and,
 * when hiding, collapses its layout height to 0 at once. The pre-draw listener records the height
 * in measuredHeight and targetHeight, sets measured and shows or hides the content.
 * createHeightAnimator returns an int animator whose updates go to a HeightUpdateListener bound to
 * this helper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class HeightAnimationHelper {
    public final View anchorView;
    public final View contentView;
    public final boolean hideContent;
    public int measuredHeight;
    public boolean measured;
    public int targetHeight;

    public HeightAnimationHelper(View view, View view2, boolean z) {
        this.anchorView = view;
        this.contentView = view2;
        this.hideContent = z;
        // 0 is View.VISIBLE.
        view2.setVisibility(0);
        view2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                HeightAnimationHelper heightAnimationHelper = HeightAnimationHelper.this;
                View content = heightAnimationHelper.contentView;
                // The listener removes itself first, so the measurement runs only on the first
                // pre-draw.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                // Both specs are UNSPECIFIED with size 0, so the content reports its full natural
                // height even after its layout height was set to 0 above.
                content.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                // measuredHeight and targetHeight both start as this measured height.
                heightAnimationHelper.targetHeight = heightAnimationHelper.measuredHeight = content.getMeasuredHeight();
                // 8 is View.GONE and 0 is View.VISIBLE.
                content.setVisibility(heightAnimationHelper.hideContent ? 8 : 0);
                heightAnimationHelper.measured = true;
                // Returning true lets the current draw pass go ahead.
                return true;
            }
        });
        if (z) {
            view2.getLayoutParams().height = 0;
            view2.requestLayout();
        }
    }

    /**
     * Nothing here checks measured, so before the first pre-draw both measuredHeight and
     * targetHeight are still 0.
     */
    public final ValueAnimator createHeightAnimator(int i, int i2) {
        ValueAnimator ofInt = ValueAnimator.ofInt(i, i2);
        ofInt.addUpdateListener(new HeightUpdateListener(this));
        return ofInt;
    }
}
