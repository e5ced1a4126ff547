/*
 * Describes a paint-like value by alpha, color and brush, with a fallback (takeOrElse) and a
 * combination step (merge). UnspecifiedMeasure stands for "no value": NaN alpha,
 * Color2.unspecified and no brush.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface FallbackMeasure {

    public final class UnspecifiedMeasure implements FallbackMeasure {
        public static final FallbackMeasure.UnspecifiedMeasure Default = new FallbackMeasure.UnspecifiedMeasure();

        @Override
        public final float getAlpha() {
            return Float.NaN;
        }

        @Override
        public final long getColor() {
            return Color2.unspecified;
        }

        @Override
        public final FallbackMeasure takeOrElse(Function0 block) {
            // Only the shared Default instance is replaced by the supplier's result. Any other
            // UnspecifiedMeasure instance returns itself.
            if (this != Default) {
                return this;
            }
            return (FallbackMeasure) block.invoke();
        }

        @Override
        public final FallbackMeasure merge(FallbackMeasure other) {
            return ValueMerger.merge(this, other);
        }

        @Override
        public final Brush getBrush() {
            return null;
        }
    }

    float getAlpha();

    long getColor();

    FallbackMeasure takeOrElse(Function0<? extends FallbackMeasure> block);

    FallbackMeasure merge(FallbackMeasure other);

    Brush getBrush();
}
