/*
 * Slide transition. Both capture methods record each view's on-screen position. The two animator
 * methods then move a view between its current translation and an off-screen translation supplied
 * by edgeDistance: decelerating while it enters, accelerating while it leaves. edgeDistance is
 * read by both animator methods, so it must be set before a transition runs.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class SlideTransition extends cno {
    /**
     * The interpolators are shared by every instance and hold no per-view state.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    /**
     * Offset one scene height below the current translationY, with translationX unchanged. For
     * example, translationY 0 and a height of 2000 give 2000.
     */
    public static final SlideDistance SLIDE_FROM_BOTTOM =
        new HorizontalDistance() {
            @Override
            public float getVerticalDistance(View view, ViewGroup sceneRoot) {
                return view.getTranslationY() + sceneRoot.getHeight();
            }
        };
    /**
     * Decides which edge views slide from and to; if it is null, the animator methods throw
     * NullPointerException.
     */
    public SlideDistance edgeDistance;

    @Override
    public ObjectAnimator T(ViewGroup sceneRoot, View view, lfn startValues, lfn endValues) {
        // Without end values there is no target position, so no entering animator is made.
        if (endValues == null) return null;

        int[] position = (int[]) endValues.a.get("android:slide:screenPosition");
        float startX = view.getTranslationX();
        float startY = view.getTranslationY();
        // Offsets are computed from the translation at this moment. For example, SlideFromRight
        // with translationX 0 and a width of 1080 starts at 1080 and ends at 0.
        float horizontalDist = edgeDistance.getHorizontalDistance(view, sceneRoot);
        float verticalDist = edgeDistance.getVerticalDistance(view, sceneRoot);

        // Slides in from the edge offset to the current translation
        return ofn.a(
                view,
                endValues,
                position[0], position[1],
                horizontalDist, verticalDist,
                startX, startY,
                DECELERATE_INTERPOLATOR,
                this
        );
    }

    @Override
    public ObjectAnimator U(ViewGroup sceneRoot, View view, lfn startValues, lfn endValues) {
        // Without start values there is no starting position, so no exit animator is made.
        if (startValues == null) return null;

        int[] position = (int[]) startValues.a.get("android:slide:screenPosition");
        float startX = view.getTranslationX();
        float startY = view.getTranslationY();
        // The offsets are the same as on entry, but the argument order is swapped so the view
        // travels outward. For example, SlideFromLeft with a width of 1080 goes from 0 to -1080.
        float horizontalDist = edgeDistance.getHorizontalDistance(view, sceneRoot);
        float verticalDist = edgeDistance.getVerticalDistance(view, sceneRoot);

        // Slides out from the current translation to the edge offset
        return ofn.a(
                view,
                startValues,
                position[0], position[1],
                startX, startY,
                horizontalDist, verticalDist,
                ACCELERATE_INTERPOLATOR,
                this
        );
    }

    @Override
    public void d(lfn values) {
        // Both capture methods store the same key, so start and end positions are recorded alike;
        // getLocationOnScreen fills x then y.
        cno.R(values);
        int[] location = new int[2];
        values.b.getLocationOnScreen(location);
        values.a.put("android:slide:screenPosition", location);
    }

    @Override
    public void g(lfn values) {
        cno.R(values);
        int[] location = new int[2];
        values.b.getLocationOnScreen(location);
        values.a.put("android:slide:screenPosition", location);
    }

    @Override
    public boolean y() {
        return true;
    }

    /**
     * Each method returns the translation, in pixels, at the off-screen end of the slide for one
     * axis, derived from the view's current translation.
     */
    public interface SlideDistance {
        float getHorizontalDistance(View view, ViewGroup sceneRoot);
        float getVerticalDistance(View view, ViewGroup sceneRoot);
    }

    /**
     * Keeps the horizontal translation where it is, for slides along the vertical axis such as
     * SlideFromTop; subclasses supply the vertical value.
     */
    public abstract static class HorizontalDistance implements SlideDistance {
        @Override
        public float getHorizontalDistance(View view, ViewGroup sceneRoot) {
            return view.getTranslationX();
        }
    }

    /**
     * Keeps the vertical translation where it is, for slides along the horizontal axis; subclasses
     * supply the horizontal value.
     */
    public abstract static class VerticalDistance implements SlideDistance {
        @Override
        public float getVerticalDistance(View view, ViewGroup sceneRoot) {
            return view.getTranslationY();
        }
    }
}
