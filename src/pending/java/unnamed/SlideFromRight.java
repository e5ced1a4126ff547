package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Horizontal offset one scene width right of the current translationX; the vertical offset keeps
 * translationY.
 */
public final class SlideFromRight extends SlideTransition.VerticalDistance {
    @Override
    public float getHorizontalDistance(View view, ViewGroup sceneRoot) {
        return view.getTranslationX() + sceneRoot.getWidth();
    }
}
