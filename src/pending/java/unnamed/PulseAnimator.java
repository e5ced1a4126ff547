/*
 * Animates a double from 0 to absoluteRadiusMeters over 3 seconds, restarting without end. Each
 * frame passes the color, the radius and a fading opacity to the controller's setLayerProperty.
 * startPulse begins the animation and adds a listener that rereads the radius at each repeat, so a
 * changed radius applies from the next cycle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.PathInterpolator;

import kotlin.ranges.RangesKt;

public final class PulseAnimator extends TypedAnimator {
    public double absoluteRadiusMeters;
    public final float baseSize;
    public int pulseColor;
    public final boolean looping = true;
    public static final PathInterpolator PULSE_INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 0.25f, 1.0f);

    public PulseAnimator(float f) {
        super(ValueEvaluators.DOUBLE);
        this.baseSize = f;
        // The starting radius is ten times baseSize; for example, a baseSize of 4 gives 40.
        this.absoluteRadiusMeters = f * 10.0d;
        this.pulseColor = -16776961;
        setDuration(3000L);
        // In ValueAnimator terms, repeat mode 1 is RESTART and a count of -1 is INFINITE.
        setRepeatMode(1);
        setRepeatCount(-1);
        setInterpolator(PULSE_INTERPOLATOR);
    }

    public final void startPulse() {
        // A radius that is zero or negative is restored to ten times baseSize, so the division in
        // onAnimationUpdate has a positive divisor.
        if (this.absoluteRadiusMeters <= 0.0d) {
            this.absoluteRadiusMeters = this.baseSize * 10.0d;
        }
        // An animation that is already running is not restarted by this call.
        if (!isRunning()) {
            startWithValues(new Double[]{Double.valueOf(0.0d), Double.valueOf(this.absoluteRadiusMeters)}, null);
        }
        addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationRepeat(Animator animator) {
                animator.getClass();
                super.onAnimationRepeat(animator);
                PulseAnimator pulseAnimator = PulseAnimator.this;
                // Each repeat resets the end value from the current radius, so a radius changed
                // mid-cycle applies from the next cycle.
                pulseAnimator.setObjectValues(Double.valueOf(0.0d), Double.valueOf(pulseAnimator.absoluteRadiusMeters));
            }
        });
    }

    @Override
    public final void onAnimationUpdate(float f, Object obj) {
        double dDoubleValue = ((Number) obj).doubleValue();
        // Opacity is one minus the value over the radius, clamped to the range 0 to 1; a value of
        // 10 with a radius of 40 gives 0.75.
        float f2 = this.looping ? RangesKt.coerceIn(1.0f - (float) (dDoubleValue / this.absoluteRadiusMeters), 0.0f, 1.0f) : 1.0f;
        MapboxStyleOperations mapboxStyleOperations = this.controller;
        // While controller is null, frames produce no layer update.
        if (mapboxStyleOperations != null) {
            int i = this.pulseColor;
            float f3 = (float) dDoubleValue;
            // Whenever the first argument is at most 0.1, the opacity sent is 0; for example, 0.05
            // sends 0.
            if (f <= 0.1f) {
                f2 = 0.0f;
            }
            mapboxStyleOperations.setLayerProperty(i, f3, f2);
        }
    }
}
