/*
 * Progress drawable whose filled fraction follows the drawable level through a spring animation.
 * The spring writes through INDICATOR_LEVEL, which updates the fraction and, for wavy specs,
 * steers the wave scale toward 1 mid-range and 0 near the ends. onLevelChange starts the spring,
 * or sets values at once when setVisible has found system animations off. draw paints the track
 * and then the indicator segment with the shared paint.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.animation.LinearInterpolator;

public final class SpringProgressDrawable<S extends ProgressSpec> extends AnimatedVisibilityDrawable {
    // Exposes the indicator fraction as a 0..10000 level value for the spring animation.
    public static final AbstractEncoder INDICATOR_LEVEL = new AbstractEncoder(0) {
        @Override
        public final float getValue(Object object) {
            return ((SpringProgressDrawable) object).activeIndicator.fixedSize * 10000.0f;
        }

        @Override
        public final void setValue(float value, Object object) {
            SpringProgressDrawable drawable = (SpringProgressDrawable) object;
            // The fraction keeps the exact animated value, while the scale choice below uses it
            // truncated to a whole level.
            drawable.activeIndicator.fixedSize = value / 10000.0f;
            drawable.invalidateSelf();
            int level = (int) value;
            ProgressSpec spec = drawable.baseSpec;
            if (spec.hasWavyEffect(true)) {
                Context context = drawable.context;
                // Built on first need and reused: runs 0 to 1 over 500 ms, with both interpolators
                // resolved from theme attributes and a linear fallback.
                if (drawable.amplitudeAnimator == null) {
                    LinearInterpolator linear = AnimationInterpolators.LINEAR;
                    drawable.amplitudeOnInterpolator = MotionResolver.resolveInterpolator(context, 2130969967, linear);
                    drawable.amplitudeOffInterpolator = MotionResolver.resolveInterpolator(context, 2130969959, linear);
                    ValueAnimator amplitudeAnimator = new ValueAnimator();
                    drawable.amplitudeAnimator = amplitudeAnimator;
                    drawable.amplitudeAnimator.setDuration(500L);
                    drawable.amplitudeAnimator.setFloatValues(0.0f, 1.0f);
                    // A null interpolator makes the animator itself linear; amplitudeInterpolator
                    // is chosen per direction below instead.
                    drawable.amplitudeAnimator.setInterpolator(null);
                    drawable.amplitudeAnimator.addUpdateListener(new InterpolationUpdateListener(drawable));
                }
                float target = (float) level;
                // Full amplitude only for levels between 1000 and 9000.
                float endTarget = target < 1000.0f ? 0.0f : (target > 9000.0f ? 0.0f : 1.0f);
                // For an unchanged target the scale snaps to it only when nothing is running; a
                // running animation is left to finish.
                if (endTarget == drawable.targetAmplitude) {
                    if (!drawable.amplitudeAnimator.isRunning()) {
                        drawable.activeIndicator.scale = endTarget;
                        drawable.invalidateSelf();
                    }
                } else {
                    // A new target cancels any running animation; 1 plays forward with the on
                    // interpolator, 0 plays in reverse with the off one, e.g. level 9500 after
                    // 5000 reverses.
                    if (drawable.amplitudeAnimator.isRunning()) {
                        drawable.amplitudeAnimator.cancel();
                    }
                    drawable.targetAmplitude = endTarget;
                    if (endTarget == 1.0f) {
                        drawable.amplitudeInterpolator = drawable.amplitudeOnInterpolator;
                        drawable.amplitudeAnimator.start();
                    } else {
                        drawable.amplitudeInterpolator = drawable.amplitudeOffInterpolator;
                        drawable.amplitudeAnimator.reverse();
                    }
                }
            }
        }
    };
    /**
     * Only 0 or 1, starting at the float default 0, so a first level below 1000 snaps instead of
     * animating.
     */
    public float targetAmplitude;
    public ValueAnimator amplitudeAnimator;
    public TimeInterpolator amplitudeInterpolator;
    public TimeInterpolator amplitudeOnInterpolator;
    public TimeInterpolator amplitudeOffInterpolator;
    /**
     * Set by setVisible when the system animator duration scale is 0.
     */
    public boolean skipAnimationOnLevelChange = false;
    public final IndicatorDrawingDelegate drawingDelegate;
    public final IndicatorDrawer.Spec activeIndicator;
    public final SpringForceConfig springForce;
    public final LevelSpringAnimation springAnimation;
    public final ValueAnimator phaseAnimator;

    public SpringProgressDrawable(Context context, ProgressSpec spec, IndicatorDrawingDelegate drawingDelegate) {
        super(context, spec);
        this.drawingDelegate = drawingDelegate;
        this.activeIndicator = new IndicatorDrawer.Spec();
        this.activeIndicator.startRight = true;
        this.springForce = new SpringForceConfig();
        // A damping ratio of 1 settles without overshoot; stiffness 50 is the base setVisible
        // rescales.
        this.springForce.setDampingRatio(1.0f);
        this.springForce.setStiffness(50.0f);
        this.springAnimation = new LevelSpringAnimation(this, INDICATOR_LEVEL);
        this.springAnimation.spring = this.springForce;
        this.phaseAnimator = new ValueAnimator();
        this.phaseAnimator.setDuration(1000L);
        this.phaseAnimator.setFloatValues(0.0f, 1.0f);
        // -1 is ValueAnimator.INFINITE, so the phase cycles each second while running; it starts
        // only for a wavy spec with nonzero wave speed.
        this.phaseAnimator.setRepeatCount(-1);
        this.phaseAnimator.addUpdateListener(new RotationUpdateListener(this, spec));
        if (spec.hasWavyEffect(true) && spec.waveSpeed != 0) {
            this.phaseAnimator.start();
        }
        if (this.growFraction != 1.0f) {
            this.growFraction = 1.0f;
            this.invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn for empty bounds, an invisible drawable, or an empty clip, which
        // getClipBounds reports by returning false.
        if (!this.getBounds().isEmpty()) {
            if (this.isVisible()) {
                if (canvas.getClipBounds(this.clipBounds)) {
                    canvas.save();
                    Rect bounds = this.getBounds();
                    float dimension = this.getGrowFraction();
                    ValueAnimator showAnimator = this.showAnimator;
                    boolean hasEndAnimation = showAnimator != null && showAnimator.isRunning();
                    ValueAnimator hideAnimator = this.hideAnimator;
                    boolean isHiding = hideAnimator != null && hideAnimator.isRunning();
                    this.drawingDelegate.draw(canvas, bounds, dimension, hasEndAnimation, isHiding);
                    this.activeIndicator.offset = this.getOffsetFraction();
                    Paint.Style style = Paint.Style.FILL;
                    Paint paint = this.paint;
                    paint.setStyle(style);
                    paint.setAntiAlias(true);
                    ProgressSpec spec = this.baseSpec;
                    this.activeIndicator.sizeFraction = spec.indicatorColors[0];
                    // With a gap, its size grows with the fraction up to 1 percent then stays
                    // full, e.g. fixedSize 0.005 with trackGapSize 8 gives 4, and the track runs
                    // from the indicator's end to 1; without one the whole track is drawn.
                    if (spec.trackGapSize > 0) {
                        int gapSize = (int) (MathHelper.clamp(this.activeIndicator.fixedSize, 0.0f, 0.01f) * spec.trackGapSize / 0.01f);
                        float fraction = this.activeIndicator.fixedSize;
                        int trackColor = spec.trackColor;
                        int alpha = this.totalAlpha;
                        this.drawingDelegate.drawIndeterminateArc(canvas, paint, fraction, 1.0f, trackColor, alpha, gapSize);
                    } else {
                        int trackColor = spec.trackColor;
                        int alpha = this.totalAlpha;
                        this.drawingDelegate.drawIndeterminateArc(canvas, paint, 0.0f, 1.0f, trackColor, alpha, 0);
                    }
                    int alpha = this.totalAlpha;
                    int indicatorColor = spec.indicatorColors[0];
                    IndicatorDrawingDelegate delegate = this.drawingDelegate;
                    // The segment is drawn over the track, then restore matches the earlier save.
                    delegate.drawSegment(canvas, paint, this.activeIndicator, alpha);
                    canvas.restore();
                }
            }
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart, animate);
        ContentResolver contentResolver = this.context.getContentResolver();
        // Defaults to 1 when unset; 0 means animations are off.
        float durationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        if (durationScale == 0.0f) {
            this.skipAnimationOnLevelChange = true;
            return changed;
        }
        this.skipAnimationOnLevelChange = false;
        SpringForceConfig springForce = this.springForce;
        // Stiffness is divided by the scale, so 2 gives 25 and a slower spring, 0.5 gives 100.
        springForce.setStiffness(50.0f / durationScale);
        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawingDelegate.getSize();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawingDelegate.getSize();
    }

    @Override
    public final void jumpToCurrentState() {
        // Ends the spring, then sets the fraction from the level, e.g. 4000 gives 0.4.
        this.springAnimation.skipToEnd();
        float level = this.getLevel();
        IndicatorDrawer.Spec stateValues = this.activeIndicator;
        float fraction = level / 10000.0f;
        stateValues.fixedSize = fraction;
        this.invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level) {
        float target = level;
        // Level 500 gives 0 and 5000 gives 1, matching the scale rule in INDICATOR_LEVEL.
        float endTarget = target >= 1000.0f ? (target > 9000.0f ? 0.0f : 1.0f) : 0.0f;
        // With animations off, fraction and scale jump to their end values at once.
        if (this.skipAnimationOnLevelChange) {
            this.springAnimation.skipToEnd();
            this.activeIndicator.fixedSize = target / 10000.0f;
            this.invalidateSelf();
            this.activeIndicator.scale = endTarget;
            this.invalidateSelf();
        } else {
            IndicatorDrawer.Spec stateValues = this.activeIndicator;
            // Seeding the spring with the fraction now shown, in level units, makes it start where
            // the indicator is; the scale then follows through INDICATOR_LEVEL writes.
            this.springAnimation.currentValue = (stateValues.fixedSize * 10000.0f);
            this.springAnimation.startValueSet = true;
            this.springAnimation.animateTo(target);
        }
        // True tells Drawable the level change altered its appearance.
        return true;
    }
}
