/*
 * Scales the spacing base from the LocalSpacing composition local by a multiplier.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SpacingTokens {
    public static final LocalHolder LocalSpacing = new LocalHolder<>(new DefaultValueProvider(1));

    /**
     * With i = 3 and base 2.5 this returns 7.0.
     */
    public static final float getSpacing(Composer composer, int i) {
        // The result is truncated to whole units
        return (int) (i * ((Dimensions) composer.consume(LocalSpacing)).spacing.base);
    }
}
