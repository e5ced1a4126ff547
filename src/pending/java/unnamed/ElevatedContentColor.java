/*
 * Computes a surface color for an elevation. In a dark palette with positive elevation, the
 * content color is blended over the surface at an alpha that grows with the elevation; otherwise
 * the color is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ElevatedContentColor implements ElevationColorOverlay {
    public static final ElevatedContentColor instance = new ElevatedContentColor();

    @Override
    public final long evaluate(long j, float f, Composer composer, int i) {
        long g;
        composer.startReplaceGroup(-1687113661);
        ColorPalette palette = (ColorPalette) composer.consume(ColorPaletteLocals.LocalPalette);
        if (DpComparison.compare(f, 0.0f) > 0 && !palette.isLight()) {
            composer.startReplaceGroup(-1095579370);
            CompositionLocalKey elevationLocal = ElevationLocals.absoluteElevation;
            // overlay alpha grows logarithmically with the elevation
            float f2 = (((float) Math.log(f + 1.0f)) * 4.5f + 2.0f) / 100.0f;
            // For elevation 1 the alpha is (ln 2 * 4.5 + 2) / 100, about 0.051; the copy of the
            // content color at that alpha is composited over the base color.
            g = ColorBlending.compositeOver(ColorCopies.copyWithAlpha(ColorPaletteLocals.contentColorFor(j, composer), 14, f2), j);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1095440862);
            // Light palettes and zero or negative elevations return the input color as is.
            g = j;
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return g;
    }
}
