/*
 * Vertical offset one scene height above the current translationY; the horizontal offset keeps
 * translationX.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideFromTop extends SlideTransition.HorizontalDistance {
    @Override
    public float getVerticalDistance(View view, ViewGroup sceneRoot) {
        return view.getTranslationY() - sceneRoot.getHeight();
    }
}
