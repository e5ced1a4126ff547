/*
 * Supplies a horizontal slide: orientation code 2, a distance of measured width plus left margin,
 * and an X translation by that distance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * A [ViewAnimationAdapter] subclass that displays a slide animation in the horizontal direction.
 */
public final class HorizontalSlideAdapter extends ViewAnimationAdapter {

    @Override
    public final int getOrientation() {
        return 2;
    }

    @Override
    public final <V extends View> int getMarginFor(V view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
    }

    @Override
    public final ViewPropertyAnimator animateView(int dimension, View view) {
        // A dimension of 120 gives translationX -120, moving the view left.
        return view.animate().translationX(-dimension);
    }
}
