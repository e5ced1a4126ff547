package unnamed;

import android.animation.ValueAnimator;

import com.mapbox.maps.ScreenCoordinate;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A camera value animator over ScreenCoordinate values that interpolates with the shared
 * screen-coordinate evaluator and reports ANCHOR as its kind. The optional configuration callback
 * runs inside the constructor, after the base class is set up.
 */
public final class ScreenCoordinateAnimator extends CameraValueAnimator<ScreenCoordinate> {

    @Deprecated
    public static final EqualityEvaluator evaluator = new EqualityEvaluator() {
        @Override
        public final boolean matches(Serializable oldValue, Object newValue, Object[] elements) {
            // Returning false means no pair of old and new values counts as equal to this
            // evaluator.
            return false;
        }

        @Override
        public final Object evaluate(float t, Object startValue, Object endValue) {
            ScreenCoordinate from = (ScreenCoordinate) startValue;
            ScreenCoordinate to = (ScreenCoordinate) endValue;
            return (ScreenCoordinate) Evaluators.screenCoordinate.evaluate(t, from, to);
        }
    };
    public final AnimatorKind anchor;

    public ScreenCoordinateAnimator(NamedArrayValue<ScreenCoordinate> namedArrayValue, Function1<? super ValueAnimator, Unit> function1) {
        super(evaluator, namedArrayValue);
        if (function1 != null) {
            // The callback runs before anchor is assigned, so getAnchor called from inside it
            // returns null.
            function1.invoke(this);
        }
        this.anchor = AnimatorKind.ANCHOR;
    }

    @Override // unnamed.CameraValueAnimator
    public final AnimatorKind getAnchor() {
        return this.anchor;
    }
}
