/*
 * Abstract hooks letting a subclass report a view's margin and an orientation, and build a
 * ViewPropertyAnimator for a view from a size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class ViewAnimationAdapter {
    public abstract <V extends View> int getMarginFor(V view, ViewGroup.MarginLayoutParams lp);

    public abstract int getOrientation();

    public abstract ViewPropertyAnimator animateView(int size, View view);
}
