/*
 * Interpolates between two Integer values for animation through one shared instance.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class IntEvaluator implements TypeEvaluator {

    public static final ConverterSpec DEFAULT_SPEC = new ConverterSpec(false);

    public static final IntEvaluator INSTANCE = new IntEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int start = ((Integer) startValue).intValue();
        int end = ((Integer) endValue).intValue();
        // The float result is cut toward zero: start 10, end 15, fraction 0.5 gives 12.5, returned
        // as 12.
        return (int) (start + fraction * (end - start));
    }
}
