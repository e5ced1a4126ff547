/*
 * Edge offset for sliding from the end side. It is one scene width past the current translationX:
 * rightward in left-to-right layouts and leftward in right-to-left layouts.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideFromEnd extends SlideTransition.VerticalDistance {
    @Override
    public float getHorizontalDistance(View view, ViewGroup sceneRoot) {
        int layoutDirection = sceneRoot.getLayoutDirection();
        // 1 is right-to-left
        if (layoutDirection == 1) {
            return view.getTranslationX() - sceneRoot.getWidth();
        }
        // For example, translationX 0 and a width of 1080 give 1080.
        return view.getTranslationX() + sceneRoot.getWidth();
    }
}
