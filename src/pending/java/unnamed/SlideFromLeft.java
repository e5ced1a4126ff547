/*
 * Horizontal offset one scene width left of the current translationX; the vertical offset keeps
 * translationY.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideFromLeft extends SlideTransition.VerticalDistance {
    @Override
    public float getHorizontalDistance(View view, ViewGroup sceneRoot) {
        return view.getTranslationX() - sceneRoot.getWidth();
    }
}
