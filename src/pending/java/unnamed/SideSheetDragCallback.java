/*
 * Supplies the geometry and thresholds that a SideSheetBehavior drag helper asks for through
 * LayoutDelegate. Edges and margins are measured from the left side: leftMargin and the views'
 * left and right edges. Offsets and bounds are computed from fields of the captured behavior, so
 * their values follow that behavior's current state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends LayoutDelegate {
    public final SideSheetBehavior<? extends View> behavior;

    public SideSheetDragCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getExpandedOffset() {
        return -this.behavior.m;
    }

    @Override
    public final float getFraction(int i) {
        float maximumPosition = getMaximumPosition();
        // Maps a position linearly so that the maximum position gives 0 and the minimum gives 1.
        // For example, max -300, min 0 and position -150 give 150 / 300 = 0.5.
        return (i - maximumPosition) / (getMinimumPosition() - maximumPosition);
    }

    @Override
    public final int getMinimumPosition() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.behavior;
        // Clamped at 0, so a negative sum of the two fields gives 0.
        return Math.max(0, sideSheetBehavior.o + sideSheetBehavior.p);
    }

    @Override
    public final int getParentSize(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getStateCount() {
        return 1;
    }

    @Override
    public final <V extends View> int getViewSize(V v) {
        return v.getRight() + this.behavior.p;
    }

    @Override
    public final boolean isDirectionalFling(float f, float f2) {
        // A fling counts only when the first velocity is larger in magnitude than the second and
        // also above 500. For example, (-600, 100) qualifies but (400, 10) does not.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
    }

    @Override
    public final boolean shouldDismiss(View view, float f) {
        // Scales the velocity by a behavior factor and adds the view's left edge. The sheet is
        // dismissed when the magnitude of the result exceeds 0.5.
        return Math.abs((f * this.behavior.l) + ((float) view.getLeft())) > 0.5f;
    }

    @Override
    public final boolean canDragView(View view) {
        // Compares the view's right edge with half the span between the minimum and maximum
        // positions, using integer division. For example, min 0 and max -300 give 150.
        return view.getRight() < (getMinimumPosition() - getMaximumPosition()) / 2;
    }

    @Override
    public final int getCollapsedOffset() {
        return this.behavior.p;
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getMaximumPosition() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.behavior;
        return -sideSheetBehavior.m - sideSheetBehavior.p;
    }

    @Override
    public final boolean shouldSettle(float f) {
        // Only positive values settle; zero and negative values do not.
        return f > 0.0f;
    }

    @Override
    public final void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        // leftMargin changes only when i is at most the behavior's threshold field; otherwise the
        // params are left unchanged.
        if (i <= this.behavior.n) {
            marginLayoutParams.leftMargin = i2;
        }
    }

    @Override
    public final void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.leftMargin = i;
    }
}
