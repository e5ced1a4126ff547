/*
 * Supplies numerator / denominator clamped to the range 0 to 1 as a Float, with NaN turned into 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    
    public final int numerator;
    public final int denominator;
    
    public ProgressFraction(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
	public final Object invoke() {
        float numerator = (float)this.numerator;
        float denominator = (float)this.denominator;
        // This is float division, so 3 / 4 gives 0.75. A zero denominator gives infinity, which
        // clamps to 1 (or 0 when the numerator is negative). 0 / 0 gives NaN, which coerceIn
        // leaves unchanged and the check below turns into 0.
        float division = numerator / denominator;
        float min = 0.0f;
        float max = 1.0f;
        float range = kotlin.ranges.RangesKt.coerceIn(division, min, max);

        Float result = Float.valueOf(range);
    
        if(Float.isNaN(range)) {
            result = null;
        }
    
        float cast = result != null ? result.floatValue() : 0.0f;

        return Float.valueOf(cast);
    }
 
}
