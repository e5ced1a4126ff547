/*
 * Drives an indeterminate circular progress indicator. A repeating animator sweeps
 * animationFraction from 0 to 1, and each step recomputes the first indicator's rotation, arc size
 * and colour, then invalidates the drawable. A second, one-shot animator ramps
 * completeEndFraction, which shrinks the arc once it is above zero. ensureAnimators creates both
 * lazily, so start and resetAnimation call it before using them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Property;

import java.util.ArrayList;

public final class CircularIndicatorAnimator extends IndeterminateAnimator<ObjectAnimator> {
    /**
     * Default passed to resolveInterpolator in the constructor.
     */
    public static final MotionInterpolator interpolator = AnimationInterpolators.DEFAULT_INTERPOLATOR;
    /**
     * Segment start times in ms within one 6000 ms cycle; each start adds a rotation kick and
     * begins a colour blend.
     */
    public static final int[] segmentDelays = new int[] {0, 1500, 3000, 4500};
    /**
     * Lower and upper bounds for fixedSize, picked between by the trim value.
     */
    public static final float[] trimRange = new float[] {0.1F, 0.87F};
    /**
     * Property the main animator drives; each set rebuilds the whole frame from the fraction
     * alone.
     */
    public static final Property<CircularIndicatorAnimator, Float> ANIMATION_FRACTION = new Property<CircularIndicatorAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public final Float get(CircularIndicatorAnimator object) {
            return object.animationFraction;
        }

        @Override
        public final void set(CircularIndicatorAnimator object, Float value) {
            // The fraction maps to a play time in a fixed 6000 ms cycle whatever the real
            // duration, e.g. 0.5 gives 3000 ms.
            int playtime = (int) ((object.animationFraction = value) * 6000.0F);
            TimeInterpolator timeInterpolator = object.timeInterpolator;
            ArrayList indicators = object.indicators;
            IndicatorDrawer.Spec indicator = (IndicatorDrawer.Spec) indicators.get(0);
            // The base angle turns 1080 degrees per cycle. Each segment start then adds an
            // interpolated kick scaled by 90 over its 500 ms window.
            float baseRotation = object.animationFraction * 1080.0F;
            float extraRotation = 0.0F;
            for (int delay : CircularIndicatorAnimator.segmentDelays) {
                extraRotation += timeInterpolator.getInterpolation(IndeterminateAnimator.fractionInRange(playtime, delay, 500)) * 90.0F;
            }
            indicator.thickness = baseRotation + extraRotation;

            // Trim is the first half's eased curve minus the second half's, so the arc extends
            // during 0 to 3000 ms and retracts during 3000 to 6000 ms.
            float trim = timeInterpolator.getInterpolation(IndeterminateAnimator.fractionInRange(playtime, 0, 3000))
                    - timeInterpolator.getInterpolation(IndeterminateAnimator.fractionInRange(playtime, 3000, 3000));
            indicator.size = 0.0F;
            // fixedSize is taken from trimRange[0] and trimRange[1] using trim, and the result is
            // kept locally for the scaling below.
            float fixedSize = indicator.fixedSize = ListAndRoundRectUtils.lerp(CircularIndicatorAnimator.trimRange[0], CircularIndicatorAnimator.trimRange[1], trim);
            float completeEnd = object.completeEndFraction;
            // After the end animation starts, the arc scales by 1 minus completeEnd, e.g. 0.25
            // keeps 75% of fixedSize; at 0 it is left as is.
            if (completeEnd > 0.0F) {
                indicator.fixedSize = (1.0F - completeEnd) * fixedSize;
            }

            // Blend towards the next colour during the first 100 ms of a segment.
            int segment = 0;
            while (segment < CircularIndicatorAnimator.segmentDelays.length) {
                float colorFraction = IndeterminateAnimator.fractionInRange(playtime, CircularIndicatorAnimator.segmentDelays[segment], 100);
                // Outside a segment's 100 ms window the fraction falls outside 0 to 1, so the loop
                // moves on; the negated comparisons also skip NaN.
                if (!(colorFraction >= 0.0F) || !(colorFraction <= 1.0F)) {
                    segment++;
                    continue;
                }
                int[] colors = object.spec.indicatorColors;
                // segmentOffset rotates the palette, wrapping by modulo, e.g. with 3 colours,
                // segment 2 and offset 1 the blend runs from index 0 to index 1.
                int startIndex = (segment + object.segmentOffset) % colors.length;
                int endIndex = (startIndex + 1) % colors.length;
                int startColor = colors[startIndex];
                int endColor = colors[endIndex];
                float blend = timeInterpolator.getInterpolation(colorFraction);
                ((IndicatorDrawer.Spec) indicators.get(0)).sizeFraction = ColorInterpolation.evaluate(startColor, endColor, blend);
                // Only the first segment whose window holds the play time sets the colour; when
                // none matches, the colour stays as it was.
                break;
            }

            // Invalidating after every set makes each animation step visible.
            object.drawable.invalidateSelf();
        }
    };
    /**
     * Setting this only stores the value, with no invalidate; the next ANIMATION_FRACTION step
     * applies it to the arc.
     */
    public static final Property<CircularIndicatorAnimator, Float> COMPLETE_END_FRACTION = new Property<CircularIndicatorAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public final Float get(CircularIndicatorAnimator object) {
            return object.completeEndFraction;
        }

        @Override
        public final void set(CircularIndicatorAnimator object, Float value) {
            object.completeEndFraction = value;
        }
    };
    public ObjectAnimator animator;
    public ObjectAnimator completeEndAnimator;
    public float animationFraction;
    public float completeEndFraction;
    /**
     * Added to the segment index when choosing colours; start and resetAnimation set it back to 0.
     */
    public int segmentOffset;
    public AnimationCallback callback;
    public final ArcProgressConfig spec;
    public final TimeInterpolator timeInterpolator;

    public CircularIndicatorAnimator(Context context, ArcProgressConfig spec) {
        super();
        this.segmentOffset = 0;
        this.callback = null;
        this.spec = spec;
        // The interpolator comes from the context, with the static default as fallback, and is
        // applied per segment in the setter.
        this.timeInterpolator = MotionResolver.resolveInterpolator(context, 2130969967, CircularIndicatorAnimator.interpolator);
    }

    @Override
    public final void cancel() {
        Animator current = this.animator;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public final void resetAnimation() {
        this.ensureAnimators();
        // Durations scale with spec.durationScale, e.g. 0.5 gives a 3000 ms cycle and a 250 ms
        // end.
        this.animator.setDuration(((long) (this.spec.durationScale * 6000.0f)));
        this.completeEndAnimator.setDuration(((long) (this.spec.durationScale * 500.0f)));
        // Resets the palette offset, the first colour and the end fraction, the same state start
        // sets, without starting anything.
        this.segmentOffset = 0;
        ((IndicatorDrawer.Spec) this.indicators.get(0)).sizeFraction = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
    }

    @Override
    public final void setAnimationCallback(IndicatorAnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void continueAnimation() {
        Animator current = this.completeEndAnimator;
        // Nothing happens if the end animator is missing or already running. If the drawable is
        // hidden, the main animator is cancelled instead of playing the end.
        if (current != null && !current.isRunning()) {
            if (this.drawable.isVisible()) {
                this.completeEndAnimator.start();
                return;
            }

            this.cancel();
        }
    }

    @Override
    public final void start() {
        // ensureAnimators must run first, because animator is null until it has been called.
        this.ensureAnimators();
        this.segmentOffset = 0;
        ((IndicatorDrawer.Spec) this.indicators.get(0)).sizeFraction = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
        this.animator.start();
    }

    @Override
    public final void clearCallback() {
        this.callback = null;
    }

    public final void ensureAnimators() {
        if (this.animator == null) {
            // Runs 0 to 1 with no repeat limit, since -1 is infinite. A null interpolator means
            // linear timing; easing is applied per segment in the setter.
            this.animator = ObjectAnimator.ofFloat(this, CircularIndicatorAnimator.ANIMATION_FRACTION, new float[] {0.0f, 1.0f});
            this.animator.setDuration(((long) (this.spec.durationScale * 6000.0f)));
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimationCycleListener(this));
        }

        if (this.completeEndAnimator == null) {
            // The end animator runs once, over 500 ms times durationScale, ramping
            // completeEndFraction from 0 to 1.
            this.completeEndAnimator = ObjectAnimator.ofFloat(this, CircularIndicatorAnimator.COMPLETE_END_FRACTION, new float[] {0.0f, 1.0f});
            this.completeEndAnimator.setDuration(((long) (this.spec.durationScale * 500.0f)));
            this.completeEndAnimator.addListener(new CompleteEndListener(this));
        }
    }
}
