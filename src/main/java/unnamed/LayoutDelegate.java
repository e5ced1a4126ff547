/*
 * Declares, with no state and no implementation, the offsets, margins, sizes, positions, fraction
 * mapping and fling, settle, dismiss and drag decisions that a subclass must supply. Any code
 * holding a LayoutDelegate gets each answer from that subclass, so the meaning of every value is
 * set there.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutDelegate {
    public abstract int getCollapsedOffset();

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getFraction(int i);

    public abstract int getMaximumPosition();

    public abstract int getMinimumPosition();

    public abstract int getParentSize(CoordinatorLayout coordinatorLayout);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getStateCount();

    /**
     * Generic over the view type, so any View subclass can be passed without a cast.
     */
    public abstract <V extends View> int getViewSize(V v);

    public abstract boolean isDirectionalFling(float f, float f2);

    /**
     * Sets both margins in one call; which edge each int goes to is left to the subclass.
     */
    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract boolean shouldDismiss(View view, float f);

    public abstract boolean shouldSettle(float f);

    public abstract boolean canDragView(View view);

    public abstract int getExpandedOffset();
}
